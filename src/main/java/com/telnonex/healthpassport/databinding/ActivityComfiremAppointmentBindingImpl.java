/*
 * Finds the views of a 37-slot layout tree once and runs the binding cycle with nothing to bind. A
 * static table gives each view id a slot; the public constructor has the library fill an array by
 * those slots, and the private one casts each slot and passes it up. One long holds the dirty
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears it,
 * since no variables or observed fields exist here.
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

public class ActivityComfiremAppointmentBindingImpl extends ActivityComfiremAppointmentBinding {

    /**
     * Maps each view id to a slot of the bindings array and is shared by all instances. Slot 0 is
     * not listed because it is the root LinearLayout. For example, R.id.checkTerm maps to 33, so
     * that ImageView lands in bindings[33].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAppointmentName, 4);
        sViewsWithIds.put(R.id.txtAppointmentName, 5);
        sViewsWithIds.put(R.id.tvDataAppointment, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.editName, 8);
        sViewsWithIds.put(R.id.txtValidateFname, 9);
        sViewsWithIds.put(R.id.tvLastName, 10);
        sViewsWithIds.put(R.id.editLastName, 11);
        sViewsWithIds.put(R.id.txtValidateLname, 12);
        sViewsWithIds.put(R.id.liHN, 13);
        sViewsWithIds.put(R.id.tvHn, 14);
        sViewsWithIds.put(R.id.txtHn, 15);
        sViewsWithIds.put(R.id.liPhone, 16);
        sViewsWithIds.put(R.id.tvContact, 17);
        sViewsWithIds.put(R.id.txtContact, 18);
        sViewsWithIds.put(R.id.liEmail, 19);
        sViewsWithIds.put(R.id.tvContactEmail, 20);
        sViewsWithIds.put(R.id.txtContactEmail, 21);
        sViewsWithIds.put(R.id.tvLocation, 22);
        sViewsWithIds.put(R.id.txtLocation, 23);
        sViewsWithIds.put(R.id.tvSpecialty, 24);
        sViewsWithIds.put(R.id.txtSpecialty, 25);
        sViewsWithIds.put(R.id.tvDate, 26);
        sViewsWithIds.put(R.id.txtDate, 27);
        sViewsWithIds.put(R.id.tvTime, 28);
        sViewsWithIds.put(R.id.txtTime, 29);
        sViewsWithIds.put(R.id.tvConfiremDate, 30);
        sViewsWithIds.put(R.id.tvDetail, 31);
        sViewsWithIds.put(R.id.txtDetail, 32);
        sViewsWithIds.put(R.id.checkTerm, 33);
        sViewsWithIds.put(R.id.lbAccept, 34);
        sViewsWithIds.put(R.id.tvAccept, 35);
        sViewsWithIds.put(R.id.bntConfirmAppointment, 36);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * mapBindings scans the tree under root once and returns 37 slots, the root plus the 36 listed
     * ids; passing null for the includes argument means no included layouts are mapped.
     */
    public ActivityComfiremAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    /**
     * If a listed view's class differs from the cast type, construction fails here with a
     * ClassCastException.
     */
    private ActivityComfiremAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base class's parameter order, not slot order: bindings[36] goes first
        // for bntConfirmAppointment, and bindings[12] goes last for txtValidateLname.
        super(bindingComponent, root, 0
            , (Button) bindings[36]
            , (ImageView) bindings[33]
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[35]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[30]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[31]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be recovered from that view.
        setRootTag(root);
        // Runs last, after every field is set, because the rebind it schedules may call
        // executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, which is the only method
     * that sets the flags to zero.
     */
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
     * Accepts any id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is written, so the requested rebind changes nothing on
     * screen.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
