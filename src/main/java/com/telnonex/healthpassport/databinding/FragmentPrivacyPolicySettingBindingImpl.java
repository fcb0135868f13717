/*
 * Binds the views of the privacy policy setting layout to its parent's typed fields. Seven ids map
 * to slots 1 to 7, mapBindings fills an eight-slot array, and the constructor casts each slot into
 * the parent's constructor order. The root FrameLayout stays in slot 0. A dirty flag tracks
 * pending rebinds, and executeBindings only clears it because there are no variables or observed
 * fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivacyPolicySettingBindingImpl extends FragmentPrivacyPolicySettingBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Here layoutRoot is slot 1, a RelativeLayout that is a separate view from the FrameLayout
    // root kept in slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.layoutRoot, 1);
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.flBack, 2);
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvBack, 3);
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.imgTitle, 4);
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.tvTitle, 5);
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.wvDesc, 6);
    FragmentPrivacyPolicySettingBindingImpl.sViewsWithIds.put(com.telnonex.healthpassport.R.id.progressBar, 7);
  };
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public FragmentPrivacyPolicySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentPrivacyPolicySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so flBack (slot 2) comes first, then imgTitle
    // (slot 4), and wvDesc (slot 6) last.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.ProgressBar) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.webkit.WebView) bindings[6]
      );
    // Slot 0 is the layout root, typed FrameLayout to match its declared class.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind once every view is assigned.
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
