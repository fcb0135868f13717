/*
 * Binds the one-button dialog layout, whose root LinearLayout is also the dialog field. The id
 * table gives five named views slots 1 to 5, mapBindings fills a six-slot array, and the private
 * constructor reorders those slots into the superclass parameter order. No variables or observed
 * fields exist, so rebinding only resets mDirtyFlags.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class DialogOneButtonBindingImpl extends DialogOneButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: ivIcon 1, tvTitle 2, tvContent 3, btnPositiveButtonTmp 4, btnOk 5; slot 0
        // stays for the root.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.btnPositiveButtonTmp, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }

    public DialogOneButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogOneButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is btnOk, btnPositiveButtonTmp, dialog, ivIcon, tvContent, tvTitle, so
        // the slot indices read 5, 4, 0, 1, 3, 2.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // dialog is the root view, so this clears the root's view tag.
        this.dialog.setTag(null);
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
