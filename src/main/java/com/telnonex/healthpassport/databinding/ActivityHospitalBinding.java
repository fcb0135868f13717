/*
 * Exposes the hospital screen's views as typed fields, including a ViewPager and a MagicIndicator.
 * The generated subclass supplies them already cast, and the constructor passes the binding
 * component, root and local field count to ViewDataBinding before storing them. Nothing here
 * connects the indicator to mViewPager or sets an adapter, so that wiring is up to the caller.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHospitalBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order matches the subclass's cast order. btnBack and toolbar are both
     * FrameLayouts, so swapping them would still compile but would bind the wrong view.
     */
    public ActivityHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout btnBack, LinearLayout layoutRoot, ViewPager mViewPager
        , MagicIndicator magicIndicator, FrameLayout toolbar, AppCompatTextView tvBack
        , AppCompatTextView tvDetail, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutRoot = layoutRoot;
        this.mViewPager = mViewPager;
        this.magicIndicator = magicIndicator;
        this.tvBack = tvBack;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

}
