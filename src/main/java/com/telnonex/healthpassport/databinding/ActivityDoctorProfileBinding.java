/*
 * Holds fourteen view references for one layout: three FrameLayouts, two Buttons, an ImageView and
 * eight TextViews. Each is a public final field set once in the constructor after the superclass
 * call. Parameters are sorted by name with uppercase first, so FrCalendar and FrTime lead, and a
 * subclass must pass its views in exactly this order.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDoctorProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrCalendar;

  @NonNull
  public final FrameLayout FrTime;

  @NonNull
  public final Button bntConfirmAppointment;

  @NonNull
  public final Button bntDetail;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtSpecialty;

  /**
   * Three parameters are FrameLayout and eight are TextView, so a swapped pair still compiles;
   * only the order of this list keeps each field on its intended view.
   */
  public ActivityDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrCalendar,
      FrameLayout FrTime,
      Button bntConfirmAppointment,
      Button bntDetail,
      FrameLayout flBack,
      ImageView imgDoctor,
      TextView tvBack,
      TextView tvCalendar,
      TextView tvDate,
      TextView tvLastName,
      TextView tvName,
      TextView tvSpecialty,
      TextView tvTime,
      TextView txtSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrCalendar = FrCalendar;
    this.FrTime = FrTime;
    this.bntConfirmAppointment = bntConfirmAppointment;
    this.bntDetail = bntDetail;
    this.flBack = flBack;
    this.imgDoctor = imgDoctor;
    this.tvBack = tvBack;
    this.tvCalendar = tvCalendar;
    this.tvDate = tvDate;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvSpecialty = tvSpecialty;
    this.tvTime = tvTime;
    this.txtSpecialty = txtSpecialty;
  }
}
