/*
 * Declares typed handles to the set-passcode screen's widgets as public final fields of a
 * ViewDataBinding, so activity code can reach each view directly instead of looking it up by id. A
 * concrete subclass first locates the views in the inflated layout. It then calls the single
 * constructor, which hands the binding component, root and local field count to ViewDataBinding
 * before filling the fields. Once built, the references cannot be reassigned, so a binding always
 * points at the views of the one layout it was created from.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so only a subclass that has already resolved every view can create it; the fields then
 * expose those views read-only for the binding's lifetime.
 */
public abstract class ActivitySetPassCodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final FrameLayout butBack;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout layoutIncorrect;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final FrameLayout layoutSpecialOne;

  @NonNull
  public final FrameLayout layoutSpecialTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPasscode;

  /**
   * The layout's root view; the implementing subclass fills it from slot 0 of its bindings array
   * rather than through the id table.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvChangePasscode;

  @NonNull
  public final AppCompatTextView tvChangePasscodeContent;

  @NonNull
  public final AppCompatTextView tvEight;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvNine;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvSix;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleIncorrect;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvZero;

  @NonNull
  public final AppCompatTextView txtOk;

  /**
   * The arguments are positional and many share a type, so swapping two FrameLayout or
   * AppCompatTextView arguments would still compile but put the wrong widget in a field; callers
   * must follow this exact order.
   */
  public ActivitySetPassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnOk, FrameLayout butBack, FrameLayout flBack, AppCompatImageView imageBack,
      AppCompatImageView imgArrow, AppCompatImageView ivDeletePin, LinearLayout layoutIncorrect,
      LinearLayout layoutNormal, LinearLayout layoutPin, LinearLayout layoutRoot,
      LinearLayout layoutRoots, FrameLayout layoutSpecialOne, FrameLayout layoutSpecialTwo,
      LinearLayout liTitle, ProgressBar progressBar, RecyclerView recyclerPasscode,
      FrameLayout rootContainer, AppCompatTextView tvBack, AppCompatTextView tvChangePasscode,
      AppCompatTextView tvChangePasscodeContent, AppCompatTextView tvEight,
      AppCompatTextView tvFive, AppCompatTextView tvFour, AppCompatTextView tvNine,
      AppCompatTextView tvOne, AppCompatTextView tvSeven, AppCompatTextView tvSix,
      AppCompatTextView tvThree, AppCompatTextView tvTitle, AppCompatTextView tvTitleIncorrect,
      AppCompatTextView tvTwo, AppCompatTextView tvZero, AppCompatTextView txtOk) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the implementing
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor, or the class would not
    // compile.
    this.btnOk = btnOk;
    this.butBack = butBack;
    this.imgArrow = imgArrow;
    this.layoutIncorrect = layoutIncorrect;
    this.layoutNormal = layoutNormal;
    this.layoutSpecialOne = layoutSpecialOne;
    this.layoutSpecialTwo = layoutSpecialTwo;
    this.progressBar = progressBar;
    this.recyclerPasscode = recyclerPasscode;
    this.rootContainer = rootContainer;
    this.tvBack = tvBack;
    this.tvChangePasscode = tvChangePasscode;
    this.tvChangePasscodeContent = tvChangePasscodeContent;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTitleIncorrect = tvTitleIncorrect;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
    this.txtOk = txtOk;
  }
}
