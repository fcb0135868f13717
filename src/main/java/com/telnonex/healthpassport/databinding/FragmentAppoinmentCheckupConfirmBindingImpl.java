/*
 * Binds the checkup confirmation layout. A fixed table gives 35 view ids their own array slots.
 * The constructor has the data binding library walk the inflated tree into that array, then passes
 * each slot, cast to its widget type, to the parent binding class. Slot 0 is kept here as the root
 * LinearLayout. No variables or observable fields are bound, so a rebind only clears the dirty bit
 * that the constructor sets through invalidateAll. mDirtyFlags is the only shared state, and
 * invalidateAll, hasPendingBindings and executeBindings each touch it under the instance lock.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class FragmentAppoinmentCheckupConfirmBindingImpl extends FragmentAppoinmentCheckupConfirmBinding  {

    /**
     * Maps each view id in the layout to a slot in the bindings array. Slots run from 1 to 35 and
     * slot 0 is left for the root, so an id not listed here has no slot for the constructor to
     * read.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtBack, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvProfileLabel, 7);
        sViewsWithIds.put(R.id.llHnNumber, 8);
        sViewsWithIds.put(R.id.tvHnNumberLabel, 9);
        sViewsWithIds.put(R.id.tvHnNumber, 10);
        sViewsWithIds.put(R.id.tvNameLabel, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvLastNameLabel, 13);
        sViewsWithIds.put(R.id.tvLastName, 14);
        sViewsWithIds.put(R.id.llContactPhone, 15);
        sViewsWithIds.put(R.id.tvContactPhoneLabel, 16);
        sViewsWithIds.put(R.id.tvContactPhone, 17);
        sViewsWithIds.put(R.id.llEmail, 18);
        sViewsWithIds.put(R.id.tvEmailLabel, 19);
        sViewsWithIds.put(R.id.tvEmail, 20);
        sViewsWithIds.put(R.id.tvContactInfoLabel, 21);
        sViewsWithIds.put(R.id.tvDateLabel, 22);
        sViewsWithIds.put(R.id.tvDate, 23);
        sViewsWithIds.put(R.id.tvTimeLabel, 24);
        sViewsWithIds.put(R.id.tvTime, 25);
        sViewsWithIds.put(R.id.tvPalceLabel, 26);
        sViewsWithIds.put(R.id.tvPlace, 27);
        sViewsWithIds.put(R.id.tvSpecialtyLabel, 28);
        sViewsWithIds.put(R.id.tvSpecialty, 29);
        sViewsWithIds.put(R.id.tvDetailLabel, 30);
        sViewsWithIds.put(R.id.tvDetail, 31);
        sViewsWithIds.put(R.id.cbAccept, 32);
        sViewsWithIds.put(R.id.tvTerm, 33);
        sViewsWithIds.put(R.id.tvReadMore, 34);
        sViewsWithIds.put(R.id.bntSubmit, 35);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * The array size of 36 is the highest slot (35, bntSubmit) plus one. A new entry in the table
     * with a higher slot needs this count raised to match.
     */
    public FragmentAppoinmentCheckupConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Arguments are matched to the parent constructor by position, and each cast must match the
     * real widget class in the layout or a ClassCastException is thrown. For example, slot 35
     * (bntSubmit) goes first as an AppCompatButton, and slot 6 (tvTitle) goes as a plain TextView.
     * The leading 0 is the count of observable local fields, of which there are none.
     */
    private FragmentAppoinmentCheckupConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.CheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 holds the layout's root view, so the root must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, which
        // lets the binding be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    /**
     * The field initializer sets all bits, and the constructor's call to this method replaces that
     * value with 0x1.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the flags.
        // requestRebind is called only after the lock is released.
        synchronized(this) {
                // 0x1 is the only bit this binding uses, because there are no variables that would
                // each need a bit of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and stores nothing, so passing a variable has no effect
        // on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this method never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags to 0, and
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
