/*
 * Fills the health assessment item's views from the inflated tree. mapBindings walks the root once
 * into a 13-slot array; the private constructor casts slots 1 to 12 into the base class's fields
 * and keeps slot 0 as the root LinearLayout. Nothing is bound from data, so only the dirty-flag
 * cycle runs: invalidateAll sets a flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public class HealthAssessmentListItemBindingImpl extends HealthAssessmentListItemBinding  {

    /**
     * Slot numbers follow the id order here, 1 to 12, and the constructor's indexes must agree
     * with them; slot 0 stays for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutChoise, 1);
        sViewsWithIds.put(R.id.textChoise, 2);
        sViewsWithIds.put(R.id.textAlert, 3);
        sViewsWithIds.put(R.id.btnNo, 4);
        sViewsWithIds.put(R.id.btnYes, 5);
        sViewsWithIds.put(R.id.layoutBar, 6);
        sViewsWithIds.put(R.id.textBar, 7);
        sViewsWithIds.put(R.id.layoutSeekBar, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.layoutTextNum, 10);
        sViewsWithIds.put(R.id.textNum, 11);
        sViewsWithIds.put(R.id.textNumType, 12);
    }
    /**
     * The item's root LinearLayout, taken from slot 0 because it has no entry in the id map.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public HealthAssessmentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = 12 mapped ids + the root; a smaller size would leave the higher slots without a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HealthAssessmentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, so the slots jump around:
        // btnNo from slot 4 comes first, and layoutSeekBar from slot 8 comes fifth.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (AppCompatSeekBar) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every final field is set, so a rebind scheduled here sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; hasPendingBindings only tests for non-zero, so which bit is
                // set makes no difference here.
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
            // Resetting under the lock means a concurrent invalidateAll is either cleared here or
            // leaves the binding pending afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initially -1 (all bits set); invalidateAll in the constructor overwrites it with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
