/*
 * Holds non-null references to a questionnaire screen's submit button and back container, so
 * callers reach them without looking views up; a subclass finds the views and passes them to the
 * constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckupQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final Button bntSubmit;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * The subclass must pass the Button first and the LinearLayout second; the two have different
   * types, so passing them in the wrong order fails to compile.
   */
  public FragmentCheckupQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntSubmit,
      LinearLayout btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntSubmit = bntSubmit;
    this.btnBack = btnBack;
  }
}
