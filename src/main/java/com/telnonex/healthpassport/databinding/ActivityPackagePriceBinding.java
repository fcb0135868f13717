/*
 * Abstract binding for the package price screen that stores the list view, the imgUp layout and
 * the root layout as fields, in the order the subclass passes them.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPackagePriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout imgUp;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ListView listview;

    /**
     * Arguments arrive in the same order as the fields they fill.
     */
    public ActivityPackagePriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout imgUp
        , LinearLayout layoutRoot
        , ListView listview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUp = imgUp;
        this.layoutRoot = layoutRoot;
        this.listview = listview;
    }
}
