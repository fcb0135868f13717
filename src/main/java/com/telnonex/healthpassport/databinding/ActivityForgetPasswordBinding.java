/*
 * Holds a typed reference to the forgot-password layout's root LinearLayout, supplied by the
 * generated subclass after it maps the views. The constructor passes the binding component and
 * root to ViewDataBinding before storing the reference.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    public ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

}
