/*
 * Builds the concrete binding for the select-authen-type layout. A static table gives each view id
 * a slot, ViewDataBinding.mapBindings walks the inflated hierarchy to fill a 14-slot array, and
 * the private constructor casts each slot into the parent's typed fields. One dirty flag tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. No variables or observable fields are bound, so a binding pass changes no view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public class FragmentSelectAuthenTypeBindingImpl extends FragmentSelectAuthenTypeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view, so the ids fill slots 1 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvAuthenLabel, 3);
        sViewsWithIds.put(R.id.tvSelectAuthenLabel, 4);
        sViewsWithIds.put(R.id.btnFaceId, 5);
        sViewsWithIds.put(R.id.tvFaceId, 6);
        sViewsWithIds.put(R.id.ivFaceId, 7);
        sViewsWithIds.put(R.id.btnTouchId, 8);
        sViewsWithIds.put(R.id.tvTouchId, 9);
        sViewsWithIds.put(R.id.tvTouchIdFake, 10);
        sViewsWithIds.put(R.id.ivTouchId, 11);
        sViewsWithIds.put(R.id.layoutSkip, 12);
        sViewsWithIds.put(R.id.tvSkip, 13);

    }

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1; only executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSelectAuthenTypeBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 ids in the table, so it must be at
        // least the highest slot, 13, plus one.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, null, sViewsWithIds));
    }

    // receives the views already mapped by mapBindings
    private FragmentSelectAuthenTypeBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Casts follow the slot table: R.id.btnFaceId is put at 5, so bindings[5] becomes
        // btnFaceId. A view whose real type differs from its cast fails with ClassCastException
        // here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8],
                (AppCompatImageView) bindings[7], (ImageView) bindings[2], (AppCompatImageView) bindings[11],
                (LinearLayout) bindings[1], (LinearLayout) bindings[12], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        // Slot 0 is the root LinearLayout; its plain tag is cleared, and setRootTag then records
        // this binding on the root so it can be found from that view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flag under the lock; with no bound expressions, nothing is written to any view.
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
     * The flag is set inside the lock, but requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no change notification leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
