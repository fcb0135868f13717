/*
 * Exposes the success screen's submit button as a non-null field; the subclass finds the button
 * and hands it to the constructor, which stores it once.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckupQuestionnaireSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button bntSubmit;

  public FragmentCheckupQuestionnaireSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntSubmit = bntSubmit;
  }
}
