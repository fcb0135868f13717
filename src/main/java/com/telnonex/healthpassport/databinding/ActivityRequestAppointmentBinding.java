/*
 * Holds final references to 35 views of one layout: a Button, two EditTexts, a FrameLayout, seven
 * ImageViews, a LinearLayout and 23 TextViews, so callers reach them without id lookups. The
 * constructor hands the binding component, root and observable-field count to ViewDataBinding
 * first, then stores each view once. ActivityRequestAppointmentBindingImpl supplies the views by
 * casting slots of its bindings array, in this constructor's parameter order.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRequestAppointmentBinding extends ViewDataBinding {
  /**
   * Each field below is final and assigned exactly once in the constructor, so it keeps pointing
   * at the same view object for the life of this binding.
   */
  @NonNull
  public final Button bntConfirmRequest;

  /**
   * editEmail and editPhone are the only EditText fields; any typed text has to be read from these
   * views, since this binding stores no copy of it.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imageActionAM;

  @NonNull
  public final ImageView imageActionEmail;

  @NonNull
  public final ImageView imageActionPM;

  @NonNull
  public final ImageView imageActionPhone;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemoveImage;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView selectFile;

  @NonNull
  public final TextView tvAM;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPM;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectConnect;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The lower-case letter after tv sorts tvdata after tvTitle in the parameter list, which is the
   * position where ActivityRequestAppointmentBindingImpl passes slot 9, the slot mapped from
   * R.id.tvdata.
   */
  @NonNull
  public final TextView tvdata;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtValidateEmail;

  @NonNull
  public final TextView txtValidatePhone;

  /**
   * Parameters are positional, and 23 of them share the TextView type, so swapping two TextView
   * arguments still compiles but points the fields at the wrong views. For example, tvName must
   * receive slot 5, which ActivityRequestAppointmentBindingImpl maps from R.id.tvName. Any new
   * view must be added here and in that argument list at the same position.
   */
  public ActivityRequestAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntConfirmRequest,
      EditText editEmail,
      EditText editPhone,
      FrameLayout flBack,
      ImageView imageActionAM,
      ImageView imageActionEmail,
      ImageView imageActionPM,
      ImageView imageActionPhone,
      ImageView imgDoctor,
      ImageView ivImage,
      ImageView ivRemoveImage,
      LinearLayout layoutImage,
      TextView selectFile,
      TextView tvAM,
      TextView tvBack,
      TextView tvDateTime,
      TextView tvDetail,
      TextView tvEmail,
      TextView tvFile,
      TextView tvLastName,
      TextView tvLocation,
      TextView tvName,
      TextView tvPM,
      TextView tvPhone,
      TextView tvSelectConnect,
      TextView tvSpecialty,
      TextView tvTimeDate,
      TextView tvTitle,
      TextView tvdata,
      TextView txtDateTime,
      TextView txtDetail,
      TextView txtLocation,
      TextView txtSpecialty,
      TextView txtValidateEmail,
      TextView txtValidatePhone) {
    // super runs before any field is stored, so the base class receives only the component, the
    // root and the field count, never the individual views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bntConfirmRequest = bntConfirmRequest;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.flBack = flBack;
    this.imageActionAM = imageActionAM;
    this.imageActionEmail = imageActionEmail;
    this.imageActionPM = imageActionPM;
    this.imageActionPhone = imageActionPhone;
    this.imgDoctor = imgDoctor;
    this.ivImage = ivImage;
    this.ivRemoveImage = ivRemoveImage;
    this.layoutImage = layoutImage;
    this.selectFile = selectFile;
    this.tvAM = tvAM;
    this.tvBack = tvBack;
    this.tvDateTime = tvDateTime;
    this.tvDetail = tvDetail;
    this.tvEmail = tvEmail;
    this.tvFile = tvFile;
    this.tvLastName = tvLastName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPM = tvPM;
    this.tvPhone = tvPhone;
    this.tvSelectConnect = tvSelectConnect;
    this.tvSpecialty = tvSpecialty;
    this.tvTimeDate = tvTimeDate;
    this.tvTitle = tvTitle;
    this.tvdata = tvdata;
    this.txtDateTime = txtDateTime;
    this.txtDetail = txtDetail;
    this.txtLocation = txtLocation;
    this.txtSpecialty = txtSpecialty;
    this.txtValidateEmail = txtValidateEmail;
    this.txtValidatePhone = txtValidatePhone;
  }
}
