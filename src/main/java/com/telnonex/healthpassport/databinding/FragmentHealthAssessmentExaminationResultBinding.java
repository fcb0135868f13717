/*
 * Gives typed, final access to the views of the examination result screen: a back button, two
 * images, and texts such as textResult, textRisk, textRiskPer, tvResults, tvAdvice and the two
 * disclaimer views. FragmentHealthAssessmentExaminationResultBindingImpl maps the views from the
 * inflated layout and hands them to this constructor. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding first.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthAssessmentExaminationResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final ImageView imageBG;

    @NonNull
    public final ImageView imagesResult;

    @NonNull
    public final AppCompatTextView textResult;

    @NonNull
    public final AppCompatTextView textRisk;

    @NonNull
    public final AppCompatTextView textRiskPer;

    @NonNull
    public final AppCompatTextView tvAdvice;

    @NonNull
    public final AppCompatTextView tvDisclaimer;

    @NonNull
    public final AppCompatTextView tvResults;

    @NonNull
    public final AppCompatTextView txtDisclaimer;

    /**
     * Callers must keep this parameter order; tvAdvice, tvDisclaimer and tvResults are all
     * AppCompatTextView, so a swapped argument compiles but binds the wrong view.
     */
    public FragmentHealthAssessmentExaminationResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnBack, ImageView imageBG, ImageView imagesResult,
        RelativeLayout layoutRoot, ScrollView scrollView, AppCompatTextView textResult,
        AppCompatTextView textRisk, AppCompatTextView textRiskPer, Toolbar toolbar,
        AppCompatTextView tvAdvice, AppCompatTextView tvDisclaimer, AppCompatTextView tvResults,
        AppCompatTextView txtDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores references only; nothing is inflated or looked up here.
        this.btnBack = btnBack;
        this.imageBG = imageBG;
        this.imagesResult = imagesResult;
        this.textResult = textResult;
        this.textRisk = textRisk;
        this.textRiskPer = textRiskPer;
        this.tvAdvice = tvAdvice;
        this.tvDisclaimer = tvDisclaimer;
        this.tvResults = tvResults;
        this.txtDisclaimer = txtDisclaimer;
    }
}
