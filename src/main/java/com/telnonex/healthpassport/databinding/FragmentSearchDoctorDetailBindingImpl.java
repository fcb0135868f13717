/*
 * Connects the doctor detail layout to FragmentSearchDoctorDetailBinding and keeps three text
 * views in step with the bound ItemSearchDoctorResult. setSearchDoctorResult, or setVariable with
 * id 3, stores the result, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the flags under the lock. It then reads the
 * hospital, spoken language and full name from the result and writes them to txtHospital,
 * txtLanguage and txtNameDoctor. The flag mapping comment at the end records which bit means what.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnonex.healthpassport.R;

public class FragmentSearchDoctorDetailBindingImpl extends FragmentSearchDoctorDetailBinding {

    /**
     * Only views without binding expressions are listed here, and they take slots 4 to 18. Slot 0
     * is the root, and slots 1 to 3 go to txtNameDoctor, txtHospital and txtLanguage, which are
     * found through their tags; that makes 19 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDoctorDef, 4);
        sViewsWithIds.put(R.id.imgDoctor, 5);
        sViewsWithIds.put(R.id.viewDetail, 6);
        sViewsWithIds.put(R.id.tvHospital, 7);
        sViewsWithIds.put(R.id.tvSpecialty, 8);
        sViewsWithIds.put(R.id.txtSpecialty, 9);
        sViewsWithIds.put(R.id.tvLanguage, 10);
        sViewsWithIds.put(R.id.tvSubSpecialty, 11);
        sViewsWithIds.put(R.id.txtSubSpecialty, 12);
        sViewsWithIds.put(R.id.tvEducation, 13);
        sViewsWithIds.put(R.id.txtEducation, 14);
        sViewsWithIds.put(R.id.tvTraining, 15);
        sViewsWithIds.put(R.id.txtTraining, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.btnBack, 18);
    }

    public FragmentSearchDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentSearchDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order: slot 18 is btnBack, slot 5 is
        // imgDoctor, slot 4 is imgDoctorDef, slot 0 is layoutRoot, and so on down to slot 6,
        // viewDetail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            );
        // These four views are the ones in slots 0 to 3, the root and the three text views with
        // expressions. Their tags are cleared once the views are held.
        this.layoutRoot.setTag(null);
        this.txtHospital.setTag(null);
        this.txtLanguage.setTag(null);
        this.txtNameDoctor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidateAll. It replaces any pending bits, but executeBindings
                // tests the mask 0x3, so the three text views are still rebound.
                mDirtyFlags = 0x2L;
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
        // 3 is the numeric id of searchDoctorResult, the same id that notifyPropertyChanged uses.
        // Any other id is not handled and returns false, so the caller knows the variable was not
        // taken.
        if (3 == variableId) {
            setSearchDoctorResult((com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchDoctorResult(@Nullable com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult SearchDoctorResult) {
        this.mSearchDoctorResult = SearchDoctorResult;
        // OR-ing keeps any invalidateAll bit that is already pending. The lock keeps this write
        // from racing with executeBindings clearing the field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for id 3. requestRebind then only schedules
        // the view update; it does not run it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step. A setter called during
            // binding then sets a fresh bit and gets its own later pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchDoctorResultHospital = null;
        java.lang.String searchDoctorResultSpeakLanguage = null;
        com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult searchDoctorResult = mSearchDoctorResult;
        java.lang.String searchDoctorResultFullName = null;

        // The mask 0x3 covers both the variable bit and the invalidateAll bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no result set, the three strings stay null, and null is passed to each text
                // view.
                if (searchDoctorResult != null) {
                    // read searchDoctorResult.hospital
                    searchDoctorResultHospital = searchDoctorResult.getHospital();
                    // read searchDoctorResult.speakLanguage
                    searchDoctorResultSpeakLanguage = searchDoctorResult.getSpeakLanguage();
                    // read searchDoctorResult.fullName
                    searchDoctorResultFullName = searchDoctorResult.getFullName();
                }
        }
        // This uses the same mask as the read step, so the views are written only in a pass where
        // the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHospital, searchDoctorResultHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLanguage, searchDoctorResultSpeakLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameDoctor, searchDoctorResultFullName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchDoctorResult
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
