/*
 * Binds the change-password layout, which declares no variables or expressions. The constructor
 * asks mapBindings to place the root LinearLayout and twelve views found by id into a
 * thirteen-slot array, then hands the twelve to the base class. It records the binding on the root
 * and marks it dirty; executeBindings later clears that mark without touching any view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * Gives each id a slot from 1 to 12 in the order listed, for example editPass to 5 and
     * bntConfirm to 12; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPass, 4);
        sViewsWithIds.put(R.id.editPass, 5);
        sViewsWithIds.put(R.id.txtValidateNewPass, 6);
        sViewsWithIds.put(R.id.tvNewPass, 7);
        sViewsWithIds.put(R.id.editNewPass, 8);
        sViewsWithIds.put(R.id.tvConfirmPass, 9);
        sViewsWithIds.put(R.id.editConfirmPass, 10);
        sViewsWithIds.put(R.id.txtValidateConfirmPass, 11);
        sViewsWithIds.put(R.id.bntConfirm, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is one more than the highest slot in sViewsWithIds, so slot 12 fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor, for example bntConfirm from
        // 12 first and txtValidateNewPass from 6 last.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        // The root LinearLayout has no base-class field, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value is dropped.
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
