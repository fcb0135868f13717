/*
 * Holds final references to 24 views of one layout: three LinearLayouts, three FrameLayouts, an
 * ImageView, a RecyclerView and 16 TextViews. The constructor passes the component, root and
 * observable-field count to ViewDataBinding first, then stores each view.
 * ActivitySettingPasscodeBindingImpl supplies the views by casting slots of its bindings array in
 * this parameter order.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingPasscodeBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout rather than Button, so only container methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final FrameLayout butBack;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutIncorrect;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final FrameLayout layoutSpecialOne;

  @NonNull
  public final FrameLayout layoutSpecialTwo;

  @NonNull
  public final RecyclerView recyclerPasscode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangePasscode;

  @NonNull
  public final TextView tvChangePasscodeContent;

  /**
   * The digit TextViews sit in alphabetical field order (tvEight, tvFive, tvFour and so on), not
   * numeric order, and the parameters follow the same order; tvOne is therefore the sixteenth view
   * parameter after the three fixed ones.
   */
  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleIncorrect;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView txtOk;

  /**
   * With 16 TextView parameters, any two can trade places and still compile, leaving the digit
   * fields pointing at the wrong views, so the argument list in ActivitySettingPasscodeBindingImpl
   * must be kept aligned with this one.
   */
  public ActivitySettingPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOk,
      FrameLayout butBack,
      ImageView imgArrow,
      LinearLayout layoutIncorrect,
      LinearLayout layoutNormal,
      FrameLayout layoutSpecialOne,
      FrameLayout layoutSpecialTwo,
      RecyclerView recyclerPasscode,
      TextView tvBack,
      TextView tvChangePasscode,
      TextView tvChangePasscodeContent,
      TextView tvEight,
      TextView tvFive,
      TextView tvFour,
      TextView tvNine,
      TextView tvOne,
      TextView tvSeven,
      TextView tvSix,
      TextView tvThree,
      TextView tvTitle,
      TextView tvTitleIncorrect,
      TextView tvTwo,
      TextView tvZero,
      TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.butBack = butBack;
    this.imgArrow = imgArrow;
    this.layoutIncorrect = layoutIncorrect;
    this.layoutNormal = layoutNormal;
    this.layoutSpecialOne = layoutSpecialOne;
    this.layoutSpecialTwo = layoutSpecialTwo;
    this.recyclerPasscode = recyclerPasscode;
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
