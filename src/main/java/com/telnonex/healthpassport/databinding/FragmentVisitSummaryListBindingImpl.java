/*
 * Binds the visit summary list screen's views to typed fields. The public constructor walks the
 * inflated tree once with mapBindings, and the private one casts each slot to its widget type,
 * hands them to the base class and marks the binding dirty. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flags that invalidateAll set and that
 * hasPendingBindings reads.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentVisitSummaryListBindingImpl extends FragmentVisitSummaryListBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * ids take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recyclerVisitSummary, 5);
    }

    public FragmentVisitSummaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above; views whose ids are not in the map are not
        // captured.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentVisitSummaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so btnBack from
        // slot 2 comes first and the root FrameLayout from slot 0 second; a view of another type
        // in a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.layoutContainer.setTag(null);
        // Stores this binding as the root's tag so it can be recovered from the view later.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to one
        // bit before scheduling the first rebind.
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

    /**
     * Starts with all 64 bits set; any non-zero value means a rebind is pending, and every read or
     * write in the methods above holds this object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
