/*
 * Keeps final references to the controls of an ID-card capture screen: the back, information,
 * switch-camera and take-photo buttons, a camera PreviewView, and the title and back texts. A
 * subclass supplies these views through the constructor so that fragment code can use them without
 * looking them up.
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

public abstract class FragmentTakeIdCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnInformation;

  @NonNull
  public final ConstraintLayout btnSwitchCamera;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * A CameraX PreviewView, the surface where a live camera image can be shown.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtBack;

  /**
   * Views are passed by position in this fixed order, and the subclass casts its array slots in
   * the same sequence.
   */
  public FragmentTakeIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBack, ConstraintLayout btnInformation,
      ConstraintLayout btnSwitchCamera, AppCompatButton btnTakePhoto,
      ConstraintLayout ctlPreviewView, AppCompatImageView imvArrowBack,
      AppCompatImageView imvPreview, PreviewView previewView, AppCompatTextView tvTitle,
      AppCompatTextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInformation = btnInformation;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePhoto = btnTakePhoto;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }

}
