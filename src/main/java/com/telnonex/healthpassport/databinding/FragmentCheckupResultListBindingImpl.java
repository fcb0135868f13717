/*
 * Builds the checkup result screen's binding by asking mapBindings to place 30 views into slots 0
 * to 29, using the static id table for every slot except the root. Unlike the neighbouring
 * screens, the root is itself a named base-class field: slot 0 becomes layoutListContainer, and no
 * separate root field exists. The private constructor reorders the slots into the base class's
 * alphabetical parameter list. It then clears the root's plain tag, attaches this binding to the
 * root and marks a first pass pending. The remaining overrides observe nothing, so a binding pass
 * only clears the dirty bit.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentCheckupResultListBindingImpl extends FragmentCheckupResultListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 29 with none repeated; if two ids shared a slot, mapBindings would
        // write both views to the same array index and the constructor would lose one of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvPackageTitle, 3);
        sViewsWithIds.put(R.id.layoutHeader, 4);
        sViewsWithIds.put(R.id.layoutDate, 5);
        sViewsWithIds.put(R.id.tvDateTitle, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.layoutTime, 8);
        sViewsWithIds.put(R.id.tvTimeTitle, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.layoutPlace, 11);
        sViewsWithIds.put(R.id.tvPlaceTitle, 12);
        sViewsWithIds.put(R.id.tvPlace, 13);
        sViewsWithIds.put(R.id.layoutHn, 14);
        sViewsWithIds.put(R.id.tvHnTitle, 15);
        sViewsWithIds.put(R.id.tvHn, 16);
        sViewsWithIds.put(R.id.layoutCompany, 17);
        sViewsWithIds.put(R.id.tvCompanyTitle, 18);
        sViewsWithIds.put(R.id.tvCompany, 19);
        sViewsWithIds.put(R.id.tvDoctorTitle, 20);
        sViewsWithIds.put(R.id.tvDoctor, 21);
        sViewsWithIds.put(R.id.layoutSuggestion, 22);
        sViewsWithIds.put(R.id.tvSuggestionTitle, 23);
        sViewsWithIds.put(R.id.tvSuggestion, 24);
        sViewsWithIds.put(R.id.tvOtherTitle, 25);
        sViewsWithIds.put(R.id.tvOther, 26);
        sViewsWithIds.put(R.id.tvPackageResultTitle, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.recyclerPackage, 29);
    }

    public FragmentCheckupResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slot 29, recyclerPackage, is the highest index, so the length is
        // 29 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentCheckupResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must line up with the base constructor's order, not slot order: the second
        // argument, layoutCompany, comes from slot 17, and the sixth, layoutListContainer, comes
        // from slot 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[28]
            , (RecyclerView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // The plain tag read during mapping is cleared; setRootTag then stores this binding on the
        // root under a separate tag key.
        this.layoutListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run a binding pass later rather than at once; here
        // that pass only resets mDirtyFlags to 0.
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
