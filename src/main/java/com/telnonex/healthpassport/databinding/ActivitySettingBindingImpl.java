/*
 * Creates the settings binding from an inflated layout and keeps track of whether a rebind is
 * pending. mapBindings walks the view tree and fills a 25-slot array, using sViewsWithIds to put
 * each listed view at its slot and the root at slot 0. The private constructor casts the slots
 * into the parent's fields, keeps the root in mboundView0, tags it and marks the binding dirty.
 * The only mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Slots 1 to 24 are taken, so 25 is the smallest array that holds them plus the root at 0;
     * adding a view needs a new slot and a larger count.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.btnLogout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvNoti, 6);
        sViewsWithIds.put(R.id.btnSwitchNoti, 7);
        sViewsWithIds.put(R.id.layoutFingetSetting, 8);
        sViewsWithIds.put(R.id.tvTouchId, 9);
        sViewsWithIds.put(R.id.btnSwitchTouchID, 10);
        sViewsWithIds.put(R.id.layoutFacebookSetting, 11);
        sViewsWithIds.put(R.id.tvFacebook, 12);
        sViewsWithIds.put(R.id.tvFacebookDetail, 13);
        sViewsWithIds.put(R.id.btnSwitchFacebook, 14);
        sViewsWithIds.put(R.id.liOTP, 15);
        sViewsWithIds.put(R.id.tvOTP, 16);
        sViewsWithIds.put(R.id.tvOTPDetail, 17);
        sViewsWithIds.put(R.id.liLanguage, 18);
        sViewsWithIds.put(R.id.tvChangeLanguage, 19);
        sViewsWithIds.put(R.id.liChangePass, 20);
        sViewsWithIds.put(R.id.tvChangePass, 21);
        sViewsWithIds.put(R.id.liChangePasscode, 22);
        sViewsWithIds.put(R.id.tvChangePasscode, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }
    /**
     * Holds the root FrameLayout from slot 0, since ActivitySettingBinding has no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.progressBar maps to 24, so mapBindings writes that view to
        // bindings[24], and the constructor later casts it to ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * The cast order must match the parent constructor's parameter list: bindings[4] becomes
     * btnLogout, bindings[14] btnSwitchFacebook, bindings[7] btnSwitchNoti. A layout view of
     * another class throws ClassCastException on its cast.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag next stores this binding on the root so it can
        // be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with the first rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 replaces the all-ones starting value, and
                // both are nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run and zeroed the flag.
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
