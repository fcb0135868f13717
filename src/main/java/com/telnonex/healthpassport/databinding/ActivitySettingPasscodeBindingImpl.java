/*
 * Fills the abstract binding's 24 view fields from one layout. mapBindings walks the root into a
 * 25-slot array using sViewsWithIds. The private constructor casts each slot into the parent
 * constructor and keeps the root LinearLayout as mboundView0. No variables or observable fields
 * are bound, so the dirty-flag methods only mark and clear one pending rebind.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class ActivitySettingPasscodeBindingImpl extends ActivitySettingPasscodeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root. The digit views take slots 13 to 21 in
        // order from one to nine, and tvZero takes 23, between the two FrameLayouts at 22 and 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.butBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.layoutIncorrect, 4);
        sViewsWithIds.put(R.id.tvTitleIncorrect, 5);
        sViewsWithIds.put(R.id.layoutNormal, 6);
        sViewsWithIds.put(R.id.tvChangePasscode, 7);
        sViewsWithIds.put(R.id.tvChangePasscodeContent, 8);
        sViewsWithIds.put(R.id.recyclerPasscode, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.txtOk, 11);
        sViewsWithIds.put(R.id.imgArrow, 12);
        sViewsWithIds.put(R.id.tvOne, 13);
        sViewsWithIds.put(R.id.tvTwo, 14);
        sViewsWithIds.put(R.id.tvThree, 15);
        sViewsWithIds.put(R.id.tvFour, 16);
        sViewsWithIds.put(R.id.tvFive, 17);
        sViewsWithIds.put(R.id.tvSix, 18);
        sViewsWithIds.put(R.id.tvSeven, 19);
        sViewsWithIds.put(R.id.tvEight, 20);
        sViewsWithIds.put(R.id.tvNine, 21);
        sViewsWithIds.put(R.id.layoutSpecialOne, 22);
        sViewsWithIds.put(R.id.tvZero, 23);
        sViewsWithIds.put(R.id.layoutSpecialTwo, 24);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySettingPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 is the highest slot, 24, plus one; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivitySettingPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so the slot numbers jump: tvEight
        // takes slot 20, tvFive 17 and tvFour 16, matching each id's entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[24]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            );
        // Field initializers have already run at this point, so mDirtyFlags stays all ones until
        // invalidateAll below sets it to 0x1.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // The value is not stored, and true comes back for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since zero was passed as the local field count, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so running the bindings only clears the flags,
            // and hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
