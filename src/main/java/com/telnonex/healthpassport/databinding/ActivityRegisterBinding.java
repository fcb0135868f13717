/*
 * Abstract binding for the register screen. It receives the content container and root layout but
 * stores neither, so it exposes no view fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , LinearLayout layoutRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
