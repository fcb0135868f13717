/*
 * Binds the hospital information layout, rooted at a LinearLayout, to the fields of
 * FragmentHotpitalInfoBinding. The public constructor maps 19 ids to slots through mapBindings,
 * and the private one casts them into the superclass, keeps the root as mboundView0, links the
 * binding and schedules a first rebind. With nothing bound, the rebind methods only change
 * mDirtyFlags while holding the lock on this.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentHotpitalInfoBindingImpl extends FragmentHotpitalInfoBinding {

    /**
     * Id-to-slot table: rows and their texts sit in adjacent slots, such as viewWebSite at 7 and
     * txtWebSite at 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHotpitalName, 1);
        sViewsWithIds.put(R.id.txtDetail, 2);
        sViewsWithIds.put(R.id.txtAbout, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
        // The only id written with an underscore; the superclass exposes it as
        // idRecycleViewHospitalInfoPhone.
        sViewsWithIds.put(R.id.id_recycleViewHospitalInfoPhone, 5);
        sViewsWithIds.put(R.id.txtEmail, 6);
        sViewsWithIds.put(R.id.viewWebSite, 7);
        sViewsWithIds.put(R.id.txtWebSite, 8);
        sViewsWithIds.put(R.id.viewFacebook, 9);
        sViewsWithIds.put(R.id.txtFacebook, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.txtLine, 12);
        sViewsWithIds.put(R.id.viewInstagram, 13);
        sViewsWithIds.put(R.id.txtInstagram, 14);
        sViewsWithIds.put(R.id.viewTwitter, 15);
        sViewsWithIds.put(R.id.txtTwitter, 16);
        sViewsWithIds.put(R.id.viewYoutube, 17);
        sViewsWithIds.put(R.id.txtYoutube, 18);
        sViewsWithIds.put(R.id.btnSearchDoctor, 19);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHotpitalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentHotpitalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: btnSearchDoctor first from slot 19, then the
        // RecyclerView from slot 5, the TextViews, and lastly the six row LinearLayouts.
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            );
        // The root LinearLayout is held here because the superclass has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first pass runs executeBindings.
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
            // Both the initial all-ones value and 0x1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
