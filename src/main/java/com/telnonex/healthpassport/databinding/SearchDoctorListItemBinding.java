/*
 * Holds references to the views of one doctor search result card, together with the
 * ItemSearchDoctorResult bound to it. The concrete setSearchDoctorResult stores the result and
 * schedules a view update. getSearchDoctorResult returns whatever was last stored. Views other
 * than the listed fields, such as the progress bar passed to the constructor, are not kept, so
 * code that fills the card reaches only these references.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult;

public abstract class SearchDoctorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgDoctorDef;

  @NonNull
  public final AppCompatTextView textSpecialty;

  @NonNull
  public final TextView titleHospital;

  @NonNull
  public final TextView titleSpecialty;

  @NonNull
  public final TextView titleSubSpecialty;

  @NonNull
  public final AppCompatTextView txtExpertise;

  @NonNull
  public final TextView txtName;

  /**
   * The CardView that forms the card itself.
   */
  @NonNull
  public final CardView view;

  /**
   * Written only through the setter, which also notifies property observers; it stays null until a
   * result is set.
   */
  @Bindable
  public ItemSearchDoctorResult mSearchDoctorResult;

  public SearchDoctorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDoctor, ImageView imgDoctorDef,
      ProgressBar progressImagethumb, AppCompatTextView textSpecialty, TextView titleHospital,
      TextView titleSpecialty, TextView titleSubSpecialty, AppCompatTextView txtExpertise,
      TextView txtName, CardView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDoctor = imgDoctor;
    this.imgDoctorDef = imgDoctorDef;
    this.textSpecialty = textSpecialty;
    this.titleHospital = titleHospital;
    this.titleSpecialty = titleSpecialty;
    this.titleSubSpecialty = titleSubSpecialty;
    this.txtExpertise = txtExpertise;
    this.txtName = txtName;
    this.view = view;
  }

  /**
   * The nullable annotation means null is an accepted value, so implementations must handle a
   * missing result when they refresh the views.
   */
  public abstract void setSearchDoctorResult(@Nullable ItemSearchDoctorResult searchDoctorResult);

  @Nullable
  public ItemSearchDoctorResult getSearchDoctorResult() {
    return mSearchDoctorResult;
  }
}
