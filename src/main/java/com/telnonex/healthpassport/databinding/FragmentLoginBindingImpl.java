/*
 * Builds the login screen binding. The public constructor has the base class collect 34 views from
 * the root view: slot 0 is the root NestedScrollView and slots 1 to 33 are the ids in
 * sViewsWithIds. The private constructor casts the slots and passes them to FragmentLoginBinding
 * in that class's parameter order. No variables or observable fields are bound, so the remaining
 * methods only keep mDirtyFlags. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * zeroes it, and hasPendingBindings tests it under the same lock.
 */
package com.telnonex.healthpassport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.telnonex.healthpassport.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  /**
   * Slot numbers follow the order the ids are listed here, starting at 1 because slot 0 is the
   * root. Adding an id means giving it slot 34 and raising the length passed to mapBindings to 35.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnlTopMenu, 1);
    sViewsWithIds.put(R.id.layoutLanguage, 2);
    sViewsWithIds.put(R.id.ivArrowDown, 3);
    sViewsWithIds.put(R.id.tvEN, 4);
    sViewsWithIds.put(R.id.tvTH, 5);
    sViewsWithIds.put(R.id.layoutSkip, 6);
    sViewsWithIds.put(R.id.tvSkip, 7);
    sViewsWithIds.put(R.id.ivSkip, 8);
    sViewsWithIds.put(R.id.layoutAbove, 9);
    sViewsWithIds.put(R.id.tvLoginLabel, 10);
    sViewsWithIds.put(R.id.lnlGroupInput, 11);
    sViewsWithIds.put(R.id.edtUser, 12);
    sViewsWithIds.put(R.id.edtPassword, 13);
    sViewsWithIds.put(R.id.tvForgot, 14);
    sViewsWithIds.put(R.id.lnlGroupButtonLogin, 15);
    sViewsWithIds.put(R.id.btnLogin, 16);
    sViewsWithIds.put(R.id.lbOr, 17);
    sViewsWithIds.put(R.id.btnLoginFacebook, 18);
    sViewsWithIds.put(R.id.lbLoginFb, 19);
    sViewsWithIds.put(R.id.groupNoAccount, 20);
    sViewsWithIds.put(R.id.tvNoAccount, 21);
    sViewsWithIds.put(R.id.btnRegister, 22);
    sViewsWithIds.put(R.id.layoutSecond, 23);
    sViewsWithIds.put(R.id.layoutSelectLanguage, 24);
    sViewsWithIds.put(R.id.selectLanguage, 25);
    sViewsWithIds.put(R.id.lbTitleLanguage, 26);
    sViewsWithIds.put(R.id.lbSubTitleLanguage, 27);
    sViewsWithIds.put(R.id.layoutTH, 28);
    sViewsWithIds.put(R.id.ivCheckTH, 29);
    sViewsWithIds.put(R.id.tvSelectTH, 30);
    sViewsWithIds.put(R.id.layoutEN, 31);
    sViewsWithIds.put(R.id.ivCheckEN, 32);
    sViewsWithIds.put(R.id.tvSelectEN, 33);
  }
  // views
  @NonNull
  public final NestedScrollView mboundView0;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FragmentLoginBinding's parameter list, not slot order: btnLogin is slot 16,
    // and groupNoAccount, slot 20, is sixth. Each cast must match the view type at its slot, or
    // construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[16]
        , (LinearLayout) bindings[18]
        , (AppCompatButton) bindings[22]
        , (AppCompatEditText) bindings[13]
        , (AppCompatEditText) bindings[12]
        , (LinearLayout) bindings[20]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[32]
        , (FrameLayout) bindings[29]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[31]
        , (LinearLayout) bindings[2]
        , (FrameLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[6]
        , (ConstraintLayout) bindings[28]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[26]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[25]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[33]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after the root tag is set, so the rebind it requests finds every view assigned.
    // It also overwrites the all-ones start value of mDirtyFlags with 1, so hasPendingBindings is
    // true until executeBindings runs.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
