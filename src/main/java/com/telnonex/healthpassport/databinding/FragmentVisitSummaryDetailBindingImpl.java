/*
 * Builds the visit-summary detail binding from an inflated tree with a LinearLayout root. The
 * constructor fills a twenty-slot array from the id table, passes the nineteen child slots to the
 * parent in its alphabetical parameter order and keeps slot 0 as mboundView0. No variables or
 * expressions are bound; the only state is a dirty bit guarded by the object's lock, which
 * invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.R;

public class FragmentVisitSummaryDetailBindingImpl extends FragmentVisitSummaryDetailBinding {

    /**
     * Child ids take slots 1 to 19, and slot 0 belongs to the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.imgHospital, 3);
        sViewsWithIds.put(R.id.tvHospitalName, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.tvPlace, 6);
        sViewsWithIds.put(R.id.tvHnNumberLabel, 7);
        sViewsWithIds.put(R.id.tvHnNumber, 8);
        sViewsWithIds.put(R.id.tvDepartmentTitle, 9);
        sViewsWithIds.put(R.id.tvDepartment, 10);
        sViewsWithIds.put(R.id.tvDoctorNameTitle, 11);
        sViewsWithIds.put(R.id.tvDoctorName, 12);
        sViewsWithIds.put(R.id.tvDiagnosisTitle, 13);
        sViewsWithIds.put(R.id.tvDiagnosis, 14);
        sViewsWithIds.put(R.id.underline, 15);
        sViewsWithIds.put(R.id.tvDiagnosisResultTitle, 16);
        sViewsWithIds.put(R.id.recyclerDiagnosisResult, 17);
        sViewsWithIds.put(R.id.tvMedicineTitle, 18);
        sViewsWithIds.put(R.id.recyclerMedicine, 19);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentVisitSummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: one root plus nineteen ids; no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentVisitSummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because arguments are alphabetical: R.id.tvDepartment maps to slot 10 but
        // tvDepartment is the seventh view argument, so bindings[10] sits in that position.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (View) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested with every view field already in place.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice returns false.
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
