/*
 * Builds the set-passcode binding from an inflated view tree and runs its minimal rebind cycle.
 * The public constructor asks ViewDataBinding.mapBindings to walk the tree and fill a 33-element
 * array. Each view whose id appears in sViewsWithIds goes to that slot, and the root goes to slot
 * 0. The private constructor casts the slots into the parent's fields, tags the root and marks the
 * binding dirty. With no variables or observed fields, mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class ActivitySetPassCodeBindingImpl extends ActivitySetPassCodeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoots, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.butBack, 3);
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.liTitle, 7);
        sViewsWithIds.put(R.id.layoutRoot, 8);
        sViewsWithIds.put(R.id.layoutIncorrect, 9);
        sViewsWithIds.put(R.id.tvTitleIncorrect, 10);
        sViewsWithIds.put(R.id.layoutNormal, 11);
        sViewsWithIds.put(R.id.tvChangePasscode, 12);
        sViewsWithIds.put(R.id.tvChangePasscodeContent, 13);
        sViewsWithIds.put(R.id.recyclerPasscode, 14);
        sViewsWithIds.put(R.id.btnOk, 15);
        sViewsWithIds.put(R.id.txtOk, 16);
        sViewsWithIds.put(R.id.imgArrow, 17);
        sViewsWithIds.put(R.id.layoutPin, 18);
        sViewsWithIds.put(R.id.tvOne, 19);
        sViewsWithIds.put(R.id.tvTwo, 20);
        sViewsWithIds.put(R.id.tvThree, 21);
        sViewsWithIds.put(R.id.tvFour, 22);
        sViewsWithIds.put(R.id.tvFive, 23);
        sViewsWithIds.put(R.id.tvSix, 24);
        sViewsWithIds.put(R.id.tvSeven, 25);
        sViewsWithIds.put(R.id.tvEight, 26);
        sViewsWithIds.put(R.id.tvNine, 27);
        sViewsWithIds.put(R.id.layoutSpecialOne, 28);
        sViewsWithIds.put(R.id.tvZero, 29);
        sViewsWithIds.put(R.id.layoutSpecialTwo, 30);
        sViewsWithIds.put(R.id.ivDeletePin, 31);
        sViewsWithIds.put(R.id.progressBar, 32);
    }

    public ActivitySetPassCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: R.id.progressBar maps to 32, the highest slot, which fits only
        // because the array holds indices 0 to 32. Null is passed as the included-layouts table
        // because this layout lists none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the parent constructor: bindings[15] becomes btnOk,
     * bindings[3] butBack, bindings[0] rootContainer, and so on. If the layout holds a view of a
     * different class at a slot, its cast throws ClassCastException here.
     */
    private ActivitySetPassCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the root view's plain tag; setRootTag then records this binding on the root so
        // the binding can be found again from the view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so a new binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the lock is the same one hasPendingBindings
                // and executeBindings use, so the three never interleave on the flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings keeps returning true until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after construction the flag is 0x1, so this returns true; once
            // executeBindings has set it to 0, the method falls through to false.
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
