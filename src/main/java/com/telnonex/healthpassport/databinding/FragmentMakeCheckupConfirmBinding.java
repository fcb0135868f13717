/*
 * Holds bntSubmit and layoutRoot as final fields, set once from views the subclass constructor
 * passes in by position. btnBack, toolbar and tvTitle arrive through the same parameter list,
 * which must stay in step with FragmentMakeCheckupConfirmBindingImpl.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMakeCheckupConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final LinearLayout layoutRoot;

  public FragmentMakeCheckupConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bntSubmit, AppCompatImageView btnBack,
      LinearLayout layoutRoot, LinearLayout toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntSubmit = bntSubmit;
    this.layoutRoot = layoutRoot;
  }
}
