/*
 * Builds the health-assessment binding from an inflated view tree. ViewDataBinding.mapBindings
 * walks the tree and fills an array slot for each view whose id is in the static table, and the
 * private constructor casts those slots into the parent's fields. A dirty flag, read and written
 * only inside synchronized blocks, records whether a rebind is pending: invalidateAll sets it
 * during construction, and executeBindings clears it without touching any view.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public class FragmentHealthAssessmentBindingImpl extends FragmentHealthAssessmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the table starts at 1. For example, R.id.btnBack maps to 24, and bindings[24] becomes
        // the btnBack field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBg, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.textSubTitle, 5);
        sViewsWithIds.put(R.id.btnHeart, 6);
        sViewsWithIds.put(R.id.icHeart, 7);
        sViewsWithIds.put(R.id.textHeart, 8);
        sViewsWithIds.put(R.id.icArrow01, 9);
        sViewsWithIds.put(R.id.btnHypertension, 10);
        sViewsWithIds.put(R.id.icHypertension, 11);
        sViewsWithIds.put(R.id.textHypertension, 12);
        sViewsWithIds.put(R.id.icArrow02, 13);
        sViewsWithIds.put(R.id.btnDiabetes, 14);
        sViewsWithIds.put(R.id.icDiabetes, 15);
        sViewsWithIds.put(R.id.textDiabetes, 16);
        sViewsWithIds.put(R.id.icArrow03, 17);
        sViewsWithIds.put(R.id.btnMetabolic, 18);
        sViewsWithIds.put(R.id.icMetabolic, 19);
        sViewsWithIds.put(R.id.textMetabolic, 20);
        sViewsWithIds.put(R.id.icArrow04, 21);
        sViewsWithIds.put(R.id.layoutRoot, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.btnBack, 24);
        sViewsWithIds.put(R.id.txtBack, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHealthAssessmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus the 26 ids in the table, so the highest
        // slot, 26, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentHealthAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, and 0 means no
        // observable fields are watched; bindings[0], the root, becomes layoutContainer.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[19]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[22]
            , (ProgressBar) bindings[26]
            , (ScrollView) bindings[2]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (Toolbar) bindings[23]
            , (AppCompatTextView) bindings[25]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root so it can
        // be found again from the view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks the whole binding dirty; the lock keeps this write from interleaving with
        // executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending: true after construction or
            // invalidateAll, false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without keeping the value; no view here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags to 0; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
