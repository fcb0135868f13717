/*
 * Declares the login layout's views as final fields, filled once by the subclass constructor from
 * views it has already found. They include edtUser and edtPassword, the btnLogin, btnRegister and
 * btnLoginFacebook controls, and the layoutTH and layoutEN groups with ivCheckTH and ivCheckEN.
 * The class binds no expressions of its own. Text, visibility and selection stay in the views
 * themselves and are read or changed through these references.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor below, so a view reference never changes
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout btnLoginFacebook;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUser;

  @NonNull
  public final FrameLayout ivCheckEN;

  @NonNull
  public final FrameLayout ivCheckTH;

  @NonNull
  public final ConstraintLayout layoutEN;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final FrameLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutSelectLanguage;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final ConstraintLayout layoutTH;

  @NonNull
  public final AppCompatTextView lbLoginFb;

  @NonNull
  public final AppCompatTextView lbOr;

  @NonNull
  public final AppCompatTextView lbSubTitleLanguage;

  @NonNull
  public final AppCompatTextView lbTitleLanguage;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final AppCompatTextView tvEN;

  @NonNull
  public final AppCompatTextView tvForgot;

  @NonNull
  public final AppCompatTextView tvLoginLabel;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  @NonNull
  public final AppCompatTextView tvSelectEN;

  @NonNull
  public final AppCompatTextView tvSelectTH;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTH;

  /**
   * Takes every view by position, so the argument order here and in FragmentLoginBindingImpl must
   * change together. A swapped pair of same-typed views, such as edtUser and edtPassword or
   * tvSelectEN and tvSelectTH, would still compile and silently store the wrong view in each
   * field. The field count goes straight to the base class, which must be called before any field
   * is assigned.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, LinearLayout btnLoginFacebook,
      AppCompatButton btnRegister, AppCompatEditText edtPassword, AppCompatEditText edtUser,
      LinearLayout groupNoAccount, ImageView ivArrowDown, FrameLayout ivCheckEN,
      FrameLayout ivCheckTH, ImageView ivSkip, ConstraintLayout layoutAbove,
      ConstraintLayout layoutEN, LinearLayout layoutLanguage, FrameLayout layoutSecond,
      LinearLayout layoutSelectLanguage, LinearLayout layoutSkip, ConstraintLayout layoutTH,
      AppCompatTextView lbLoginFb, AppCompatTextView lbOr, AppCompatTextView lbSubTitleLanguage,
      AppCompatTextView lbTitleLanguage, LinearLayout lnlGroupButtonLogin,
      LinearLayout lnlGroupInput, LinearLayout lnlTopMenu, LinearLayout selectLanguage,
      AppCompatTextView tvEN, AppCompatTextView tvForgot, AppCompatTextView tvLoginLabel,
      AppCompatTextView tvNoAccount, AppCompatTextView tvSelectEN, AppCompatTextView tvSelectTH,
      AppCompatTextView tvSkip, AppCompatTextView tvTH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnRegister = btnRegister;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.ivCheckEN = ivCheckEN;
    this.ivCheckTH = ivCheckTH;
    this.layoutEN = layoutEN;
    this.layoutLanguage = layoutLanguage;
    this.layoutSecond = layoutSecond;
    this.layoutSelectLanguage = layoutSelectLanguage;
    this.layoutSkip = layoutSkip;
    this.layoutTH = layoutTH;
    this.lbLoginFb = lbLoginFb;
    this.lbOr = lbOr;
    this.lbSubTitleLanguage = lbSubTitleLanguage;
    this.lbTitleLanguage = lbTitleLanguage;
    this.selectLanguage = selectLanguage;
    this.tvEN = tvEN;
    this.tvForgot = tvForgot;
    this.tvLoginLabel = tvLoginLabel;
    this.tvNoAccount = tvNoAccount;
    this.tvSelectEN = tvSelectEN;
    this.tvSelectTH = tvSelectTH;
    this.tvSkip = tvSkip;
    this.tvTH = tvTH;
  }
}
