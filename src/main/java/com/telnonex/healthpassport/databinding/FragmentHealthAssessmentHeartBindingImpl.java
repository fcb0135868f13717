/*
 * Builds the concrete binding for FragmentHealthAssessmentHeartBinding from a layout with a
 * toolbar, a scroll view, an image, risk text views and several buttons. The public constructor
 * maps the root and thirteen ids into a fourteen-slot array. The private constructor casts each
 * slot, including AppCompat widget types, forwards them to the superclass, and keeps the root
 * RelativeLayout as mboundView0. mDirtyFlags, guarded by a lock on this, is set by invalidateAll,
 * reported by hasPendingBindings and zeroed by executeBindings without any view update.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentHealthAssessmentHeartBindingImpl extends FragmentHealthAssessmentHeartBinding {

    /**
     * Thirteen ids fill slots 1 to 13. Slot 0 is the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtBack, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.images, 6);
        sViewsWithIds.put(R.id.texstTitleRisk, 7);
        sViewsWithIds.put(R.id.textResult, 8);
        sViewsWithIds.put(R.id.textRiskPer, 9);
        sViewsWithIds.put(R.id.textRisk, 10);
        sViewsWithIds.put(R.id.btnHeartSetting, 11);
        sViewsWithIds.put(R.id.textCheckRisk, 12);
        sViewsWithIds.put(R.id.btnResult, 13);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentHealthAssessmentHeartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentHealthAssessmentHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed here as a RelativeLayout and is also kept below as mboundView0, so both
        // references point at the same root view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (AppCompatButton) bindings[13]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones start value. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
