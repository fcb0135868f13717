/*
 * Exposes the questionnaire start page's back ImageView ivBack and start Button btnStart to code
 * that inflates the layout. The subclass finds both by id and passes them in, and the fields stay
 * fixed afterwards.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckupQuestionnaireStartPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivBack;

  public ActivityCheckupQuestionnaireStartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivBack = ivBack;
  }
}
