/*
 * Declares typed references to the settings screen's widgets (three SwitchCompat toggles, several
 * LinearLayout rows, text labels, an ImageView and a progress bar) as public final fields of a
 * ViewDataBinding. A concrete subclass resolves the views from the inflated layout and passes them
 * positionally to the one constructor. The constructor initialises ViewDataBinding and then
 * assigns every field once. Activity code reads these fields rather than searching the view tree
 * by id.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: only a subclass that has already located the views constructs it. This class has no
 * field for the root view, so the subclass keeps the root itself.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final SwitchCompat btnSwitchFacebook;

  @NonNull
  public final SwitchCompat btnSwitchNoti;

  @NonNull
  public final SwitchCompat btnSwitchTouchID;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout layoutFingetSetting;

  @NonNull
  public final LinearLayout liChangePass;

  @NonNull
  public final LinearLayout liChangePasscode;

  @NonNull
  public final LinearLayout liLanguage;

  @NonNull
  public final LinearLayout liOTP;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvChangePasscode;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvFacebookDetail;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvOTP;

  @NonNull
  public final TextView tvOTPDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTouchId;

  /**
   * Parameters are positional, with many TextView and LinearLayout arguments in a row, so a
   * reordered argument still compiles but puts the wrong view in a field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogout, SwitchCompat btnSwitchFacebook, SwitchCompat btnSwitchNoti,
      SwitchCompat btnSwitchTouchID, FrameLayout flBack, LinearLayout layoutFacebookSetting,
      LinearLayout layoutFingetSetting, LinearLayout layoutRoot, LinearLayout liChangePass,
      LinearLayout liChangePasscode, LinearLayout liLanguage, LinearLayout liOTP,
      ProgressBar progressBar, AppCompatTextView tvBack, TextView tvChangeLanguage,
      TextView tvChangePass, TextView tvChangePasscode, TextView tvFacebook,
      TextView tvFacebookDetail, TextView tvNoti, TextView tvOTP, TextView tvOTPDetail,
      AppCompatTextView tvTitle, TextView tvTouchId) {
    // Passes the local field count through so ViewDataBinding can size its observer tracking; the
    // subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is set here exactly once.
    this.btnLogout = btnLogout;
    this.btnSwitchFacebook = btnSwitchFacebook;
    this.btnSwitchNoti = btnSwitchNoti;
    this.btnSwitchTouchID = btnSwitchTouchID;
    this.flBack = flBack;
    this.layoutFingetSetting = layoutFingetSetting;
    this.liChangePass = liChangePass;
    this.liChangePasscode = liChangePasscode;
    this.liLanguage = liLanguage;
    this.liOTP = liOTP;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePass = tvChangePass;
    this.tvChangePasscode = tvChangePasscode;
    this.tvFacebook = tvFacebook;
    this.tvFacebookDetail = tvFacebookDetail;
    this.tvNoti = tvNoti;
    this.tvOTP = tvOTP;
    this.tvOTPDetail = tvOTPDetail;
    this.tvTitle = tvTitle;
    this.tvTouchId = tvTouchId;
  }
}
