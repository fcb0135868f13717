/*
 * Builds the appointment form binding from an inflated view tree. A static table gives 54 view ids
 * fixed slots, and the constructor has the data binding library gather the views into a 55-slot
 * array. Each slot is then cast and passed by position to the parent class, whose final fields
 * expose the widgets. Slot 0 is the root and is kept here as mboundView0. With no variables or
 * observable fields, the only state is one dirty flag that invalidateAll, hasPendingBindings and
 * executeBindings share under the instance lock, and a rebind just clears it.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class FragmentAppoinmentRecommendDoctorBindingImpl extends FragmentAppoinmentRecommendDoctorBinding  {

    /**
     * Slots follow the order of this listing, from 1 for btnBack to 54 for bntSubmit. Each slot
     * must be unique, because the constructor reads each view back from its own slot. Ids such as
     * imageView4 (43) and tvDepartment (39) have slots here as well.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvProfileLabel, 6);
        sViewsWithIds.put(R.id.llNoHN, 7);
        sViewsWithIds.put(R.id.tvNameLabel, 8);
        sViewsWithIds.put(R.id.edtName, 9);
        sViewsWithIds.put(R.id.txtValidateName, 10);
        sViewsWithIds.put(R.id.tvLastNameLabel, 11);
        sViewsWithIds.put(R.id.edtLastName, 12);
        sViewsWithIds.put(R.id.txtValidateLastName, 13);
        sViewsWithIds.put(R.id.llHaveHN, 14);
        sViewsWithIds.put(R.id.llHnNumber, 15);
        sViewsWithIds.put(R.id.tvHnNumberLabel, 16);
        sViewsWithIds.put(R.id.tvHnNumber, 17);
        sViewsWithIds.put(R.id.tvNameHNLabel, 18);
        sViewsWithIds.put(R.id.tvNameHN, 19);
        sViewsWithIds.put(R.id.tvLastNameHNLabel, 20);
        sViewsWithIds.put(R.id.tvLastNameHN, 21);
        sViewsWithIds.put(R.id.tvContactLabel, 22);
        sViewsWithIds.put(R.id.rdgContact, 23);
        sViewsWithIds.put(R.id.cbContactEmail, 24);
        sViewsWithIds.put(R.id.edtEmail, 25);
        sViewsWithIds.put(R.id.txtValidateEmail, 26);
        sViewsWithIds.put(R.id.cbContactPhone, 27);
        sViewsWithIds.put(R.id.edtPhone, 28);
        sViewsWithIds.put(R.id.txtValidatePhone, 29);
        sViewsWithIds.put(R.id.tvTimeContactLabel, 30);
        sViewsWithIds.put(R.id.rdgTimeContact, 31);
        sViewsWithIds.put(R.id.rdTimeContactMorning, 32);
        sViewsWithIds.put(R.id.rdTimeContactEvening, 33);
        sViewsWithIds.put(R.id.tvAppointInfoLabel, 34);
        sViewsWithIds.put(R.id.llSelectHospital, 35);
        sViewsWithIds.put(R.id.tvHospitalName, 36);
        sViewsWithIds.put(R.id.txtValidatHospital, 37);
        sViewsWithIds.put(R.id.llSelectDepartment, 38);
        sViewsWithIds.put(R.id.tvDepartment, 39);
        sViewsWithIds.put(R.id.tvAppointTimeLabel, 40);
        sViewsWithIds.put(R.id.FrCalendar, 41);
        sViewsWithIds.put(R.id.tvCalendar, 42);
        sViewsWithIds.put(R.id.imageView4, 43);
        sViewsWithIds.put(R.id.FrTime, 44);
        sViewsWithIds.put(R.id.tvTime, 45);
        sViewsWithIds.put(R.id.imageView5, 46);
        sViewsWithIds.put(R.id.tvDetailLabel, 47);
        sViewsWithIds.put(R.id.tvDetail, 48);
        sViewsWithIds.put(R.id.txtValidatDetail, 49);
        sViewsWithIds.put(R.id.tvCheckServiceLabel, 50);
        sViewsWithIds.put(R.id.rdgRceivedService, 51);
        sViewsWithIds.put(R.id.rdgRceivedServiceNo, 52);
        sViewsWithIds.put(R.id.rdgRceivedServiceYes, 53);
        sViewsWithIds.put(R.id.bntSubmit, 54);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * 55 is the highest slot (54) plus one, which leaves room for the root at index 0.
     */
    public FragmentAppoinmentRecommendDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }
    private FragmentAppoinmentRecommendDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the widget classes in the layout, and the order must match the parent
        // constructor. For example, the first two arguments are slots 41 and 44, stored as
        // FrCalendar and FrTime. Slot 33 comes before slot 32 because the parent takes the evening
        // button before the morning one. The leading 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[51]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[53]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Slot 0 is the root of the layout, so the root must be a LinearLayout or this cast
        // throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be retrieved from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write happens under the lock. requestRebind runs after the lock is
        // released, so executeBindings can take the lock when it runs.
        synchronized(this) {
                // A single bit is enough because no variable or field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time invalidateAll sets the bit until executeBindings resets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports success without storing the value, so no view changes
        // as a result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, and this method never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work in a rebind is clearing the flags, because no expression reads or writes
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
