/*
 * Abstract binding for the package screen that keeps its back button, title texts, tab indicator,
 * pager and root layout as fields. The toolbar is accepted as a constructor argument but not
 * stored, so it has no field on this type.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPackageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView txtSubTitle;
    @NonNull
    public final AppCompatTextView txtTilte;

    /**
     * The subclass passes its mapped views in exactly this parameter order, so the toolbar must
     * stay in fifth position.
     */
    public ActivityPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , LinearLayout layoutRoot
        , ViewPager mViewPager
        , MagicIndicator magicIndicator
        , Toolbar toolbar
        , TextView txtSubTitle
        , AppCompatTextView txtTilte
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutRoot = layoutRoot;
        this.mViewPager = mViewPager;
        this.magicIndicator = magicIndicator;
        this.txtSubTitle = txtSubTitle;
        this.txtTilte = txtTilte;
    }
}
