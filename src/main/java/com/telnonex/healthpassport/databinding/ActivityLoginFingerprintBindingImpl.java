/*
 * Builds the binding from an eleven-slot view array. Here layoutRoot is not the root: the root
 * LinearLayout sits at slot 0 and is kept in mboundView0, while layoutRoot is the view with that
 * id at slot 1. Construction clears the root tag, registers the binding on the root and schedules
 * a bind that only resets the dirty bit.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class ActivityLoginFingerprintBindingImpl extends ActivityLoginFingerprintBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.layoutRoot maps to slot 1, so layoutRoot is a view inside the root, not the root
        // itself.
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.layoutBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.txtError, 6);
        sViewsWithIds.put(R.id.ivFingerprint, 7);
        sViewsWithIds.put(R.id.txtDesc, 8);
        sViewsWithIds.put(R.id.btnSwitchToPin, 9);
        sViewsWithIds.put(R.id.tvSwitchToPin, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityLoginFingerprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11: the root at 0 and ten ids at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLoginFingerprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[9], from btnSwitchToPin, is cast to LinearLayout. bindings[3],
        // from ivBack, is passed in but the base class does not keep it.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared on the real root, not on layoutRoot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags becomes 1 here, and hasPendingBindings stays true until executeBindings sets
        // it to 0.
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
