/*
 * Maps fourteen ids and the root LinearLayout into fifteen slots, casts the views into the base
 * class's fields, and keeps the root separately. Dirty tracking is one long that starts as all
 * ones, is set to 1 by the constructor's invalidateAll, and drops to 0 when executeBindings runs,
 * which is the only thing that method does.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class ActivityDoctorProfileBindingImpl extends ActivityDoctorProfileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // FrCalendar is slot 9 and FrTime is slot 11; they go first to the constructor even though
        // their slots sit in the middle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.imgDoctor, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvLastName, 5);
        sViewsWithIds.put(R.id.tvSpecialty, 6);
        sViewsWithIds.put(R.id.txtSpecialty, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.FrCalendar, 9);
        sViewsWithIds.put(R.id.tvCalendar, 10);
        sViewsWithIds.put(R.id.FrTime, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.bntDetail, 13);
        sViewsWithIds.put(R.id.bntConfirmAppointment, 14);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityDoctorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and ids 1 to 14 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (Button) bindings[14]
            , (Button) bindings[13]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            );
        // Slot 0 must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll is the last step, so the rebind it requests sees every field set.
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
        // The check runs under the same lock that invalidateAll and executeBindings use when
        // writing the flags.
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

    /**
     * Nothing is observed, so the answer is false for every field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass; no view content is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
