/*
 * Keeps six of the ten views passed to its constructor: the switch-to-PIN layout and its text, the
 * fingerprint image, the description and error texts, and layoutRoot. The back layout, its image
 * and text, and the logo image are received but not kept as fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSwitchToPin;

  @NonNull
  public final AppCompatImageView ivFingerprint;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvSwitchToPin;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtError;

  /**
   * The argument order must match the subclass call, which supplies the array slots in this order.
   */
  public ActivityLoginFingerprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSwitchToPin, AppCompatImageView ivBack,
      AppCompatImageView ivFingerprint, AppCompatImageView ivLogo, LinearLayout layoutBack,
      LinearLayout layoutRoot, AppCompatTextView tvBack, AppCompatTextView tvSwitchToPin,
      AppCompatTextView txtDesc, AppCompatTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchToPin = btnSwitchToPin;
    this.ivFingerprint = ivFingerprint;
    this.layoutRoot = layoutRoot;
    this.tvSwitchToPin = tvSwitchToPin;
    this.txtDesc = txtDesc;
    this.txtError = txtError;
  }
}
