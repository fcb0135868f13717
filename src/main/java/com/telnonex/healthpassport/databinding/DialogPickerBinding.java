/*
 * Abstract binding for a picker dialog layout exposing an ImageView imvClose, a title TextView, a
 * positive Button and a WheelPicker from the wheelpicker library. The subclass supplies all four
 * views to the constructor, which keeps them in final fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.aigestudio.wheelpicker.WheelPicker;

public abstract class DialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheelPicker;

  public DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive,
      ImageView imvClose,
      TextView tvTitle,
      WheelPicker wheelPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.imvClose = imvClose;
    this.tvTitle = tvTitle;
    this.wheelPicker = wheelPicker;
  }
}
