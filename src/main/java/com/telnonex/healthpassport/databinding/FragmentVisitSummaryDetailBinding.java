/*
 * Declares the nineteen views that a binding of the visit-summary detail layout exposes: a back
 * LinearLayout with its text, a hospital image and name, title and value TextView pairs for
 * department, doctor name and diagnosis, tvHnNumber with its label, date and place texts, titles
 * for the diagnosis result and medicine lists, an underline View and two RecyclerViews. The
 * constructor forwards its first three arguments to ViewDataBinding and stores each view in a
 * final field, so these references are fixed for the life of the binding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVisitSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imgHospital;

  @NonNull
  public final RecyclerView recyclerDiagnosisResult;

  @NonNull
  public final RecyclerView recyclerMedicine;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisResultTitle;

  @NonNull
  public final TextView tvDiagnosisTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNameTitle;

  @NonNull
  public final TextView tvHnNumber;

  @NonNull
  public final TextView tvHnNumberLabel;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMedicineTitle;

  @NonNull
  public final TextView tvPlace;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View underline;

  /**
   * Views come in alphabetical name order; the subclass must pass its array slots in exactly this
   * sequence.
   */
  public FragmentVisitSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      ImageView imgHospital,
      RecyclerView recyclerDiagnosisResult,
      RecyclerView recyclerMedicine,
      TextView tvBack,
      TextView tvDateTime,
      TextView tvDepartment,
      TextView tvDepartmentTitle,
      TextView tvDiagnosis,
      TextView tvDiagnosisResultTitle,
      TextView tvDiagnosisTitle,
      TextView tvDoctorName,
      TextView tvDoctorNameTitle,
      TextView tvHnNumber,
      TextView tvHnNumberLabel,
      TextView tvHospitalName,
      TextView tvMedicineTitle,
      TextView tvPlace,
      View underline) {
    // The base class receives the binding component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgHospital = imgHospital;
    this.recyclerDiagnosisResult = recyclerDiagnosisResult;
    this.recyclerMedicine = recyclerMedicine;
    this.tvBack = tvBack;
    this.tvDateTime = tvDateTime;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisResultTitle = tvDiagnosisResultTitle;
    this.tvDiagnosisTitle = tvDiagnosisTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNameTitle = tvDoctorNameTitle;
    this.tvHnNumber = tvHnNumber;
    this.tvHnNumberLabel = tvHnNumberLabel;
    this.tvHospitalName = tvHospitalName;
    this.tvMedicineTitle = tvMedicineTitle;
    this.tvPlace = tvPlace;
    this.underline = underline;
  }
}
