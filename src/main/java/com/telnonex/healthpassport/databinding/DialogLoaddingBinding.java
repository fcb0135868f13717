/*
 * Abstract binding for its dialog layout, exposing the root LinearLayout as layoutRoot, which the
 * subclass supplies and this stores in a final field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoaddingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  public DialogLoaddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }
}
