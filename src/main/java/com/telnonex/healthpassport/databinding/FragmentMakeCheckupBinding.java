/*
 * Holds the make-checkup layout's views as final fields, set once by the subclass constructor in
 * the order its parameters are declared. Among them are FrCalendar and FrTime, tvCalendar and
 * tvTime, the bntSubmit button, btnBack, and layoutRoot, which the subclass also treats as the
 * binding's root view.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMakeCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrCalendar;

  @NonNull
  public final FrameLayout FrTime;

  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are positional, so keep them in step with the call in
   * FragmentMakeCheckupBindingImpl. Two TextViews or two FrameLayouts swapped there would still
   * compile.
   */
  public FragmentMakeCheckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrCalendar, FrameLayout FrTime,
      AppCompatButton bntSubmit, AppCompatImageView btnBack, ImageView imageView4,
      ImageView imageView5, LinearLayout layoutRoot, LinearLayout toolbar,
      TextView tvCalendar, TextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrCalendar = FrCalendar;
    this.FrTime = FrTime;
    this.bntSubmit = bntSubmit;
    this.btnBack = btnBack;
    this.layoutRoot = layoutRoot;
    this.tvCalendar = tvCalendar;
    this.tvTime = tvTime;
  }
}
