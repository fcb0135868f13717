/*
 * Declares the typed view references a subclass fills for the selfie preview layout. The subclass
 * resolves the views and passes them in; the constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the references in final fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreviewSelfieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bntReCapture;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgShow;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtBack;

  /**
   * Parameters are in alphabetical id order, and the subclass's super call must keep that order;
   * swapping two parameters of the same type would still compile but bind the wrong view.
   */
  public FragmentPreviewSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bntReCapture, ConstraintLayout btnBack, AppCompatButton btnConfirm,
      AppCompatImageView imgShow, AppCompatImageView imvArrowBack,
      AppCompatImageView imvBackground, AppCompatTextView tvDesc, AppCompatTextView tvTitle,
      AppCompatTextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntReCapture = bntReCapture;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.imgShow = imgShow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }
}
