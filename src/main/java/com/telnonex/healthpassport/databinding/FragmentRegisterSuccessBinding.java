/*
 * Holds typed references to the four views of the registration success layout: the next button,
 * the outer container, an inner layout named layoutRoot and the success text.
 * FragmentRegisterSuccessBindingImpl fills these fields once through the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvSuccess;

  /**
   * The parameter order is fixed, and the cast order in FragmentRegisterSuccessBindingImpl must
   * match it.
   */
  public FragmentRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, LinearLayout layoutContainer,
      LinearLayout layoutRoot, AppCompatTextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.tvSuccess = tvSuccess;
  }
}
