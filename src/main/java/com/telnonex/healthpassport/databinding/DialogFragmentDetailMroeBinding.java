/*
 * Abstract binding for a detail dialog layout with no named child views; the constructor only
 * passes its arguments to ViewDataBinding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentDetailMroeBinding extends ViewDataBinding {
  public DialogFragmentDetailMroeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
