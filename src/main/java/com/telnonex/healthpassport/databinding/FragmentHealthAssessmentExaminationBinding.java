/*
 * Gives typed, final access to the views of the assessment examination screen: back and setting
 * controls, a result button, two images, and the title, result, risk and risk-check texts.
 * FragmentHealthAssessmentExaminationBindingImpl maps the views from the inflated layout and
 * passes them to the constructor. The constructor registers the binding component and root with
 * ViewDataBinding before storing the views.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthAssessmentExaminationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final AppCompatButton btnResult;

    @NonNull
    public final LinearLayout btnSetting;

    @NonNull
    public final ImageView imageBG;

    @NonNull
    public final ImageView imageResult;

    @NonNull
    public final AppCompatTextView textCheckRisk;

    @NonNull
    public final AppCompatTextView textResult;

    @NonNull
    public final AppCompatTextView textRisk;

    @NonNull
    public final AppCompatTextView textRiskPer;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView txtBack;

    /**
     * Order matters: the subclass passes the views by position, and the text parameters share a
     * type, so swapping two would still compile but show text in the wrong view.
     */
    public FragmentHealthAssessmentExaminationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnBack, AppCompatButton btnResult, LinearLayout btnSetting,
        ImageView imageBG, ImageView imageResult, RelativeLayout layoutRoot, ScrollView scrollView,
        AppCompatTextView textCheckRisk, AppCompatTextView textResult, AppCompatTextView textRisk,
        AppCompatTextView textRiskPer, AppCompatTextView textTitle, Toolbar toolbar,
        AppCompatTextView txtBack) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is set exactly once here from the matching parameter.
        this.btnBack = btnBack;
        this.btnResult = btnResult;
        this.btnSetting = btnSetting;
        this.imageBG = imageBG;
        this.imageResult = imageResult;
        this.textCheckRisk = textCheckRisk;
        this.textResult = textResult;
        this.textRisk = textRisk;
        this.textRiskPer = textRiskPer;
        this.textTitle = textTitle;
        this.txtBack = txtBack;
    }
}
