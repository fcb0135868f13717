/*
 * Connects the OTP layout's inflated view tree to FragmentRegisterOtpBinding. A static table
 * assigns each view that has an id a slot, and mapBindings fills an array of 27 views in one pass
 * over the tree. The private constructor then casts the slots and passes them up. The layout binds
 * no variables, so the dirty-flag cycle is trivial: invalidateAll sets bit 0x1 and asks for a
 * rebind, and executeBindings only clears the flags. hasPendingBindings reports work while any
 * flag bit is set.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class FragmentRegisterOtpBindingImpl extends FragmentRegisterOtpBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * FrameLayout, which has no entry here, so the ids take slots 1 to 26 and the array needs 27
     * entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.layoutBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.tvOtpTitle, 5);
        sViewsWithIds.put(R.id.tvOtpContent, 6);
        sViewsWithIds.put(R.id.tvOtpRef, 7);
        sViewsWithIds.put(R.id.recyclerOtp, 8);
        sViewsWithIds.put(R.id.tvNoMsg, 9);
        sViewsWithIds.put(R.id.tvOtpResend, 10);
        sViewsWithIds.put(R.id.btnOk, 11);
        sViewsWithIds.put(R.id.layoutPin, 12);
        sViewsWithIds.put(R.id.tvOne, 13);
        sViewsWithIds.put(R.id.tvTwo, 14);
        sViewsWithIds.put(R.id.tvThree, 15);
        sViewsWithIds.put(R.id.tvFour, 16);
        sViewsWithIds.put(R.id.tvFive, 17);
        sViewsWithIds.put(R.id.tvSix, 18);
        sViewsWithIds.put(R.id.tvSeven, 19);
        sViewsWithIds.put(R.id.tvEight, 20);
        sViewsWithIds.put(R.id.tvNine, 21);
        sViewsWithIds.put(R.id.layoutSpecialOne, 22);
        sViewsWithIds.put(R.id.tvZero, 23);
        sViewsWithIds.put(R.id.layoutSpecialTwo, 24);
        sViewsWithIds.put(R.id.ivDeletePin, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentRegisterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using sViewsWithIds to drop each view into its slot, and
        // the resulting array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentRegisterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching super-constructor parameter, in that
        // parameter order; for example, slot 11 (btnOk) is first and slot 3 (ivBack) is second.
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root, kept here because the parent class has no field for it; its tag is
        // cleared once the view is held.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be fetched back from that view
        // later.
        setRootTag(root);
        // Sets bit 0x1 so the first rebind pass runs. This replaces the all-ones starting value of
        // mDirtyFlags, which the field initializer sets before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. The write is synchronized because
                // executeBindings clears the same field under the same lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of binding right away.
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
        // This layout has no variables, so nothing is stored, yet true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags under the lock makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
