/*
 * Binds an ItemSearchDoctorResult to the doctor result card, though only the hospital text is
 * driven by data. The constructor maps eleven views, keeps slot 1 as the bound hospital text and
 * marks everything dirty. setSearchDoctorResult stores the result and sets bit 0x1L.
 * executeBindings then reads getHospital once and writes it into mboundView1. Setters and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnonex.healthpassport.R;
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult;

public class SearchDoctorListItemBindingImpl extends SearchDoctorListItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Nine views are located by id into slots 2 to 10; slot 0 (the card root) and slot 1 (the
    // hospital text) come from the layout's bound views.
    sViewsWithIds.put(R.id.progressImagethumb, 2);
    sViewsWithIds.put(R.id.imgDoctorDef, 3);
    sViewsWithIds.put(R.id.imgDoctor, 4);
    sViewsWithIds.put(R.id.txtName, 5);
    sViewsWithIds.put(R.id.titleSpecialty, 6);
    sViewsWithIds.put(R.id.textSpecialty, 7);
    sViewsWithIds.put(R.id.titleSubSpecialty, 8);
    sViewsWithIds.put(R.id.txtExpertise, 9);
    sViewsWithIds.put(R.id.titleHospital, 10);
  }
  // views
  @NonNull
  public final AppCompatTextView mboundView1;

  public SearchDoctorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 11 covers slots 0 to 10, one per view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private SearchDoctorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the super parameters: for example slot 4 becomes imgDoctor, slot 5
    // txtName and slot 0 the CardView view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (TextView) bindings[5]
        , (CardView) bindings[0]
        );
    // Slot 1 is the only view that receives a bound value, and the base class has no field for it,
    // so it is kept here.
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the catch-all bit; executeBindings tests the mask 0x3L, so either this bit or
        // the result bit 0x1L triggers the text update.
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
    // Id 3 is the searchDoctorResult variable; any other id returns false to report that the
    // layout lacks it.
    if (3 == variableId) {
      setSearchDoctorResult((ItemSearchDoctorResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Storing the field before raising bit 0x1L ensures the next executeBindings reads the new
   * result; notifyPropertyChanged(3) informs observers and requestRebind schedules the pass.
   */
  public void setSearchDoctorResult(@Nullable ItemSearchDoctorResult SearchDoctorResult) {
    this.mSearchDoctorResult = SearchDoctorResult;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter running during the bind
    // triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemSearchDoctorResult searchDoctorResult = mSearchDoctorResult;
    java.lang.String searchDoctorResultHospital = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null result the hospital text stays null, so mboundView1 shows no text.
                if (searchDoctorResult != null) {
                    // read searchDoctorResult.hospital
                    searchDoctorResultHospital = searchDoctorResult.getHospital();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Example: a result whose getHospital returns a name puts that name in mboundView1;
            // setText skips the write when the text is already equal.
            TextViewBindingAdapter.setText(this.mboundView1, searchDoctorResultHospital);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchDoctorResult
      flag 1 (0x2L): null
    flag mapping end*/
}
