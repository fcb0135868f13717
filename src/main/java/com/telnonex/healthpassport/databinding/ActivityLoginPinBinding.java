/*
 * Holds final references to seventeen of the twenty-one views passed in. These are a TextView for
 * each digit from zero to nine, two FrameLayouts, a RecyclerView, a progress bar, the forget-PIN
 * and label texts, and layoutRoot. The delete and fingerprint images, the logo and the pin layout
 * are received but not stored, so they cannot be reached through this type.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLoginPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutSpecialOne;

  @NonNull
  public final FrameLayout layoutSpecialTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPasscode;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  /**
   * This is an AppCompatTextView, unlike the plain TextView digit views.
   */
  @NonNull
  public final AppCompatTextView tvForgetPin;

  @NonNull
  public final TextView tvFour;

  /**
   * This is also an AppCompatTextView, separate from the ten digit views.
   */
  @NonNull
  public final AppCompatTextView tvLoginPinLabel;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Parameters are in alphabetical order of their names, so the digit views come as eight, five,
   * four, nine, one, seven, six, three, two, zero rather than in numeric order. A caller must
   * match each argument by name.
   */
  public ActivityLoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeletePin, ImageView ivFingerprint, AppCompatImageView ivLogo,
      LinearLayout layoutPin, LinearLayout layoutRoot, FrameLayout layoutSpecialOne,
      FrameLayout layoutSpecialTwo, ProgressBar progressBar, RecyclerView recyclerPasscode,
      TextView tvEight, TextView tvFive, AppCompatTextView tvForgetPin, TextView tvFour,
      AppCompatTextView tvLoginPinLabel, TextView tvNine, TextView tvOne, TextView tvSeven,
      TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvZero) {
    // The field count is only forwarded to ViewDataBinding; this class registers nothing with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutSpecialOne = layoutSpecialOne;
    this.layoutSpecialTwo = layoutSpecialTwo;
    this.progressBar = progressBar;
    this.recyclerPasscode = recyclerPasscode;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvForgetPin = tvForgetPin;
    this.tvFour = tvFour;
    this.tvLoginPinLabel = tvLoginPinLabel;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }
}
