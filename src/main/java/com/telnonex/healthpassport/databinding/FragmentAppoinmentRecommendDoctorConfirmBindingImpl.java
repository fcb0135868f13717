/*
 * Builds the screen binding from an inflated root. The static table maps thirty view IDs to slots
 * 1 to 30, and mapBindings fills a 31-slot array. The private constructor casts each slot and
 * passes them in the superclass's name order, with slot 0 becoming layoutRoot. A single dirty-flag
 * long, guarded by the instance lock, is set by invalidateAll and cleared by executeBindings,
 * which writes no view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentAppoinmentRecommendDoctorConfirmBindingImpl extends FragmentAppoinmentRecommendDoctorConfirmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1; slot 0 is the root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvProfileLabel, 4);
        sViewsWithIds.put(R.id.llHnNumber, 5);
        sViewsWithIds.put(R.id.tvHnNumberLabel, 6);
        sViewsWithIds.put(R.id.tvHnNumber, 7);
        sViewsWithIds.put(R.id.tvNameLabel, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvLastNameLabel, 10);
        sViewsWithIds.put(R.id.tvLastName, 11);
        sViewsWithIds.put(R.id.llContactPhone, 12);
        sViewsWithIds.put(R.id.tvContactPhoneLabel, 13);
        sViewsWithIds.put(R.id.tvContactPhone, 14);
        sViewsWithIds.put(R.id.llEmail, 15);
        sViewsWithIds.put(R.id.tvEmailLabel, 16);
        sViewsWithIds.put(R.id.tvEmail, 17);
        sViewsWithIds.put(R.id.tvContactInfoLabel, 18);
        sViewsWithIds.put(R.id.tvDateLabel, 19);
        sViewsWithIds.put(R.id.tvDate, 20);
        sViewsWithIds.put(R.id.tvTimeLabel, 21);
        sViewsWithIds.put(R.id.tvTime, 22);
        sViewsWithIds.put(R.id.tvPalceLabel, 23);
        sViewsWithIds.put(R.id.tvPlace, 24);
        sViewsWithIds.put(R.id.tvDetailLabel, 25);
        sViewsWithIds.put(R.id.tvDetail, 26);
        sViewsWithIds.put(R.id.cbAccept, 27);
        sViewsWithIds.put(R.id.tvTerm, 28);
        sViewsWithIds.put(R.id.tvReadMore, 29);
        sViewsWithIds.put(R.id.bntSubmit, 30);
    }

    public FragmentAppoinmentRecommendDoctorConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus thirty mapped views, so it has to exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentAppoinmentRecommendDoctorConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: bntSubmit is slot 30 but the first argument, btnBack slot 1 the
        // second, cbAccept slot 27 the third and layoutRoot slot 0 the fourth. A slot holding
        // another widget type makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[30]
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[27]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so it sees the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist; the value is ignored and true is returned for every id, null
        // included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flag is the whole binding step; text and state set on the views elsewhere
        // are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
