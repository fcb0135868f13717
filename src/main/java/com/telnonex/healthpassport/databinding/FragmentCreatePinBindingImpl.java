/*
 * Builds the concrete binding for the views that FragmentCreatePinBinding exposes. The public
 * constructor collects the view tree into a 21-slot array using sViewsWithIds. The private
 * constructor casts the slots and passes them in the superclass's alphabetical parameter order,
 * then tags the root and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty-flag word under a lock on this. executeBindings only resets it,
 * since no variables or observable fields are bound.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding {

    /**
     * Twenty ids fill slots 1 to 20 in layout order. Slot 0 stays for the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIncorrect, 1);
        sViewsWithIds.put(R.id.tvTitleIncorrect, 2);
        sViewsWithIds.put(R.id.layoutNormal, 3);
        sViewsWithIds.put(R.id.tvCreatePasscode, 4);
        sViewsWithIds.put(R.id.tvCreatePasscodeContent, 5);
        sViewsWithIds.put(R.id.recyclerPasscode, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvOne, 9);
        sViewsWithIds.put(R.id.tvTwo, 10);
        sViewsWithIds.put(R.id.tvThree, 11);
        sViewsWithIds.put(R.id.tvFour, 12);
        sViewsWithIds.put(R.id.tvFive, 13);
        sViewsWithIds.put(R.id.tvSix, 14);
        sViewsWithIds.put(R.id.tvSeven, 15);
        sViewsWithIds.put(R.id.tvEight, 16);
        sViewsWithIds.put(R.id.tvNine, 17);
        sViewsWithIds.put(R.id.layoutSpecialOne, 18);
        sViewsWithIds.put(R.id.tvZero, 19);
        sViewsWithIds.put(R.id.layoutSpecialTwo, 20);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentCreatePinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentCreatePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, while the argument order is alphabetical. For
        // example, tvEight is bindings[16] but is passed before tvOne at bindings[9]. Changing the
        // map means rechecking every cast here.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[20]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag links this binding to the root view so the
        // binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because hasPendingBindings only checks whether any bit is
                // set, not which one.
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
