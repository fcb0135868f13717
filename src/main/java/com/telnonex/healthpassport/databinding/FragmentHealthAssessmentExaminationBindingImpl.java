/*
 * Builds the examination-screen binding from an inflated view tree. mapBindings fills a 15-slot
 * array using the static id table, and the private constructor casts the slots into the parent's
 * fields, keeping slot 0, the root, as mboundView0. A synchronized dirty flag tracks whether a
 * rebind is pending, and executeBindings only clears it, because no variable or observable field
 * is bound.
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
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public class FragmentHealthAssessmentExaminationBindingImpl extends FragmentHealthAssessmentExaminationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are assigned in the order the ids appear; for instance, R.id.btnResult
        // maps to 9, and bindings[9] is cast to AppCompatButton.
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.imageResult, 4);
        sViewsWithIds.put(R.id.imageBG, 5);
        sViewsWithIds.put(R.id.textResult, 6);
        sViewsWithIds.put(R.id.textRiskPer, 7);
        sViewsWithIds.put(R.id.textRisk, 8);
        sViewsWithIds.put(R.id.btnResult, 9);
        sViewsWithIds.put(R.id.btnSetting, 10);
        sViewsWithIds.put(R.id.textCheckRisk, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.btnBack, 13);
        sViewsWithIds.put(R.id.txtBack, 14);
    }

    public long mDirtyFlags = -1L;
    /**
     * The root view is kept in its own field because the parent class has no field for it; it is
     * slot 0 of the bindings array.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentHealthAssessmentExaminationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentHealthAssessmentExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the views follow the parent's parameter order, so bindings[13]
        // comes first as btnBack.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (AppCompatButton) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ScrollView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[12]
            , (AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, as after construction or invalidateAll, mean a rebind is pending.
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
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
