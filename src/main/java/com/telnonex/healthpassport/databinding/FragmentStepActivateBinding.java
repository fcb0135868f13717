/*
 * Holds typed, final references to the start-camera button, the back control with its label, a
 * dots indicator and a ViewPager2 of one inflated layout. A subclass finds all the views and
 * passes them to the constructor, which stores these five. The binding component and root go to
 * ViewDataBinding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentStepActivateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton bntStartCamera;
    @NonNull
    public final ConstraintLayout btnBack;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatTextView txtBack;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are in alphabetical order of view id; imvArrowBack and imvBackground are accepted
     * but have no field.
     */
    public FragmentStepActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatButton bntStartCamera, ConstraintLayout btnBack, DotsIndicator dotsIndicator,
                                       AppCompatImageView imvArrowBack, AppCompatImageView imvBackground,
                                       AppCompatTextView txtBack, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntStartCamera = bntStartCamera;
        this.btnBack = btnBack;
        this.dotsIndicator = dotsIndicator;
        this.txtBack = txtBack;
        this.viewPager = viewPager;
    }

}
