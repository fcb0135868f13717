/*
 * Binds the choose-doctor layout, which declares no variables or expressions. The constructor asks
 * mapBindings for a ten-slot array holding the root LinearLayout and nine views found by id, then
 * passes the nine to the base class. It stores the binding on the root and marks it dirty;
 * executeBindings later only clears that mark.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnonex.healthpassport.R;

public class ActivityChooseDoctorBindingImpl extends ActivityChooseDoctorBinding {

    /**
     * Slots follow the order listed, from btnBack in 1 to recyclerview in 9. Slot 0 is the root,
     * so the array needs ten entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSpecialty, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.iconDeleteEdit, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.noData, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    /**
     * The root LinearLayout, held here since the base class has no field for it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityChooseDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityChooseDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read slots in the base constructor's alphabetical order, for example editSearch
        // from 4, then iconDeleteEdit from 5, then noData from 7.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Every variable id is reported as set and the value is dropped, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change is ever reported.
     */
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
