/*
 * Holds the checkup screen's two FrameLayouts for code that inflates the layout: the outer
 * layoutContainer and contentContainer within it. Both have the same type, so the subclass must
 * pass them in the declared order.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout layoutContainer;

  public ActivityCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.layoutContainer = layoutContainer;
  }
}
