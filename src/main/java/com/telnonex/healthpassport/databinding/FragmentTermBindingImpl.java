/*
 * Builds the terms binding from an inflated tree: the constructor fills an eighteen-slot array
 * from the id table and passes every slot, root included, to the parent's view fields. Unlike
 * layouts whose root has no id, the root here is the parent's layoutRoot field, so there is no
 * separate mboundView0. State is a single dirty bit under the object's lock; invalidateAll sets it
 * and requests a rebind, and executeBindings clears it, as no variables or expressions are bound.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentTermBindingImpl extends FragmentTermBinding {

    /**
     * Seventeen child ids map to slots 1 to 17; layoutRoot has no entry because the root lands in
     * slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.btnSeeMore, 6);
        sViewsWithIds.put(R.id.tvSeeMore, 7);
        sViewsWithIds.put(R.id.tvReadMore, 8);
        sViewsWithIds.put(R.id.llAgreeTerm, 9);
        sViewsWithIds.put(R.id.checkTerm, 10);
        sViewsWithIds.put(R.id.lbAcceptTerm, 11);
        sViewsWithIds.put(R.id.llAgreePolicy, 12);
        sViewsWithIds.put(R.id.checkPolicy, 13);
        sViewsWithIds.put(R.id.lbAcceptPolicy, 14);
        sViewsWithIds.put(R.id.layoutAgree, 15);
        sViewsWithIds.put(R.id.txtNext, 16);
        sViewsWithIds.put(R.id.btnNotAgree, 17);
    }

    public FragmentTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters: bindings[17] is btnNotAgree
        // (R.id.btnNotAgree maps to 17) and bindings[0], the root, becomes layoutRoot.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            );
        // Reached through the inherited field because the parent constructor stored the root as
        // layoutRoot.
        this.layoutRoot.setTag(null);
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
        // No observed fields exist, so no change can mark bindings dirty.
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
