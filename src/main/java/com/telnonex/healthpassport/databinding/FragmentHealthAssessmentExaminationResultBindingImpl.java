/*
 * Builds the result-screen binding from an inflated view tree. mapBindings fills a 14-slot array
 * from the static id table, and the private constructor casts each slot into the parent's field,
 * keeping slot 0, the root RelativeLayout, as mboundView0. A synchronized dirty flag, set to 0x1
 * by invalidateAll during construction, keeps hasPendingBindings true until executeBindings resets
 * it to 0.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public class FragmentHealthAssessmentExaminationResultBindingImpl extends FragmentHealthAssessmentExaminationResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot, starting at 1 because 0 holds the root; R.id.tvAdvice maps to
        // 11, so bindings[11] becomes tvAdvice.
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.imagesResult, 5);
        sViewsWithIds.put(R.id.imageBG, 6);
        sViewsWithIds.put(R.id.textResult, 7);
        sViewsWithIds.put(R.id.textRiskPer, 8);
        sViewsWithIds.put(R.id.textRisk, 9);
        sViewsWithIds.put(R.id.tvResults, 10);
        sViewsWithIds.put(R.id.tvAdvice, 11);
        sViewsWithIds.put(R.id.tvDisclaimer, 12);
        sViewsWithIds.put(R.id.txtDisclaimer, 13);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentHealthAssessmentExaminationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentHealthAssessmentExaminationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: bindings[3] comes
        // first as btnBack, then bindings[6] as imageBG.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (ScrollView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            );
        // The root has no parent field, so it is kept here; its tag is cleared before setRootTag
        // attaches this binding to it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, as no view reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; no view changes.
            mDirtyFlags = 0;
        }
    }
}
