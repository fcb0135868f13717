/*
 * Builds the concrete binding for the step-activate-information layout. A four-entry slot table
 * lets mapBindings fill a 5-slot array from the inflated hierarchy. The private constructor casts
 * each slot into the parent's fields and keeps the root from slot 0. A dirty flag set by
 * invalidateAll and cleared by executeBindings reports pending rebinds; no data is bound.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnonex.healthpassport.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class FragmentStepActivateInformationBindingImpl extends FragmentStepActivateInformationBinding {

    /**
     * Maps view ids to slots 1 to 4; slot 0 is for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imvBackground, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.dotsIndicator, 3);
        sViewsWithIds.put(R.id.bntClose, 4);
    }

    /**
     * -1 keeps hasPendingBindings true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentStepActivateInformationBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 5 slots are the root plus four ids, one more than the highest slot, 4.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, sViewsWithIds));
    }

    // receives the views already mapped by mapBindings
    private FragmentStepActivateInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bntClose is at slot 4 but comes first in the parent's alphabetical argument order, so
        // bindings[4] leads.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (DotsIndicator) bindings[3],
                (AppCompatImageView) bindings[1], (ViewPager2) bindings[2]);
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The pass only resets the flag under the lock, since nothing is bound.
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
     * Sets the flag under the lock, then schedules a rebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false; no observed field exists to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
