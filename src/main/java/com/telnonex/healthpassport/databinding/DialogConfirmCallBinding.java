/*
 * Abstract binding for a confirmation dialog layout, exposing its LinearLayout container, a
 * content TextView and positive and negative Buttons. The subclass supplies all four views to the
 * constructor, which stores them in final fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmCallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final TextView tvContent;

  public DialogConfirmCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative,
      Button btnPositive,
      LinearLayout layoutConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutConfirm = layoutConfirm;
    this.tvContent = tvContent;
  }
}
