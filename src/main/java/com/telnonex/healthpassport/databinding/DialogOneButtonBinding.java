/*
 * Abstract binding for a one-button dialog layout, exposing its container LinearLayout, an icon,
 * title and content text, an OK button and a FrameLayout named btnPositiveButtonTmp. The
 * constructor stores the six views in final fields, and the static inflate method builds an
 * instance from the dialog_one_button layout resource.
 */
package com.telnonex.healthpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public abstract class DialogOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout btnPositiveButtonTmp;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk,
      FrameLayout btnPositiveButtonTmp,
      LinearLayout dialog,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnPositiveButtonTmp = btnPositiveButtonTmp;
    this.dialog = dialog;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to DataBindingUtil, which inflates R.layout.dialog_one_button and returns the
   * matching binding; with attachToRoot false the view is not added to root, which then only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_one_button, root, attachToRoot);
  }
}
