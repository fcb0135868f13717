/*
 * Holds typed references to the doctor detail layout's views, plus one bindable
 * ItemSearchDoctorResult whose hospital, spoken language and full name the layout shows. Callers
 * set the result through setSearchDoctorResult, which FragmentSearchDoctorDetailBindingImpl
 * implements so that it marks the result dirty and schedules a rebind. The getter just returns the
 * stored field. The other views are only held; the binding pass does not write to them.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult;

public abstract class FragmentSearchDoctorDetailBinding extends ViewDataBinding {
  /**
   * The subclass reads this field in executeBindings. Assigning it directly skips the dirty flag
   * and the rebind request, so use setSearchDoctorResult to have the views update.
   */
  @Bindable
  public ItemSearchDoctorResult mSearchDoctorResult;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgDoctorDef;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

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

  /**
   * Views arrive in a fixed order, and the casts in FragmentSearchDoctorDetailBindingImpl must
   * follow it; for example, btnBack comes first, from slot 18.
   */
  public FragmentSearchDoctorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView imgDoctor, ImageView imgDoctorDef,
      RelativeLayout layoutRoot, Toolbar toolbar, AppCompatTextView tvEducation,
      AppCompatTextView tvHospital, AppCompatTextView tvLanguage, AppCompatTextView tvSpecialty,
      AppCompatTextView tvSubSpecialty, AppCompatTextView tvTraining,
      AppCompatTextView txtEducation, AppCompatTextView txtHospital,
      AppCompatTextView txtLanguage, AppCompatTextView txtNameDoctor,
      AppCompatTextView txtSpecialty, AppCompatTextView txtSubSpecialty,
      AppCompatTextView txtTraining, LinearLayout viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgDoctor = imgDoctor;
    this.imgDoctorDef = imgDoctorDef;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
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
  }

  /**
   * null is accepted; the next binding pass then passes null text to the three bound text views.
   */
  public abstract void setSearchDoctorResult(@Nullable ItemSearchDoctorResult searchDoctorResult);

  /**
   * Returns the last value set, or null before any value has been set.
   */
  @Nullable
  public ItemSearchDoctorResult getSearchDoctorResult() {
    return mSearchDoctorResult;
  }
}
