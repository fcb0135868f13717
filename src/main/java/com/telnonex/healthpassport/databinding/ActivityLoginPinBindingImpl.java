/*
 * Binds the login PIN screen's layout to typed view fields. The constructor walks the inflated
 * tree once through mapBindings, which uses the id table to put each view at a fixed array slot.
 * It then hands those slots to the parent constructor in the parent's parameter order. No
 * expressions or variables are bound, so the remaining methods only track whether a rebind has
 * been requested: invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class ActivityLoginPinBindingImpl extends ActivityLoginPinBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 21 come from this table,
        // and slot 0 is left for the root element, which the constructor reads as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvLoginPinLabel, 3);
        sViewsWithIds.put(R.id.recyclerPasscode, 4);
        sViewsWithIds.put(R.id.tvForgetPin, 5);
        sViewsWithIds.put(R.id.layoutPin, 6);
        sViewsWithIds.put(R.id.tvOne, 7);
        sViewsWithIds.put(R.id.tvTwo, 8);
        sViewsWithIds.put(R.id.tvThree, 9);
        sViewsWithIds.put(R.id.tvFour, 10);
        sViewsWithIds.put(R.id.tvFive, 11);
        sViewsWithIds.put(R.id.tvSix, 12);
        sViewsWithIds.put(R.id.tvSeven, 13);
        sViewsWithIds.put(R.id.tvEight, 14);
        sViewsWithIds.put(R.id.tvNine, 15);
        sViewsWithIds.put(R.id.layoutSpecialOne, 16);
        sViewsWithIds.put(R.id.ivFingerprint, 17);
        sViewsWithIds.put(R.id.tvZero, 18);
        sViewsWithIds.put(R.id.layoutSpecialTwo, 19);
        sViewsWithIds.put(R.id.ivDeletePin, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityLoginPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 22 covers slot 0 plus the 21 id slots. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityLoginPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the id table. For example, ivDeletePin is put at slot 20,
        // so bindings[20] becomes the first view argument; a mismatched index would hand over or
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[19]
            , (ProgressBar) bindings[21]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value of the field, so
                // hasPendingBindings reports true until executeBindings runs.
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
            // Clearing the flag is the whole rebind, because no view property depends on a
            // variable and nothing else is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
