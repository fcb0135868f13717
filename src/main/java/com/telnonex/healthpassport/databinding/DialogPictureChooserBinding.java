/*
 * Holds final references to the dialog layout's three text views, assigned once by the subclass
 * constructor after ViewDataBinding receives the binding component, root view and local field
 * count; the parameters come in name order.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPictureChooserBinding extends ViewDataBinding {
  @NonNull
  public final TextView Viewcamera;

  @NonNull
  public final TextView Viewpic;

  @NonNull
  public final TextView cancel;

  public DialogPictureChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Viewcamera,
      TextView Viewpic,
      TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Viewcamera = Viewcamera;
    this.Viewpic = Viewpic;
    this.cancel = cancel;
  }
}
