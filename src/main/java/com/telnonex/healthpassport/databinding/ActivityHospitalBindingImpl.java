/*
 * Binds the hospital layout. The id table gives slots 1 to 7 to the toolbar, back button, text
 * views, indicator and pager, and mapBindings fills an eight-slot array with the root in slot 0.
 * The constructor then casts each slot into the parent's fields. With no bound variables, the
 * dirty flag only tracks whether a binding pass is still due.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHospitalBindingImpl extends ActivityHospitalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.toolbar, 1);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnBack, 2);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvBack, 3);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvTitle, 4);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvDetail, 5);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.magicIndicator, 6);
        sViewsWithIds.put(com.telnonex.healthpassport.R.id.mViewPager, 7);
    }

    public ActivityHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: seven mapped ids plus the root. Example: mViewPager maps to
        // slot 7, so bindings[7] is cast to ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root LinearLayout is also the layoutRoot field, so its tag is cleared through that
        // field before setRootTag links this binding to root.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with nothing bound, a pass changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll leaves it at 1 until
     * executeBindings sets it to zero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
