/*
 * Binds the home screen layout, whose root is a FrameLayout, to the fields declared in
 * FragmentHomeBinding. Construction runs mapBindings over the inflated tree with the id-to-slot
 * table, casts the 30 resulting slots into the superclass constructor, links the binding to the
 * root and requests a first rebind. Because no variables or observable fields exist, the rebind
 * cycle only moves mDirtyFlags between set and zero, guarded by synchronizing on this.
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
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Twenty-nine ids mapped to slots 1 to 29; slot 0 is always the root, which needs no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.imvStatus, 4);
        sViewsWithIds.put(R.id.btnLogout, 5);
        sViewsWithIds.put(R.id.contentContainer, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.icSearchDoctor, 8);
        sViewsWithIds.put(R.id.imgSearchDoctor, 9);
        sViewsWithIds.put(R.id.tvSearchDoctorTitle, 10);
        sViewsWithIds.put(R.id.tvSearchDoctorDesc, 11);
        sViewsWithIds.put(R.id.btnAppointment, 12);
        sViewsWithIds.put(R.id.tvAppointTitle, 13);
        sViewsWithIds.put(R.id.tvAppointDesc, 14);
        sViewsWithIds.put(R.id.btnCheckupRecord, 15);
        sViewsWithIds.put(R.id.tvCheckupRecordTitle, 16);
        sViewsWithIds.put(R.id.btnHotpitalInfo, 17);
        sViewsWithIds.put(R.id.tvHospitalInfo, 18);
        sViewsWithIds.put(R.id.tvHospitalDetail, 19);
        sViewsWithIds.put(R.id.btnPackage, 20);
        sViewsWithIds.put(R.id.tvPackage, 21);
        sViewsWithIds.put(R.id.tvPackageDetail, 22);
        sViewsWithIds.put(R.id.btnQuestionnaire, 23);
        sViewsWithIds.put(R.id.tvTitleQuestionnaire, 24);
        sViewsWithIds.put(R.id.tvQuestionnaire, 25);
        sViewsWithIds.put(R.id.layoutPopupLogin, 26);
        sViewsWithIds.put(R.id.tvGoLogin, 27);
        sViewsWithIds.put(R.id.tvGoLoginDesc, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots, one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows FragmentHomeBinding's parameters: btnAppointment comes first and receives
        // bindings[12] because R.id.btnAppointment maps to 12, while layoutContainer in thirteenth
        // place receives bindings[0], the root.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[29]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            );
        // The root is already held as the superclass field layoutContainer, so no separate root
        // field is kept and its plain tag is cleared through that field.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings so the binding starts in a settled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read and write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial all-ones or the 0x1 set by invalidateAll, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is ignored and the call still reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists and a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
