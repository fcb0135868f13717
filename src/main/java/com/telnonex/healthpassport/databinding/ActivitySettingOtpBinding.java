/*
 * Holds the OTP settings screen's ten views, including the RelativeLayout root layoutRoot, as
 * public final fields of a ViewDataBinding, filled once by a subclass through the positional
 * constructor after ViewDataBinding is initialised.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bntConfirm;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final AppCompatImageView imageEmail;

  @NonNull
  public final AppCompatImageView imageTel;

  /**
   * The root view; the subclass fills it from slot 0 of its bindings array rather than through the
   * id table.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The arguments are positional, so the four AppCompatTextView parameters could be swapped
   * without a compile error and end up in the wrong fields.
   */
  public ActivitySettingOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bntConfirm, LinearLayout btnBack, AppCompatImageView imageEmail,
      AppCompatImageView imageTel, RelativeLayout layoutRoot, ProgressBar progressBar,
      AppCompatTextView tvBack, AppCompatTextView tvEmail, AppCompatTextView tvTel,
      AppCompatTextView tvTitle) {
    // The local field count goes to ViewDataBinding first; each final field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bntConfirm = bntConfirm;
    this.btnBack = btnBack;
    this.imageEmail = imageEmail;
    this.imageTel = imageTel;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvEmail = tvEmail;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }
}
