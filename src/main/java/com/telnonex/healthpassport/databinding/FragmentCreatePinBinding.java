/*
 * Holds final references to a layout's views: ten digit-named text views, normal and
 * incorrect-entry panels, two frame layouts, a list, an OK button and a progress bar. A concrete
 * subclass finds the views and passes them through the single constructor. That constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view in its field. Callers read the public fields directly, and no field changes after
 * construction.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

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

  @NonNull
  public final TextView tvCreatePasscode;

  @NonNull
  public final TextView tvCreatePasscodeContent;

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
  public final TextView tvTitleIncorrect;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; tvEight, for
   * example, comes before tvOne. A subclass must pass each view in exactly this position. Two
   * same-typed views swapped here would still compile but land in the wrong fields.
   */
  public FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk,
      LinearLayout layoutIncorrect,
      LinearLayout layoutNormal,
      FrameLayout layoutSpecialOne,
      FrameLayout layoutSpecialTwo,
      ProgressBar progressBar,
      RecyclerView recyclerPasscode,
      TextView tvCreatePasscode,
      TextView tvCreatePasscodeContent,
      TextView tvEight,
      TextView tvFive,
      TextView tvFour,
      TextView tvNine,
      TextView tvOne,
      TextView tvSeven,
      TextView tvSix,
      TextView tvThree,
      TextView tvTitleIncorrect,
      TextView tvTwo,
      TextView tvZero) {
    // ViewDataBinding is set up before any field is assigned. _localFieldCount is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutIncorrect = layoutIncorrect;
    this.layoutNormal = layoutNormal;
    this.layoutSpecialOne = layoutSpecialOne;
    this.layoutSpecialTwo = layoutSpecialTwo;
    this.progressBar = progressBar;
    this.recyclerPasscode = recyclerPasscode;
    this.tvCreatePasscode = tvCreatePasscode;
    this.tvCreatePasscodeContent = tvCreatePasscodeContent;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitleIncorrect = tvTitleIncorrect;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }
}
