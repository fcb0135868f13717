/*
 * Holds the bntSubmit button and the layoutRoot container as final fields, set once by the
 * subclass constructor in parameter order: button first, root second.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMakeCheckupSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final LinearLayout layoutRoot;

  public FragmentMakeCheckupSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bntSubmit, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntSubmit = bntSubmit;
    this.layoutRoot = layoutRoot;
  }
}
