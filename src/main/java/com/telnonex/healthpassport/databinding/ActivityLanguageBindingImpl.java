/*
 * Creates the binding from an inflated tree using a ten-slot view array. Slot 0 is the
 * RelativeLayout root and slots 1 to 9 hold the ids in sViewsWithIds; each slot is then cast into
 * a base class field. There are no variables or observable fields, so binding only sets and clears
 * a single dirty bit.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    /**
     * Slot numbers follow the ids in order, from tvTitle at 1 to progressBar at 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.imageEN, 4);
        sViewsWithIds.put(R.id.tvEN, 5);
        sViewsWithIds.put(R.id.imageTH, 6);
        sViewsWithIds.put(R.id.tvTH, 7);
        sViewsWithIds.put(R.id.bntConfirm, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class in the layout, or construction fails with a
        // cast error. For example, slot 8, mapped from bntConfirm, becomes the AppCompatButton.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[8]
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        // The root here is layoutRoot itself, so its tag is cleared through the base field.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 until the scheduled executeBindings resets it to 0.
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
