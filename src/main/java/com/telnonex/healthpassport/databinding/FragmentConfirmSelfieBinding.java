/*
 * Exposes the selfie confirmation screen's seven views as final non-null fields assigned once: a
 * back container and its label, an ImageView, title and description text views, and the buttons
 * bntReCapture and btnNext.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfirmSelfieBinding extends ViewDataBinding {
  @NonNull
  public final Button bntReCapture;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBack;

  /**
   * The two Button parameters, first and third, and the three trailing TextView parameters can be
   * swapped among themselves without a compile error, so a caller must keep this exact order.
   */
  public FragmentConfirmSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntReCapture,
      LinearLayout btnBack,
      Button btnNext,
      ImageView imgShow,
      TextView tvDesc,
      TextView tvTitle,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntReCapture = bntReCapture;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgShow = imgShow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }
}
