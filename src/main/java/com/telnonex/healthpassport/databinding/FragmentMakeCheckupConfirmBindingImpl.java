/*
 * Creates the binding from an inflated layout. The base class fills a five-slot array: slot 0 is
 * the root and slots 1 to 4 are the ids in sViewsWithIds. The private constructor passes them to
 * FragmentMakeCheckupConfirmBinding in its parameter order, with the root as layoutRoot. The
 * dirty-flag methods only record whether a rebind is pending, since no data is bound.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentMakeCheckupConfirmBindingImpl extends FragmentMakeCheckupConfirmBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.bntSubmit, 4);
    }

    public FragmentMakeCheckupConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMakeCheckupConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bntSubmit is slot 4 but comes first. bindings[0], the root, goes in third as layoutRoot,
        // so the tag clearing below acts on the root view.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the tags are handled so the rebind it requests sees a complete binding. It
        // also replaces the all-ones start value of mDirtyFlags with 1.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
