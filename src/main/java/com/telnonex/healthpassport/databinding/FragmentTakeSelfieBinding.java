/*
 * Holds final references to a selfie capture screen's controls: the back, information,
 * switch-camera and take-photo buttons, plus the title, subtitle and back texts. A subclass
 * supplies them positionally through the single constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTakeSelfieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnInformation;

  @NonNull
  public final ConstraintLayout btnSwitchCamera;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * This is the only field here that is absent from both the ID-card and the passport capture
   * bindings in this package.
   */
  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtBack;

  /**
   * Views arrive by position in this fixed order, so the subclass's casts must follow the same
   * sequence. A mismatch between two views of the same type still compiles but stores the wrong
   * view.
   */
  public FragmentTakeSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBack, ConstraintLayout btnInformation,
      ConstraintLayout btnSwitchCamera, AppCompatButton btnTakePhoto,
      ConstraintLayout ctlPreviewView, AppCompatImageView imvArrowBack,
      AppCompatImageView imvPreview, PreviewView previewView, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle, AppCompatTextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInformation = btnInformation;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePhoto = btnTakePhoto;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }

}
