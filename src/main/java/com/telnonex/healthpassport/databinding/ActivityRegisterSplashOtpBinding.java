/*
 * Abstract binding that keeps only the root layout as a field. The content container argument is
 * accepted but not stored, so only layoutRoot is reachable through this type.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterSplashOtpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    public ActivityRegisterSplashOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , LinearLayout layoutRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}
