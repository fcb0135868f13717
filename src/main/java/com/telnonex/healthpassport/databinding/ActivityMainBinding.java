/*
 * Abstract binding for the main screen that exposes the bottom tab view as a field, while the
 * concrete subclass supplies the views it finds in the layout.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.view.CustomBottomTab;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CustomBottomTab bottomTab;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomBottomTab bottomTab
        , FrameLayout contentContainer
        , LinearLayout layoutRoot
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only bottomTab is stored; the other three views passed in are not kept on this class.
        this.bottomTab = bottomTab;
    }
}
