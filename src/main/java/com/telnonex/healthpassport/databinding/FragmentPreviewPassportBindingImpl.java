/*
 * Wires the views of a preview screen layout into a typed binding. A static table gives each view
 * id a slot, mapBindings fills a ten-slot array from the inflated root, and the private
 * constructor casts the slots and hands them to the parent class. Slot 0 holds the root itself.
 * With no variables or observed fields, the dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPreviewPassportBindingImpl extends FragmentPreviewPassportBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because mapBindings keeps slot 0 for the layout root; these numbers are the
    // indexes the private constructor reads back.
    sViewsWithIds = new android.util.SparseIntArray();
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvBackground, 1);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnBack, 2);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvArrowBack, 3);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtBack, 4);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvTitle, 5);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imgShow, 6);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvDesc, 7);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnConfirm, 8);
    FragmentPreviewPassportBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.bntReCapture, 9);
  };
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPreviewPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root at 0 plus the nine ids at 1 to 9; the null means the layout has no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentPreviewPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so bindings[9] comes first
    // and bindings[4] last; the 0 declares no observed local fields, matching onFieldChange
    // returning false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared here, and setRootTag then attaches this binding to the root view
    // so the binding can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, so hasPendingBindings reports true from here until executeBindings
        // resets the flags to 0.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
