/*
 * Builds the screen binding from an inflated root. Sixteen view IDs map to slots 1 to 16, and
 * mapBindings fills a 17-slot array. The private constructor casts each slot into the superclass's
 * name-ordered parameters, with slot 0 becoming layoutRoot. A dirty-flag long under the instance
 * lock is set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentCheckupBindingImpl extends FragmentCheckupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the sixteen mapped views take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvPackageTitle, 2);
        sViewsWithIds.put(R.id.tvCorporateCheckUp, 3);
        sViewsWithIds.put(R.id.tvEmployeeID, 4);
        sViewsWithIds.put(R.id.txtPackages, 5);
        sViewsWithIds.put(R.id.tvPackages, 6);
        sViewsWithIds.put(R.id.tvPackage, 7);
        sViewsWithIds.put(R.id.imgTimeCheckUp, 8);
        sViewsWithIds.put(R.id.txtTimeCheckUp, 9);
        sViewsWithIds.put(R.id.imgLocationCheckUp, 10);
        sViewsWithIds.put(R.id.txtLocationCheckUp, 11);
        sViewsWithIds.put(R.id.tvContact, 12);
        sViewsWithIds.put(R.id.bntDetailCheckUp, 13);
        sViewsWithIds.put(R.id.bntCheckUp, 14);
        sViewsWithIds.put(R.id.liHistory, 15);
        sViewsWithIds.put(R.id.tvHistory, 16);
    }

    public FragmentCheckupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen mapped views, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentCheckupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bntCheckUp is slot 14 but the first argument, bntDetailCheckUp slot 13 the
        // second and btnBack slot 1 the third. A view of another type at a slot makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (Button) bindings[13]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, so hasPendingBindings returns true
                // until the scheduled executeBindings runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
