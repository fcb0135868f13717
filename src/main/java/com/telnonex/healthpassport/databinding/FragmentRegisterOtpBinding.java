/*
 * Holds typed references to the views of the OTP registration layout, so fragment code can reach
 * the button, the OTP list, the progress bar and the digit text views tvZero to tvNine without
 * looking them up by id. FragmentRegisterOtpBindingImpl builds an array of the inflated views,
 * casts each entry and passes the views to the constructor here. The constructor calls
 * ViewDataBinding first and then stores each view once in a final field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so a layout-specific subclass can supply the rebind logic, while this class only owns
 * the view references.
 */
public abstract class FragmentRegisterOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final FrameLayout layoutSpecialOne;

  @NonNull
  public final FrameLayout layoutSpecialTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOtp;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final AppCompatTextView tvNoMsg;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final AppCompatTextView tvOtpContent;

  @NonNull
  public final AppCompatTextView tvOtpRef;

  @NonNull
  public final AppCompatTextView tvOtpResend;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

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
   * Views arrive in a fixed order, and the casts in FragmentRegisterOtpBindingImpl must follow it
   * exactly; for example, btnOk comes first, from slot 11.
   */
  public FragmentRegisterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatImageView ivBack, ImageView ivDeletePin,
      LinearLayout layoutBack, LinearLayout layoutPin, LinearLayout layoutRoot,
      FrameLayout layoutSpecialOne, FrameLayout layoutSpecialTwo, ProgressBar progressBar,
      RecyclerView recyclerOtp, AppCompatTextView tvBack, TextView tvEight, TextView tvFive,
      TextView tvFour, TextView tvNine, AppCompatTextView tvNoMsg, TextView tvOne,
      AppCompatTextView tvOtpContent, AppCompatTextView tvOtpRef, AppCompatTextView tvOtpResend,
      AppCompatTextView tvOtpTitle, TextView tvSeven, TextView tvSix, TextView tvThree,
      TextView tvTwo, TextView tvZero) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned; FragmentRegisterOtpBindingImpl passes 0
    // for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutBack = layoutBack;
    this.layoutSpecialOne = layoutSpecialOne;
    this.layoutSpecialTwo = layoutSpecialTwo;
    this.progressBar = progressBar;
    this.recyclerOtp = recyclerOtp;
    this.tvBack = tvBack;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvNoMsg = tvNoMsg;
    this.tvOne = tvOne;
    this.tvOtpContent = tvOtpContent;
    this.tvOtpRef = tvOtpRef;
    this.tvOtpResend = tvOtpResend;
    this.tvOtpTitle = tvOtpTitle;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }
}
