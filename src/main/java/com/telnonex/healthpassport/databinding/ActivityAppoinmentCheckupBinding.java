/*
 * Holds the checkup appointment screen's two views for code that inflates the layout: the outer
 * LinearLayout layoutRoot and the FrameLayout contentContainer inside it. The subclass locates
 * both and passes them to the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppoinmentCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  public ActivityAppoinmentCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.layoutRoot = layoutRoot;
  }
}
