/*
 * Abstract binding for the visit summary layout exposing two named views, a FrameLayout for
 * content and a ProgressBar, both fixed at construction in final fields and never reassigned.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVisitSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityVisitSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
  }
}
