/*
 * Supplies the concrete binding for the same layout. It resolves every view once through a static
 * table that maps each resource id to a slot, then hands the views to the abstract parent's
 * constructor. A single dirty-flag field tracks pending work. The constructor and invalidateAll
 * mark the binding dirty and request a rebind, while executeBindings clears the mark. There are no
 * variables, observable fields or included layouts, so a rebind pass only resets the dirty state,
 * and all view updates come from code that uses the public fields.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

/**
 * Concrete class used when this layout is inflated through data binding, turning the positional
 * array from mapBindings into the typed fields of the parent.
 */
public class FragmentAppoinmentCheckupBindingImpl extends FragmentAppoinmentCheckupBinding {
    /**
     * Null means the layout pulls in no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills. The
     * indices run 1 through 54 with no gaps, and slot 0 is left for the root view, which is why
     * layoutRoot comes from bindings[0].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        // Worked example: FrCalendar is put at 41, so mapBindings stores that FrameLayout in
        // bindings[41]. The private constructor passes bindings[41] as the first view argument,
        // and the parent assigns it to the FrCalendar field.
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

    /**
     * Bit mask of pending work. The starting value -1 sets every bit, and the constructor soon
     * narrows it to 0x1. Each method here touches the field only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentAppoinmentCheckupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the length of the bindings array, and it must be at least the highest index in
        // sViewsWithIds plus one (54 + 1), counting the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already resolved array so the public constructor can call mapBindings inline
     * before delegating here.
     */
    private FragmentAppoinmentCheckupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent expects, in the parent's parameter order. If a
        // view at an index is of another class, construction fails with ClassCastException. The 0
        // is the local field count, since nothing observable is tracked.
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
            , (android.widget.LinearLayout) bindings[0]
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
        // Clears the root's tag after mapBindings has read it to place the root in slot 0.
        this.layoutRoot.setTag(null);
        // Records this binding on the root view, so the data binding library can hand it back for
        // that view later.
        setRootTag(root);
        // The dirty bit is set under the lock before requestRebind is called, so the scheduled
        // pass finds work pending and hasPendingBindings reports true in the meantime.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask with 0x1 instead of OR-ing into it, which loses nothing because 0x1
        // is the only bit this class sets or tests.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings resets the mask to 0, and
        // read under the same lock that writes it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: neither argument is read, because this layout declares no binding
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given zero local fields, so no observed field
        // exists whose change could mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no binding expressions to evaluate, the pass only zeroes the mask under the lock,
        // and hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
