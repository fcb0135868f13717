/*
 * Exposes the checkup result screen's only view, the FrameLayout contentContainer, to code that
 * inflates this layout. The subclass supplies the view through the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckupResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  public ActivityCheckupResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }
}
