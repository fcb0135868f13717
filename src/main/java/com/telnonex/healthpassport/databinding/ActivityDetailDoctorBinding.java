/*
 * Gathers seventeen view references for one layout, mostly AppCompatTextView, and exposes each as
 * a public final field assigned once. The only constructor takes them in a fixed order after the
 * three values it forwards to ViewDataBinding. Thirteen parameters share one type, so the compiler
 * cannot catch two swapped arguments, and the order here and in the subclass must be kept in step.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityDetailDoctorBinding extends ViewDataBinding {
  /**
   * This field is typed ImageView, so code that expects a Button here will not compile.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * This is the only field whose type comes from the Material library; the subclass casts slot 2
   * to it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgDoctorDef;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvSpecialty;

  @NonNull
  public final AppCompatTextView tvSubSpecialty;

  @NonNull
  public final AppCompatTextView tvTraining;

  @NonNull
  public final AppCompatTextView txtEducation;

  @NonNull
  public final AppCompatTextView txtHospital;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtNameDoctor;

  @NonNull
  public final AppCompatTextView txtSpecialty;

  @NonNull
  public final AppCompatTextView txtSubSpecialty;

  @NonNull
  public final AppCompatTextView txtTraining;

  /**
   * Parameters arrive sorted by field name, so the subclass passes slots out of order; for
   * example, slot 14 for tvEducation is the fifth view.
   */
  public ActivityDetailDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      CollapsingToolbarLayout collapsingToolbar,
      ImageView imgDoctor,
      ImageView imgDoctorDef,
      AppCompatTextView tvEducation,
      AppCompatTextView tvHospital,
      AppCompatTextView tvLanguage,
      AppCompatTextView tvSpecialty,
      AppCompatTextView tvSubSpecialty,
      AppCompatTextView tvTraining,
      AppCompatTextView txtEducation,
      AppCompatTextView txtHospital,
      AppCompatTextView txtLanguage,
      AppCompatTextView txtNameDoctor,
      AppCompatTextView txtSpecialty,
      AppCompatTextView txtSubSpecialty,
      AppCompatTextView txtTraining) {
    // The base class is set up first, as Java requires, before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.collapsingToolbar = collapsingToolbar;
    this.imgDoctor = imgDoctor;
    this.imgDoctorDef = imgDoctorDef;
    this.tvEducation = tvEducation;
    this.tvHospital = tvHospital;
    this.tvLanguage = tvLanguage;
    this.tvSpecialty = tvSpecialty;
    this.tvSubSpecialty = tvSubSpecialty;
    this.tvTraining = tvTraining;
    this.txtEducation = txtEducation;
    this.txtHospital = txtHospital;
    this.txtLanguage = txtLanguage;
    this.txtNameDoctor = txtNameDoctor;
    this.txtSpecialty = txtSpecialty;
    this.txtSubSpecialty = txtSubSpecialty;
    this.txtTraining = txtTraining;
  }
}
