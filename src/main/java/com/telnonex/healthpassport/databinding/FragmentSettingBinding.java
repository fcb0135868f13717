/*
 * Holds typed, final references to the views of the setting layout: the profile image and text
 * views, the row layouts with their labels, a progress bar and a swipe-refresh container. A
 * subclass locates these views in the inflated hierarchy and passes them to the constructor. The
 * constructor stores them and hands the binding component and root to ViewDataBinding. Callers
 * then read the fields directly instead of searching the hierarchy by id.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final LinearLayout layoutActivate;
    @NonNull
    public final LinearLayout llEditProfile;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llTerm;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvActivate;
    @NonNull
    public final TextView tvEditProfile;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvLastName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTerm;

    /**
     * View arguments come in alphabetical order of view id, and a subclass must pass them in that
     * order. Only views that have a matching field above are kept; layoutRoot and tvCompany are
     * taken in as arguments but have no field.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView ivProfile, LinearLayout layoutActivate, LinearLayout layoutRoot,
                                  LinearLayout llEditProfile, LinearLayout llPolicy, LinearLayout llSetting,
                                  LinearLayout llTerm, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout,
                                  TextView tvActivate, TextView tvCompany, TextView tvEditProfile, TextView tvEmail,
                                  TextView tvLastName, TextView tvName, TextView tvPolicy, TextView tvSetting,
                                  TextView tvTerm) {
        // _localFieldCount sizes the base class's record of observed fields;
        // FragmentSettingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.layoutActivate = layoutActivate;
        this.llEditProfile = llEditProfile;
        this.llPolicy = llPolicy;
        this.llSetting = llSetting;
        this.llTerm = llTerm;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvActivate = tvActivate;
        this.tvEditProfile = tvEditProfile;
        this.tvEmail = tvEmail;
        this.tvLastName = tvLastName;
        this.tvName = tvName;
        this.tvPolicy = tvPolicy;
        this.tvSetting = tvSetting;
        this.tvTerm = tvTerm;
    }

}
