/*
 * Gives typed, final access to the views of the heart assessment screen: back and heart-setting
 * controls, a result button, an image, and texts including texstTitleRisk, textCheckRisk, textRisk
 * and textRiskPer. The constructor takes the binding component, root, observable-field count and
 * views in a fixed order. It passes the first three to ViewDataBinding, then stores each view in
 * its field.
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

public abstract class FragmentHealthAssessmentHeartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnHeartSetting;

    @NonNull
    public final AppCompatButton btnResult;

    @NonNull
    public final ImageView images;

    @NonNull
    public final AppCompatTextView texstTitleRisk;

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
     * Arguments are matched by position only; seven of the views are AppCompatTextView, so
     * swapping two still compiles but points a field at the wrong text.
     */
    public FragmentHealthAssessmentHeartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnBack, LinearLayout btnHeartSetting,
        AppCompatButton btnResult, ImageView images, RelativeLayout layoutRoot, ScrollView scrollView,
        AppCompatTextView texstTitleRisk, AppCompatTextView textCheckRisk, AppCompatTextView textResult,
        AppCompatTextView textRisk, AppCompatTextView textRiskPer, AppCompatTextView textTitle,
        Toolbar toolbar, AppCompatTextView txtBack) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, here.
        this.btnBack = btnBack;
        this.btnHeartSetting = btnHeartSetting;
        this.btnResult = btnResult;
        this.images = images;
        this.texstTitleRisk = texstTitleRisk;
        this.textCheckRisk = textCheckRisk;
        this.textResult = textResult;
        this.textRisk = textRisk;
        this.textRiskPer = textRiskPer;
        this.textTitle = textTitle;
        this.txtBack = txtBack;
    }
}
