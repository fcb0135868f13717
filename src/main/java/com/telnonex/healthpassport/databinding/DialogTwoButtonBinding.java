/*
 * Holds final references to a dialog layout's views: negative and positive buttons, an icon
 * ImageView, the root LinearLayout, and content and title text views. The subclass constructor
 * supplies them once, in name order, after ViewDataBinding has received the component, root and
 * local field count; the fields are never reassigned.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative,
      Button btnPositive,
      ImageView ivIcon,
      LinearLayout layoutRoot,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
