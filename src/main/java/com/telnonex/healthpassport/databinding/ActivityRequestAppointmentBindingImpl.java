/*
 * Fills the abstract binding's view fields from one layout. The public constructor asks
 * mapBindings to walk the root view into a 36-slot array, using sViewsWithIds to place each view
 * that has an id at its slot. The private constructor casts each slot into the parent constructor
 * and keeps the root LinearLayout itself. No layout variables or observable fields are bound, so
 * the dirty-flag methods only schedule a rebind, which executeBindings completes by clearing the
 * flag.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class ActivityRequestAppointmentBindingImpl extends ActivityRequestAppointmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids are numbered from 1 to 35; together with
        // the root that makes the 36 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imgDoctor, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvLastName, 6);
        sViewsWithIds.put(R.id.tvSpecialty, 7);
        sViewsWithIds.put(R.id.txtSpecialty, 8);
        sViewsWithIds.put(R.id.tvdata, 9);
        sViewsWithIds.put(R.id.tvDateTime, 10);
        sViewsWithIds.put(R.id.txtDateTime, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
        sViewsWithIds.put(R.id.txtLocation, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.txtDetail, 15);
        sViewsWithIds.put(R.id.tvFile, 16);
        sViewsWithIds.put(R.id.selectFile, 17);
        sViewsWithIds.put(R.id.layoutImage, 18);
        sViewsWithIds.put(R.id.ivImage, 19);
        sViewsWithIds.put(R.id.ivRemoveImage, 20);
        sViewsWithIds.put(R.id.tvSelectConnect, 21);
        sViewsWithIds.put(R.id.imageActionEmail, 22);
        sViewsWithIds.put(R.id.tvEmail, 23);
        sViewsWithIds.put(R.id.editEmail, 24);
        sViewsWithIds.put(R.id.txtValidateEmail, 25);
        sViewsWithIds.put(R.id.imageActionPhone, 26);
        sViewsWithIds.put(R.id.tvPhone, 27);
        sViewsWithIds.put(R.id.editPhone, 28);
        sViewsWithIds.put(R.id.txtValidatePhone, 29);
        sViewsWithIds.put(R.id.tvTimeDate, 30);
        sViewsWithIds.put(R.id.imageActionAM, 31);
        sViewsWithIds.put(R.id.tvAM, 32);
        sViewsWithIds.put(R.id.imageActionPM, 33);
        sViewsWithIds.put(R.id.tvPM, 34);
        sViewsWithIds.put(R.id.bntConfirmRequest, 35);
    }
    /**
     * The root LinearLayout from slot 0; the parent class has no field for it, so it is held here.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRequestAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means no included layouts are mapped. The count must be larger than
        // the highest slot, 35, or the array cannot hold that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ActivityRequestAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bntConfirmRequest comes
        // first and takes slot 35, editEmail takes slot 24, and so on. A cast to the wrong widget
        // type fails with ClassCastException at construction, but a swap between two TextViews
        // would not.
        super(bindingComponent, root, 0
            , (Button) bindings[35]
            , (EditText) bindings[24]
            , (EditText) bindings[28]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[31]
            , (ImageView) bindings[22]
            , (ImageView) bindings[33]
            , (ImageView) bindings[26]
            , (ImageView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[32]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[34]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            );
        // Field initializers, including mDirtyFlags set to all ones, have already run once super
        // returned, so invalidateAll below lowers the flags to 0x1.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root so the view no longer carries it once bound;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used and stands for a full rebind; requestRebind then
                // schedules the bindings to run on a later frame.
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero was passed as the local field count, so
        // no field change ever requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions write into the views, so running the pending binding only clears the
            // flags, and hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
