/*
 * Declares the views of a preview screen built from AppCompat widgets. They are a ConstraintLayout
 * back control, recapture and confirm buttons, a shown image, arrow and background images, and
 * title, description and back-label texts. The constructor stores each one in a public final
 * field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreviewPassportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bntReCapture;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgShow;

  @NonNull
  public final AppCompatImageView imvArrowBack;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtBack;

  /**
   * Nine views follow the count argument in alphabetical field order. A subclass must cast each
   * slot to exactly these AppCompat and ConstraintLayout classes, or construction fails with
   * ClassCastException.
   */
  public FragmentPreviewPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bntReCapture,
      ConstraintLayout btnBack,
      AppCompatButton btnConfirm,
      AppCompatImageView imgShow,
      AppCompatImageView imvArrowBack,
      AppCompatImageView imvBackground,
      AppCompatTextView tvDesc,
      AppCompatTextView tvTitle,
      AppCompatTextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntReCapture = bntReCapture;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.imgShow = imgShow;
    this.imvArrowBack = imvArrowBack;
    this.imvBackground = imvBackground;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }
}
