/*
 * Binds the views of the selfie preview layout to the typed fields of its parent class. The static
 * id table and mapBindings together produce a ten-slot array, with slot 0 for the root and slots 1
 * to 9 for the views with ids. The private constructor casts each slot into the parent's
 * constructor order, then marks the binding dirty and requests a rebind. No variables or observed
 * fields exist, so a rebind only resets the dirty flag.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPreviewSelfieBindingImpl extends FragmentPreviewSelfieBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot; the private constructor relies on these exact numbers, for
    // example btnConfirm at 8 and bntReCapture at 9.
    sViewsWithIds = new android.util.SparseIntArray();
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvBackground, 1);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnBack, 2);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imvArrowBack, 3);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.txtBack, 4);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvTitle, 5);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imgShow, 6);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvDesc, 7);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.btnConfirm, 8);
    FragmentPreviewSelfieBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.bntReCapture, 9);
  };
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPreviewSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is one root slot plus nine id slots, and null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentPreviewSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: bntReCapture (slot 9) comes first and txtBack (slot
    // 4) last, so a change to the id table must be mirrored in these casts.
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
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Running invalidateAll last means the first rebind request comes only after every view and
    // the root tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit 0x1 makes hasPendingBindings true until the next executeBindings.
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
    // The binding holds no variables, so nothing is stored, and the result is true for any
    // variableId.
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
