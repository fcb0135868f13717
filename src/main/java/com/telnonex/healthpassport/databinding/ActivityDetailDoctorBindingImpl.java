/*
 * Finds seventeen views plus the root LinearLayout through an id-to-slot table, casts them into
 * the base fields, and keeps no bound data, so its rebind pass only resets a dirty flag.
 * Construction runs in a fixed order: map the tree, pass the views up, store and untag the root,
 * attach the binding, then invalidate.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.telnonex.healthpassport.R;

public class ActivityDetailDoctorBindingImpl extends ActivityDetailDoctorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets one slot from 1 to 17; for example, R.id.txtNameDoctor gets slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.imgDoctor, 3);
        sViewsWithIds.put(R.id.imgDoctorDef, 4);
        sViewsWithIds.put(R.id.txtNameDoctor, 5);
        sViewsWithIds.put(R.id.tvHospital, 6);
        sViewsWithIds.put(R.id.txtHospital, 7);
        sViewsWithIds.put(R.id.tvSpecialty, 8);
        sViewsWithIds.put(R.id.txtSpecialty, 9);
        sViewsWithIds.put(R.id.tvLanguage, 10);
        sViewsWithIds.put(R.id.txtLanguage, 11);
        sViewsWithIds.put(R.id.tvSubSpecialty, 12);
        sViewsWithIds.put(R.id.txtSubSpecialty, 13);
        sViewsWithIds.put(R.id.tvEducation, 14);
        sViewsWithIds.put(R.id.txtEducation, 15);
        sViewsWithIds.put(R.id.tvTraining, 16);
        sViewsWithIds.put(R.id.txtTraining, 17);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityDetailDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requesting 18 slots covers index 0 for the root and indices 1 to 17 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityDetailDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, txtNameDoctor is the fourteenth view parameter, so
        // bindings[5] appears in that position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root view's tag before setRootTag places this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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

    /**
     * No variables exist, so every call is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field id, so no change notification ever marks the binding dirty.
     */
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
