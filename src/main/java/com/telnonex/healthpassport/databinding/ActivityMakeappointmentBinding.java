/*
 * Abstract binding for the appointment screen that holds its two choice buttons, back control,
 * title texts and root layout as non-null fields. The subclass looks the views up once and passes
 * them in, and this class only stores them. Because the fields are final, each one refers to the
 * same view for the binding's lifetime.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMakeappointmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton bntChooseDoctor;
    @NonNull
    public final AppCompatButton bntRecommendDoctor;
    @NonNull
    public final FrameLayout btnBack;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleDetail;
    @NonNull
    public final AppCompatTextView txtBack;

    /**
     * The subclass passes its mapped views in exactly this parameter order. Several parameters
     * share a type, so a swapped argument would still compile.
     */
    public ActivityMakeappointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton bntChooseDoctor
        , AppCompatButton bntRecommendDoctor
        , FrameLayout btnBack
        , LinearLayout layoutRoot
        , AppCompatTextView tvTitle
        , AppCompatTextView tvTitleDetail
        , AppCompatTextView txtBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntChooseDoctor = bntChooseDoctor;
        this.bntRecommendDoctor = bntRecommendDoctor;
        this.btnBack = btnBack;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.tvTitleDetail = tvTitleDetail;
        this.txtBack = txtBack;
    }
}
