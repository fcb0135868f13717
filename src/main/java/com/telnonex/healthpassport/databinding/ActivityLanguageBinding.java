/*
 * Keeps final references to ten views of a screen layout. These are two image-and-text pairs
 * (imageEN with tvEN, imageTH with tvTH), a confirm button, a back control with its text, a
 * progress bar, a title and the root RelativeLayout. Every view passed to the constructor is
 * stored.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bntConfirm;

  /**
   * The back control is a FrameLayout here, while other screens use a LinearLayout.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView imageEN;

  @NonNull
  public final AppCompatImageView imageTH;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvEN;

  @NonNull
  public final AppCompatTextView tvTH;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order must match the subclass call, which casts each array slot to the type
   * listed here.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bntConfirm, FrameLayout btnBack, AppCompatImageView imageEN,
      AppCompatImageView imageTH, RelativeLayout layoutRoot, ProgressBar progressBar,
      AppCompatTextView tvBack, AppCompatTextView tvEN, AppCompatTextView tvTH,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntConfirm = bntConfirm;
    this.btnBack = btnBack;
    this.imageEN = imageEN;
    this.imageTH = imageTH;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvEN = tvEN;
    this.tvTH = tvTH;
    this.tvTitle = tvTitle;
  }
}
