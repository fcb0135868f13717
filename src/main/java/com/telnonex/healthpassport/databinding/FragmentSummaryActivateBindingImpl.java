/*
 * Builds the summary screen's binding. It resolves every view that has an ID once, hands the views
 * to the abstract parent, and then runs a bind cycle that has nothing to evaluate. The static
 * table sViewsWithIds maps view IDs to array slots. mapBindings fills a 45-slot array from the
 * inflated tree, and the private constructor casts each slot to its view type in the order the
 * parent constructor expects. No variables or observed fields are handled, so mDirtyFlags is the
 * only state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class FragmentSummaryActivateBindingImpl extends FragmentSummaryActivateBinding  {

    /**
     * Filled once when the class loads and shared by every instance. The key is a view ID and the
     * value is that view's slot in the bindings array. Slot 0 is not listed, because the root is
     * read from it below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: btnBack maps to slot 1, so bindings[1] is cast to ConstraintLayout, passed as
        // the first view argument, and stored as the btnBack field.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.imvArrowBack, 2);
        sViewsWithIds.put(R.id.txtBack, 3);
        sViewsWithIds.put(R.id.fakeIndicator1, 4);
        sViewsWithIds.put(R.id.fakeIndicator2, 5);
        sViewsWithIds.put(R.id.fakeIndicator3, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.btnCard, 9);
        sViewsWithIds.put(R.id.imvIconCard, 10);
        sViewsWithIds.put(R.id.tvIDCard, 11);
        sViewsWithIds.put(R.id.imvIDCardCamera, 12);
        sViewsWithIds.put(R.id.btnSelfie, 13);
        sViewsWithIds.put(R.id.imvIconSelfie, 14);
        sViewsWithIds.put(R.id.tvSelfie, 15);
        sViewsWithIds.put(R.id.imvSelfieCamera, 16);
        sViewsWithIds.put(R.id.tvTitleGroupInput, 17);
        sViewsWithIds.put(R.id.tvCitizenID, 18);
        sViewsWithIds.put(R.id.edtCitizenID, 19);
        sViewsWithIds.put(R.id.imvRemake, 20);
        sViewsWithIds.put(R.id.tvRemake, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.edtName, 23);
        sViewsWithIds.put(R.id.txtValidateFname, 24);
        sViewsWithIds.put(R.id.tvLastName, 25);
        sViewsWithIds.put(R.id.edtLastName, 26);
        sViewsWithIds.put(R.id.txtValidateLname, 27);
        sViewsWithIds.put(R.id.tvDob, 28);
        sViewsWithIds.put(R.id.edtDob, 29);
        sViewsWithIds.put(R.id.tvNationality, 30);
        sViewsWithIds.put(R.id.ctlNationality, 31);
        sViewsWithIds.put(R.id.hintNationality, 32);
        sViewsWithIds.put(R.id.imvNationalityArrow, 33);
        sViewsWithIds.put(R.id.tvGender, 34);
        sViewsWithIds.put(R.id.ctlGender, 35);
        sViewsWithIds.put(R.id.hintGender, 36);
        sViewsWithIds.put(R.id.imvGenderArrow, 37);
        sViewsWithIds.put(R.id.flClearGender, 38);
        sViewsWithIds.put(R.id.imvClearGender, 39);
        sViewsWithIds.put(R.id.ctlAcceptValidation, 40);
        sViewsWithIds.put(R.id.btnCheckAcceptValidation, 41);
        sViewsWithIds.put(R.id.checkAcceptValidation, 42);
        sViewsWithIds.put(R.id.tvAcceptValidation, 43);
        // The highest slot is 44, which is why the public constructor asks mapBindings for 45
        // slots; adding a view with a higher slot means raising that count too.
        sViewsWithIds.put(R.id.btnSave, 44);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the tree under root once and returns an array indexed as in sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public FragmentSummaryActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * The casts are positional. bindings[41] must be a FrameLayout because it fills the third view
     * parameter, btnCheckAcceptValidation. If that view's type changes in the layout, the cast
     * throws ClassCastException when the binding is built.
     */
    private FragmentSummaryActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Slot 0 holds the layout root, a NestedScrollView. It is kept only in this class, not in
        // the parent.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root so that the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is all ones at this
        // point; this call narrows it to 1 and requests the first bind pass.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, under the instance lock so the write cannot
     * interleave with executeBindings clearing it. requestRebind then lets the base class schedule
     * the bind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings runs; for example, the
     * flag is 1 after invalidateAll and 0 after the next pass. There are no child bindings to
     * check as well.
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
     * Neither argument is read, and no state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the parent was given a field count of 0 and nothing is observed, so no
     * field change ever marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a bind pass only resets the flags to 0, which ends the
     * pending state reported by hasPendingBindings.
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
