/*
 * Declares a health assessment list item's widgets (two buttons, a seek bar, five text views and
 * two layouts) as public final fields on a ViewDataBinding, so callers reach them without looking
 * them up. The constructor receives the widgets from the subclass, passes the binding component,
 * root and observable-field count up to ViewDataBinding, then assigns the fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HealthAssessmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final LinearLayout layoutChoise;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textAlert;

  @NonNull
  public final AppCompatTextView textBar;

  @NonNull
  public final AppCompatTextView textChoise;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView textNumType;

  /**
   * Argument order must match the casts in the subclass constructor; a view passed in the wrong
   * position is stored under the wrong field, or fails the cast there if the types differ.
   */
  public HealthAssessmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, AppCompatButton btnYes, RelativeLayout layoutBar,
      LinearLayout layoutChoise, RelativeLayout layoutSeekBar, LinearLayout layoutTextNum,
      AppCompatSeekBar seekBar, AppCompatTextView textAlert, AppCompatTextView textBar,
      AppCompatTextView textChoise, AppCompatTextView textNum, AppCompatTextView textNumType) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutBar = layoutBar;
    this.layoutChoise = layoutChoise;
    this.seekBar = seekBar;
    this.textAlert = textAlert;
    this.textBar = textBar;
    this.textChoise = textChoise;
    this.textNum = textNum;
    this.textNumType = textNumType;
  }
}
