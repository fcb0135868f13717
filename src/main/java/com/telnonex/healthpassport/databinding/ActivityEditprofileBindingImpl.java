/*
 * Builds the concrete edit-profile binding in three steps. A static table maps each layout view id
 * to a slot number, mapBindings walks the inflated root and fills an array by those slots, and the
 * private constructor casts each slot into the parent's typed fields. The layout binds no
 * variables or expressions, so the dirty flag only records whether a binding pass is still due.
 * Construction ends with invalidateAll, which sets the flag and requests a rebind. executeBindings
 * then clears the flag without touching any view, and after that hasPendingBindings returns false.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditprofileBindingImpl extends ActivityEditprofileBinding  {

    /**
     * Keys are R.id values and values are array slots 1 to 34. Slot 0 is reserved for the root
     * view, which is why mapBindings is asked for 35 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.layoutRoot, 1);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvTitle, 2);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.flBack, 3);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvBack, 4);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.scrollView, 5);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.rlEditProfile, 6);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.ivProfile, 7);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnEditImg, 8);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.ImageProgressBar, 9);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvName, 10);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.editName, 11);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtValidateFname, 12);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvLastName, 13);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.editLastName, 14);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtValidateLname, 15);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvBirthDate, 16);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.editBirthDate, 17);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvNationality, 18);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.ctlNationality, 19);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.editNationality, 20);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvNationalityArrow, 21);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvGender, 22);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.ctlGender, 23);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.editGender, 24);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvGenderArrow, 25);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.flClearGender, 26);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvClearGender, 27);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvCitizenID, 28);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtCitizenID, 29);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvPhon, 30);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtPhon, 31);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvEmail, 32);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtEmail, 33);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnConfirm, 34);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityEditprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: btnConfirm maps to slot 34, so mapBindings stores that widget at bindings[34],
        // and the private constructor casts bindings[34] to AppCompatButton for the btnConfirm
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ActivityEditprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast must
        // match the view's real class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 holds the root FrameLayout. Its plain tag is cleared once mapping is done, and
        // setRootTag then links this binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it replaces the all-ones starting value
        // with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings; requestRebind is called
        // outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from construction or invalidateAll until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super(...) call returns and before the rest of the
     * constructor. The all-ones value therefore lasts only until invalidateAll sets the flag to 1,
     * and during the super call itself the field still reads 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
