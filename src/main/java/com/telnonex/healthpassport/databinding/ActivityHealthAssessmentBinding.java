/*
 * Typed binding base for the health-assessment layout. It forwards construction to ViewDataBinding
 * and keeps no view fields of its own.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHealthAssessmentBinding extends ViewDataBinding {

    public ActivityHealthAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
