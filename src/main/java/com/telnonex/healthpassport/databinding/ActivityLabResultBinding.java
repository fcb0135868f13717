/*
 * Base binding that receives a content FrameLayout but keeps no field for it; it only passes the
 * root and field count to ViewDataBinding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLabResultBinding extends ViewDataBinding {
  public ActivityLabResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
