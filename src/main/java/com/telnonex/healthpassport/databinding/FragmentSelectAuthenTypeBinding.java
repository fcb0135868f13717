/*
 * Holds typed, final references to views of one inflated layout so callers can reach the two
 * choice buttons, the root layout and the skip row without searching by id. A subclass finds every
 * view in the hierarchy and passes it to the constructor, which keeps the four fields and hands
 * the binding component and root to ViewDataBinding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectAuthenTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnFaceId;
    @NonNull
    public final ConstraintLayout btnTouchId;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutSkip;

    /**
     * View arguments come in alphabetical order of their ids, so a subclass must pass them in
     * exactly that order; only the views that have a matching field above are kept.
     */
    public FragmentSelectAuthenTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout btnFaceId, ConstraintLayout btnTouchId,
                                           AppCompatImageView ivFaceId, ImageView ivLogo, AppCompatImageView ivTouchId,
                                           LinearLayout layoutRoot, LinearLayout layoutSkip, AppCompatTextView tvAuthenLabel,
                                           AppCompatTextView tvFaceId, AppCompatTextView tvSelectAuthenLabel,
                                           AppCompatTextView tvSkip, AppCompatTextView tvTouchId,
                                           AppCompatTextView tvTouchIdFake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFaceId = btnFaceId;
        this.btnTouchId = btnTouchId;
        this.layoutRoot = layoutRoot;
        this.layoutSkip = layoutSkip;
    }

}
