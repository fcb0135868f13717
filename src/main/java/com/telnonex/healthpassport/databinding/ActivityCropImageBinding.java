/*
 * Keeps four view references for one layout, including a CropImageView from the simplecropview
 * library, each assigned once in the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.isseiaoki.simplecropview.CropImageView;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Parameters are sorted by field name, so layoutRoot comes last even though it is the root view
   * in the subclass.
   */
  public ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropView,
      ImageView ivBack,
      ImageView ivCheck,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.layoutRoot = layoutRoot;
  }
}
