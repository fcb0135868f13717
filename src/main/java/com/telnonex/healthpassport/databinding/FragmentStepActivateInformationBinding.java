/*
 * Holds typed, final references to a close button, a dots indicator and a ViewPager2 of one
 * inflated layout. A subclass supplies the views through the constructor, and the binding
 * component and root go to ViewDataBinding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentStepActivateInformationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton bntClose;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments follow alphabetical view-id order; imvBackground is taken in but not stored.
     */
    public FragmentStepActivateInformationBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, AppCompatButton bntClose,
                                                  DotsIndicator dotsIndicator,
                                                  AppCompatImageView imvBackground, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntClose = bntClose;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

}
