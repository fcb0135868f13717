/*
 * Supplies the concrete views for FragmentDetailPackageBinding. The public constructor maps the
 * view tree into ten slots via sViewsWithIds, and the private one casts them into the superclass's
 * field order. The root here is the superclass field layoutRoot, taken from slot 0, rather than a
 * separate mboundView0 field. A single dirty-flag word, read and written under a lock on this, is
 * set by invalidateAll, checked by hasPendingBindings and reset by executeBindings.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentDetailPackageBindingImpl extends FragmentDetailPackageBinding {

    /**
     * Nine ids fill slots 1 to 9. The 10 in the call below adds slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtPackage, 2);
        sViewsWithIds.put(R.id.tvPackage, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.dataPackage, 7);
        sViewsWithIds.put(R.id.liCheck, 8);
        sViewsWithIds.put(R.id.bntCheckUp, 9);
    }

    public FragmentDetailPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDetailPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (bntCheckUp) goes first and slot 2 (txtPackage) last, because the superclass
        // parameters are alphabetical.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The root is reached through layoutRoot. Its tag is cleared before setRootTag ties this
        // binding to root.
        this.layoutRoot.setTag(null);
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
