/*
 * Builds the binding from an inflated view tree. The public constructor walks the tree once
 * through mapBindings, which uses sViewsWithIds to put each view that has an id at a fixed array
 * slot, and the private constructor casts those slots into the base class fields. There are no
 * variables and no observed fields, so the remaining methods only track whether a rebind is
 * pending.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.amar.library.ui.StickyScrollView;
import com.telnonex.healthpassport.R;

public class ActivityHotpitalInfoBindingImpl extends ActivityHotpitalInfoBinding  {

    /**
     * Gives each view id its slot. The root is not listed and lands at slot 0, so these slots run
     * from 1 to 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewScroll, 1);
        sViewsWithIds.put(R.id.imgCover, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.viewAbout, 5);
        sViewsWithIds.put(R.id.textAbout, 6);
        sViewsWithIds.put(R.id.imgAbout, 7);
        sViewsWithIds.put(R.id.viewDoctor, 8);
        sViewsWithIds.put(R.id.textDoctor, 9);
        sViewsWithIds.put(R.id.imgDoctor, 10);
        sViewsWithIds.put(R.id.viewPrices, 11);
        sViewsWithIds.put(R.id.textPrices, 12);
        sViewsWithIds.put(R.id.imgPrices, 13);
        sViewsWithIds.put(R.id.viewReview, 14);
        sViewsWithIds.put(R.id.textReview, 15);
        sViewsWithIds.put(R.id.imgReview, 16);
        sViewsWithIds.put(R.id.buttonLayout, 17);
        sViewsWithIds.put(R.id.fragmentContainer, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.btnBack, 20);
        sViewsWithIds.put(R.id.textBack, 21);
    }

    public ActivityHotpitalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root plus the 21 ids above. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityHotpitalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. For example, btnBack was
        // mapped to 20, so bindings[20] becomes the LinearLayout btnBack. The leading zero is the
        // local field count.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[19]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (StickyScrollView) bindings[1]
            );
        // Clears the root's lookup tag now that mapping is done.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and setting it replaces the all-ones start value.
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
            // Reports success for any id even though nothing is stored, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just clears the state that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
