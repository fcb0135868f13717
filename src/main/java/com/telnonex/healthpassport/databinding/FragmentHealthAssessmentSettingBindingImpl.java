/*
 * Wraps a layout whose root is a LinearLayout and exposes sixteen id-bearing child views as typed
 * superclass fields. The public constructor has mapBindings walk the inflated tree once and fill
 * an array by the slot numbers in sViewsWithIds. The private constructor then casts those slots
 * into the superclass, links the binding to the root and marks it dirty. No variables or observed
 * fields are bound, so the remaining methods only set, read and clear mDirtyFlags while holding
 * the lock on this.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;
import com.telnonex.healthpassport.custom.CustomStickyScrollView;

public class FragmentHealthAssessmentSettingBindingImpl extends FragmentHealthAssessmentSettingBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * ids take 1 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.textTitle2, 3);
        sViewsWithIds.put(R.id.toolbarTitle2, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.textSubTitle, 7);
        sViewsWithIds.put(R.id.images, 8);
        sViewsWithIds.put(R.id.textTitleRisk, 9);
        sViewsWithIds.put(R.id.btnShowRisk, 10);
        sViewsWithIds.put(R.id.layoutRiskPer, 11);
        sViewsWithIds.put(R.id.textRiskPer, 12);
        sViewsWithIds.put(R.id.textRisk, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
        sViewsWithIds.put(R.id.btnClear, 15);
        sViewsWithIds.put(R.id.btnAssess, 16);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHealthAssessmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 17 is the root plus the sixteen mapped views; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentHealthAssessmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: R.id.btnAssess has slot
        // 16, so bindings[16] is passed first. A view of another type under a mapped id throws
        // ClassCastException here, and localFieldCount 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (LinearLayout) bindings[1]
            , (Button) bindings[15]
            , (Button) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[14]
            , (CustomStickyScrollView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root view itself; its plain tag is cleared, and setRootTag then links this
        // binding to the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind so the first pass runs executeBindings.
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
            // mDirtyFlags starts with all bits set and invalidateAll narrows it to bit 0, so both
            // states count as pending until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
