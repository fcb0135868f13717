/*
 * Wires the views of the lab-result detail layout into a binding that binds no data. The public
 * constructor has the base class fill an 11-slot array from the root view. The private constructor
 * passes slots 1 to 10 to the parent in the parent's parameter order and keeps slot 0, the root
 * LinearLayout, itself. invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * test mDirtyFlags under the instance lock.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentLabResultDetailBindingImpl extends FragmentLabResultDetailBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * ten ids fill slots 1 to 10 and the array length is 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvLn, 5);
        sViewsWithIds.put(R.id.tvLabName, 6);
        sViewsWithIds.put(R.id.tvLabValue, 7);
        sViewsWithIds.put(R.id.tvLabRange, 8);
        sViewsWithIds.put(R.id.tvLabUnit, 9);
        sViewsWithIds.put(R.id.recyclerLabDetail, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentLabResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentLabResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the parent constructor's parameter order, not slot order: slot 10,
        // recyclerLabDetail, comes second. The 0 is the local field count, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the views and the root tag are set, so the requested rebind sees a complete
        // binding. It also replaces the all-ones start value of mDirtyFlags with 1.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
