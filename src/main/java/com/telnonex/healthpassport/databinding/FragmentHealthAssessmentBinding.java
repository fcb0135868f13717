/*
 * Holds typed, final references to the views of the health-assessment screen, so callers reach
 * them as fields instead of looking each one up by id. FragmentHealthAssessmentBindingImpl finds
 * the views and passes them to the constructor. The constructor hands the binding component, root
 * and observable-field count to ViewDataBinding before storing each view. The fields cover a back
 * control, the heart, hypertension, diabetes and metabolic entries (each with a container, icon,
 * label and arrow image), title texts, layout groups and a progress bar.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is never created directly; the subclass in this document supplies the views
 * after mapping them from the inflated layout.
 */
public abstract class FragmentHealthAssessmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnDiabetes;

    @NonNull
    public final LinearLayout btnHeart;

    @NonNull
    public final LinearLayout btnHypertension;

    @NonNull
    public final LinearLayout btnMetabolic;

    @NonNull
    public final AppCompatImageView icArrow01;

    @NonNull
    public final AppCompatImageView icArrow02;

    @NonNull
    public final AppCompatImageView icArrow03;

    @NonNull
    public final AppCompatImageView icArrow04;

    @NonNull
    public final AppCompatImageView icDiabetes;

    @NonNull
    public final AppCompatImageView icHeart;

    @NonNull
    public final AppCompatImageView icHypertension;

    @NonNull
    public final AppCompatImageView icMetabolic;

    /**
     * layoutBg, layoutContainer, layoutContent and layoutRoot are the layout groups; the subclass
     * passes the root of the inflated layout in as layoutContainer.
     */
    @NonNull
    public final RelativeLayout layoutBg;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView textDiabetes;

    @NonNull
    public final AppCompatTextView textHeart;

    @NonNull
    public final AppCompatTextView textHypertension;

    @NonNull
    public final AppCompatTextView textMetabolic;

    @NonNull
    public final AppCompatTextView textSubTitle;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView txtBack;

    /**
     * Parameters are matched by position only and several share a type, so swapping two
     * LinearLayout or text arguments would compile but attach the wrong view to a field.
     */
    public FragmentHealthAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnBack, LinearLayout btnDiabetes, LinearLayout btnHeart,
        LinearLayout btnHypertension, LinearLayout btnMetabolic, AppCompatImageView icArrow01,
        AppCompatImageView icArrow02, AppCompatImageView icArrow03, AppCompatImageView icArrow04,
        AppCompatImageView icDiabetes, AppCompatImageView icHeart, AppCompatImageView icHypertension,
        AppCompatImageView icMetabolic, RelativeLayout layoutBg, FrameLayout layoutContainer,
        LinearLayout layoutContent, RelativeLayout layoutRoot, ProgressBar progressBar, ScrollView scrollView,
        AppCompatTextView textDiabetes, AppCompatTextView textHeart, AppCompatTextView textHypertension,
        AppCompatTextView textMetabolic, AppCompatTextView textSubTitle, AppCompatTextView textTitle,
        Toolbar toolbar, AppCompatTextView txtBack) {
        // super must run first; it records the binding component, the root view and
        // _localFieldCount, the number of observable fields the binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the reference passed in; no view is created or looked up here.
        this.btnBack = btnBack;
        this.btnDiabetes = btnDiabetes;
        this.btnHeart = btnHeart;
        this.btnHypertension = btnHypertension;
        this.btnMetabolic = btnMetabolic;
        this.icArrow01 = icArrow01;
        this.icArrow02 = icArrow02;
        this.icArrow03 = icArrow03;
        this.icArrow04 = icArrow04;
        this.icDiabetes = icDiabetes;
        this.icHeart = icHeart;
        this.icHypertension = icHypertension;
        this.icMetabolic = icMetabolic;
        this.layoutBg = layoutBg;
        this.layoutContainer = layoutContainer;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.textDiabetes = textDiabetes;
        this.textHeart = textHeart;
        this.textHypertension = textHypertension;
        this.textMetabolic = textMetabolic;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.txtBack = txtBack;
    }
}
