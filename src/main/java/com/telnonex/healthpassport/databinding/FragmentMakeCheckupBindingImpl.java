/*
 * Creates the make-checkup binding from an inflated layout. The base class gathers 11 views into
 * an array: slot 0 is the root and slots 1 to 10 are the ids in sViewsWithIds. The private
 * constructor hands them to FragmentMakeCheckupBinding in that class's parameter order. The root
 * becomes the parent's layoutRoot field, so no separate root field is kept here. The other methods
 * only set, clear and test mDirtyFlags, because nothing is bound to the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentMakeCheckupBindingImpl extends FragmentMakeCheckupBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.FrCalendar, 4);
        sViewsWithIds.put(R.id.tvCalendar, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.FrTime, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.imageView5, 9);
        sViewsWithIds.put(R.id.bntSubmit, 10);
    }

    public FragmentMakeCheckupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMakeCheckupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FrCalendar is slot 4 and FrTime slot 7, yet they come first. bindings[0] goes in as
        // layoutRoot, which the next line relies on.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (AppCompatButton) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Last step, after layoutRoot's tag is cleared and the root tag set. It replaces the
        // all-ones start value of mDirtyFlags with 1 and requests a rebind.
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
