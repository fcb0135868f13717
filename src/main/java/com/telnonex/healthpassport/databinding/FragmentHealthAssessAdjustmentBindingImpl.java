/*
 * Fills in FragmentHealthAssessAdjustmentBinding with views found in the inflated layout. The
 * public constructor maps the root and twelve ids into a thirteen-slot array. The private
 * constructor casts the slots into the superclass's alphabetical order, with the root FrameLayout
 * from slot 0 serving as layoutContainer, then tags the root and marks the binding dirty. One
 * dirty-flag word, locked on this, is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, which touches no view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentHealthAssessAdjustmentBindingImpl extends FragmentHealthAssessAdjustmentBinding {

    /**
     * Twelve ids fill slots 1 to 12 in layout order. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnClear, 2);
        sViewsWithIds.put(R.id.tvTitleAbove, 3);
        sViewsWithIds.put(R.id.txtRiskTitle, 4);
        sViewsWithIds.put(R.id.btnShowRisk, 5);
        sViewsWithIds.put(R.id.lnlGroupResult, 6);
        sViewsWithIds.put(R.id.imgBG, 7);
        sViewsWithIds.put(R.id.imgResult, 8);
        sViewsWithIds.put(R.id.txtRiskResult, 9);
        sViewsWithIds.put(R.id.txtRiskResultPercent, 10);
        sViewsWithIds.put(R.id.recyclerAssess, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
    }

    public FragmentHealthAssessAdjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentHealthAssessAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnSubmit sits at slot 12 yet is the fourth argument, after btnBack,
        // btnClear and btnShowRisk at slots 1, 2 and 5.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[5]
            , (Button) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // The root is reached via layoutContainer. Its tag is cleared before setRootTag binds this
        // object to root.
        this.layoutContainer.setTag(null);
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
