/*
 * Declares typed references to the registration screen's views as final fields on a
 * ViewDataBinding subclass. The constructor receives each view already resolved and cast by
 * FragmentRegisterBindingImpl. It passes the binding component, root and local field count on to
 * ViewDataBinding, then stores the views in its fields once. The arguments are taken by position,
 * so their order must match the order in which the subclass passes them.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.flow.register.CustomTabSwitchBar;

/**
 * This class holds all View Attributes
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * NonNull tells callers they may use each field without a null check; the annotation is not
   * enforced at run time, so it holds only if the layout contains the view.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout ctlGender;

  @NonNull
  public final ConstraintLayout ctlNationality;

  /**
   * Typed as AppCompatTextView, unlike the AppCompatEditText fields around it, so code using it
   * gets a text view's API and no EditText methods.
   */
  @NonNull
  public final AppCompatTextView edtDob;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFname;

  @NonNull
  public final AppCompatEditText edtId;

  @NonNull
  public final AppCompatEditText edtLname;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPasswordConf;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final FrameLayout flClearGender;

  @NonNull
  public final AppCompatImageView imvGenderArrow;

  /**
   * Holds the root view: FragmentRegisterBindingImpl passes bindings[0], the slot mapBindings
   * reserves for the root, and clears its tag after construction.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Filled from slot 1, the first entry in the subclass's id table.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView lbAccessInfo;

  @NonNull
  public final AppCompatTextView lbDob;

  @NonNull
  public final AppCompatTextView lbEmail;

  @NonNull
  public final AppCompatTextView lbGender;

  @NonNull
  public final AppCompatTextView lbId;

  @NonNull
  public final AppCompatTextView lbName;

  @NonNull
  public final AppCompatTextView lbNationality;

  @NonNull
  public final AppCompatTextView lbPass;

  @NonNull
  public final AppCompatTextView lbPassConf;

  @NonNull
  public final AppCompatTextView lbPersonalInfo;

  @NonNull
  public final AppCompatTextView lbPhone;

  @NonNull
  public final AppCompatTextView lbRegister;

  /**
   * Filled from slot 14, the entry for R.id.lnLastname, and typed as a text view rather than an
   * edit text.
   */
  @NonNull
  public final AppCompatTextView lnLastname;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses the app's own CustomTabSwitchBar type, so the cast in the subclass fails if the layout
   * declares a different view class for this id.
   */
  @NonNull
  public final CustomTabSwitchBar tabSwitchBar;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNationality;

  @NonNull
  public final AppCompatTextView txtBack;

  /**
   * Each txtValidate text view sits in the slot right after its input in the subclass's id table;
   * for example, edtEmail is slot 34 and txtValidateEmail is slot 35.
   */
  @NonNull
  public final AppCompatTextView txtValidateEmail;

  @NonNull
  public final AppCompatTextView txtValidateFname;

  @NonNull
  public final AppCompatTextView txtValidateId;

  @NonNull
  public final AppCompatTextView txtValidateLname;

  @NonNull
  public final AppCompatTextView txtValidatePass;

  @NonNull
  public final AppCompatTextView txtValidatePassConf;

  @NonNull
  public final AppCompatTextView txtValidatePhone;

  /**
   * Receives every view in a fixed order that FragmentRegisterBindingImpl must follow. Two
   * same-typed arguments swapped there would still compile but would store each view in the
   * other's field.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack, AppCompatButton btnConfirm, ConstraintLayout ctlGender,
      ConstraintLayout ctlNationality, AppCompatTextView edtDob, AppCompatEditText edtEmail,
      AppCompatEditText edtFname, AppCompatEditText edtId, AppCompatEditText edtLname,
      AppCompatEditText edtPassword, AppCompatEditText edtPasswordConf, AppCompatEditText edtPhone,
      FrameLayout flClearGender, AppCompatImageView imvClearGender,
      AppCompatImageView imvGenderArrow, AppCompatImageView imvNationalityArrow,
      FrameLayout layoutContainer, LinearLayout layoutInner, LinearLayout layoutRoot,
      AppCompatTextView lbAccessInfo, AppCompatTextView lbDob, AppCompatTextView lbEmail,
      AppCompatTextView lbGender, AppCompatTextView lbId, AppCompatTextView lbName,
      AppCompatTextView lbNationality, AppCompatTextView lbPass, AppCompatTextView lbPassConf,
      AppCompatTextView lbPersonalInfo, AppCompatTextView lbPhone, AppCompatTextView lbRegister,
      AppCompatTextView lnLastname, ProgressBar progressBar, ScrollView scrollView,
      CustomTabSwitchBar tabSwitchBar, AppCompatTextView tvGender, AppCompatTextView tvNationality,
      AppCompatTextView txtBack, AppCompatTextView txtValidateDob, AppCompatTextView txtValidateEmail,
      AppCompatTextView txtValidateFname, AppCompatTextView txtValidateId,
      AppCompatTextView txtValidateLname, AppCompatTextView txtValidatePass,
      AppCompatTextView txtValidatePassConf, AppCompatTextView txtValidatePhone) {
    // The parent is built first; _localFieldCount sets how many observable fields it can track,
    // and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.ctlGender = ctlGender;
    this.ctlNationality = ctlNationality;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFname = edtFname;
    this.edtId = edtId;
    this.edtLname = edtLname;
    this.edtPassword = edtPassword;
    this.edtPasswordConf = edtPasswordConf;
    this.edtPhone = edtPhone;
    this.flClearGender = flClearGender;
    this.imvGenderArrow = imvGenderArrow;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.lbAccessInfo = lbAccessInfo;
    this.lbDob = lbDob;
    this.lbEmail = lbEmail;
    this.lbGender = lbGender;
    this.lbId = lbId;
    this.lbName = lbName;
    this.lbNationality = lbNationality;
    this.lbPass = lbPass;
    this.lbPassConf = lbPassConf;
    this.lbPersonalInfo = lbPersonalInfo;
    this.lbPhone = lbPhone;
    this.lbRegister = lbRegister;
    this.lnLastname = lnLastname;
    this.progressBar = progressBar;
    this.tabSwitchBar = tabSwitchBar;
    this.tvGender = tvGender;
    this.tvNationality = tvNationality;
    this.txtBack = txtBack;
    this.txtValidateEmail = txtValidateEmail;
    this.txtValidateFname = txtValidateFname;
    this.txtValidateId = txtValidateId;
    this.txtValidateLname = txtValidateLname;
    this.txtValidatePass = txtValidatePass;
    this.txtValidatePassConf = txtValidatePassConf;
    this.txtValidatePhone = txtValidatePhone;
  }
}
