/*
 * Builds the concrete binding for the setting layout. A static table gives each of 18 view ids a
 * slot from 1 to 18, and ViewDataBinding.mapBindings fills a 19-slot array from the inflated
 * hierarchy. The private constructor casts every slot into the parent's typed fields and keeps the
 * root FrameLayout from slot 0. One dirty flag records a pending rebind: invalidateAll sets it and
 * schedules the pass, and executeBindings clears it without touching any view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnonex.healthpassport.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Maps view ids to array slots for mapBindings; slot 0 is the root, so the table starts at 1
     * and ends at 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.layoutRoot, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvLastName, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvCompany, 7);
        sViewsWithIds.put(R.id.llEditProfile, 8);
        sViewsWithIds.put(R.id.tvEditProfile, 9);
        sViewsWithIds.put(R.id.llSetting, 10);
        sViewsWithIds.put(R.id.tvSetting, 11);
        sViewsWithIds.put(R.id.llTerm, 12);
        sViewsWithIds.put(R.id.tvTerm, 13);
        sViewsWithIds.put(R.id.llPolicy, 14);
        sViewsWithIds.put(R.id.tvPolicy, 15);
        sViewsWithIds.put(R.id.layoutActivate, 16);
        sViewsWithIds.put(R.id.tvActivate, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }

    /**
     * -1 makes hasPendingBindings true from the start; the constructor sets it to 1 and only
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 19 slots are the root at 0 plus the 18 ids in the table; the size must exceed the
        // highest slot, 18.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 19, null, sViewsWithIds));
    }

    // receives the views already mapped by mapBindings
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the table: R.id.tvCompany sits at 7, so bindings[7] is passed as the
        // tvCompany argument. Arguments follow the parent's alphabetical order, not slot order,
        // which is why the indexes jump around. A view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (LinearLayout) bindings[16],
                (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[14],
                (LinearLayout) bindings[10], (LinearLayout) bindings[12], (ProgressBar) bindings[18],
                (SwipeRefreshLayout) bindings[1], (TextView) bindings[17], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[13]);
        // The root is a FrameLayout in slot 0; its plain tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    /**
     * No expressions are bound, so the pass only clears the flag under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * requestRebind is called after the lock is released, with the flag already set to 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false, so no observed field can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps no reference to the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
