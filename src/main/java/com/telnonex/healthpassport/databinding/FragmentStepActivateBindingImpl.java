/*
 * Builds the concrete binding for the step-activate layout. A static table puts seven view ids in
 * slots 1 to 7, mapBindings fills an 8-slot array from the inflated hierarchy, and the private
 * constructor casts each slot into the parent's fields. A dirty flag tracks pending rebinds:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without changing any
 * view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnonex.healthpassport.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class FragmentStepActivateBindingImpl extends FragmentStepActivateBinding {

    /**
     * Slot table for mapBindings; slot 0 stays free for the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imvBackground, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.dotsIndicator, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.imvArrowBack, 5);
        sViewsWithIds.put(R.id.txtBack, 6);
        sViewsWithIds.put(R.id.bntStartCamera, 7);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentStepActivateBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids, so the size is one more than the highest
        // slot, 7.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
    }

    // receives the views already mapped by mapBindings
    private FragmentStepActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.bntStartCamera is at slot 7, so bindings[7] is cast to AppCompatButton and passed
        // first, matching the parent's alphabetical argument order. A mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (ConstraintLayout) bindings[4],
                (DotsIndicator) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6], (ViewPager2) bindings[2]);
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With nothing bound, the pass only resets the flag to 0 under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * The flag is set to 1 under the lock, and requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
