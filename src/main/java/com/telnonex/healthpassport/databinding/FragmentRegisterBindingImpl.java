/*
 * Builds the registration screen's binding from an inflated view tree with no data variables to
 * bind. The static id table assigns each view a slot, and the public constructor has mapBindings
 * fill a 46-slot array from the root. The private constructor casts the slots in the order
 * FragmentRegisterBinding's constructor declares its parameters, then tags the root and schedules
 * the first pass. mDirtyFlags, guarded by the instance lock, records whether a pass is pending;
 * executeBindings only clears it.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  /**
   * Slots run 1 through 45, with slot 0 left for the root. For example, R.id.edtEmail maps to 34,
   * and bindings[34] is the sixth argument passed to the parent, which FragmentRegisterBinding
   * stores as edtEmail.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutRoot, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.txtBack, 3);
    sViewsWithIds.put(R.id.lbRegister, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.layoutInner, 6);
    sViewsWithIds.put(R.id.lbPersonalInfo, 7);
    sViewsWithIds.put(R.id.lbId, 8);
    sViewsWithIds.put(R.id.edtId, 9);
    sViewsWithIds.put(R.id.txtValidateId, 10);
    sViewsWithIds.put(R.id.lbName, 11);
    sViewsWithIds.put(R.id.edtFname, 12);
    sViewsWithIds.put(R.id.txtValidateFname, 13);
    sViewsWithIds.put(R.id.lnLastname, 14);
    sViewsWithIds.put(R.id.edtLname, 15);
    sViewsWithIds.put(R.id.txtValidateLname, 16);
    sViewsWithIds.put(R.id.lbPhone, 17);
    sViewsWithIds.put(R.id.edtPhone, 18);
    sViewsWithIds.put(R.id.txtValidatePhone, 19);
    sViewsWithIds.put(R.id.lbDob, 20);
    sViewsWithIds.put(R.id.edtDob, 21);
    sViewsWithIds.put(R.id.lbNationality, 22);
    sViewsWithIds.put(R.id.ctlNationality, 23);
    sViewsWithIds.put(R.id.tvNationality, 24);
    sViewsWithIds.put(R.id.imvNationalityArrow, 25);
    sViewsWithIds.put(R.id.lbGender, 26);
    sViewsWithIds.put(R.id.ctlGender, 27);
    sViewsWithIds.put(R.id.tvGender, 28);
    sViewsWithIds.put(R.id.imvGenderArrow, 29);
    sViewsWithIds.put(R.id.flClearGender, 30);
    sViewsWithIds.put(R.id.imvClearGender, 31);
    sViewsWithIds.put(R.id.txtValidateDob, 32);
    sViewsWithIds.put(R.id.lbEmail, 33);
    sViewsWithIds.put(R.id.edtEmail, 34);
    sViewsWithIds.put(R.id.txtValidateEmail, 35);
    sViewsWithIds.put(R.id.lbPass, 36);
    sViewsWithIds.put(R.id.edtPassword, 37);
    sViewsWithIds.put(R.id.txtValidatePass, 38);
    sViewsWithIds.put(R.id.lbPassConf, 39);
    sViewsWithIds.put(R.id.edtPasswordConf, 40);
    sViewsWithIds.put(R.id.txtValidatePassConf, 41);
    sViewsWithIds.put(R.id.lbAccessInfo, 42);
    sViewsWithIds.put(R.id.tabSwitchBar, 43);
    sViewsWithIds.put(R.id.btnConfirm, 44);
    sViewsWithIds.put(R.id.progressBar, 45);
  }

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 46 slots cover indices 0 to 45, which is the root plus each table entry; null means no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
  }

  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 registers no observable fields. Casts follow the parent's parameter list by position:
    // bindings[27] goes to ctlGender and bindings[23] to ctlNationality. Both are
    // ConstraintLayout, so swapping them would compile yet store each view in the other's field.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[44]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
        , (android.widget.FrameLayout) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.ProgressBar) bindings[45]
        , (android.widget.ScrollView) bindings[5]
        , (com.telnonex.healthpassport.flow.register.CustomTabSwitchBar) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    // layoutContainer holds bindings[0], the root; its tag is cleared once mapBindings has placed
    // the views, and setRootTag links the root back to this binding.
    layoutContainer.setTag(null);
    setRootTag(root);
    // Runs last so it replaces the all-ones start value of mDirtyFlags with 0x1. That initializer
    // runs after the parent constructor and before this body.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing under the lock keeps the flag consistent with hasPendingBindings and executeBindings
    // on other threads; requestRebind is called after the lock is released.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag counts, so a binding holding 0x1 reports pending until executeBindings
    // runs.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores both the id and the value and returns true for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields were registered, so nothing here asks for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 is the whole pass: no view is updated, and hasPendingBindings stays false
    // until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
