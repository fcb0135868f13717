/*
 * Holds final, typed references to the views of an activation summary screen. The views include
 * the back and save buttons, the card and selfie tiles, the name, citizen ID, birth date,
 * nationality and gender rows, two validation text views, and an acceptance checkbox. A concrete
 * subclass finds each view once and passes it in through the single constructor, which stores it.
 * Fragment code then reads these fields instead of searching the view tree. The class adds no
 * binding logic of its own; invalidation and rebinding come from ViewDataBinding and the subclass.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that callers can hold this type while a subclass supplies the view lookups and the
 * lifecycle methods such as invalidateAll and executeBindings.
 */
public abstract class FragmentSummaryActivateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnCard;

  @NonNull
  public final FrameLayout btnCheckAcceptValidation;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout btnSelfie;

  @NonNull
  public final AppCompatImageView checkAcceptValidation;

  @NonNull
  public final ConstraintLayout ctlGender;

  @NonNull
  public final ConstraintLayout ctlNationality;

  /**
   * Typed as AppCompatTextView, unlike edtName and edtLastName, which are AppCompatEditText, so
   * code using this field gets only TextView methods.
   */
  @NonNull
  public final AppCompatTextView edtCitizenID;

  @NonNull
  public final AppCompatTextView edtDob;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final FrameLayout flClearGender;

  @NonNull
  public final AppCompatTextView hintGender;

  @NonNull
  public final AppCompatTextView hintNationality;

  @NonNull
  public final AppCompatImageView imvGenderArrow;

  @NonNull
  public final AppCompatImageView imvIconCard;

  @NonNull
  public final AppCompatTextView tvAcceptValidation;

  @NonNull
  public final AppCompatTextView tvCitizenID;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvIDCard;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNationality;

  @NonNull
  public final AppCompatTextView tvRemake;

  @NonNull
  public final AppCompatTextView tvSelfie;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleGroupInput;

  @NonNull
  public final AppCompatTextView txtBack;

  @NonNull
  public final AppCompatTextView txtValidateFname;

  @NonNull
  public final AppCompatTextView txtValidateLname;

  /**
   * Views arrive by position, so the order of arguments here must match the order of the
   * subclass's casts. Swapping two parameters of the same type, for example two ConstraintLayout
   * ones, still compiles but stores the wrong view in a field.
   */
  public FragmentSummaryActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBack, ConstraintLayout btnCard, FrameLayout btnCheckAcceptValidation,
      AppCompatButton btnSave, ConstraintLayout btnSelfie, AppCompatImageView checkAcceptValidation,
      ConstraintLayout ctlAcceptValidation, ConstraintLayout ctlGender,
      ConstraintLayout ctlNationality, AppCompatTextView edtCitizenID, AppCompatTextView edtDob,
      AppCompatEditText edtLastName, AppCompatEditText edtName, AppCompatImageView fakeIndicator1,
      AppCompatImageView fakeIndicator2, AppCompatImageView fakeIndicator3,
      FrameLayout flClearGender, AppCompatTextView hintGender, AppCompatTextView hintNationality,
      AppCompatImageView imvArrowBack, AppCompatImageView imvClearGender,
      AppCompatImageView imvGenderArrow, AppCompatImageView imvIDCardCamera,
      AppCompatImageView imvIconCard, AppCompatImageView imvIconSelfie,
      AppCompatImageView imvNationalityArrow, AppCompatImageView imvRemake,
      AppCompatImageView imvSelfieCamera, AppCompatTextView tvAcceptValidation,
      AppCompatTextView tvCitizenID, AppCompatTextView tvDob, AppCompatTextView tvGender,
      AppCompatTextView tvIDCard, AppCompatTextView tvLastName, AppCompatTextView tvName,
      AppCompatTextView tvNationality, AppCompatTextView tvRemake, AppCompatTextView tvSelfie,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView tvTitleGroupInput,
      AppCompatTextView txtBack, AppCompatTextView txtValidateFname,
      AppCompatTextView txtValidateLname) {
    // Must run before the field assignments. The local field count tells the base class how many
    // observable fields it tracks; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the field of the same name; no view lookup happens here.
    this.btnBack = btnBack;
    this.btnCard = btnCard;
    this.btnCheckAcceptValidation = btnCheckAcceptValidation;
    this.btnSave = btnSave;
    this.btnSelfie = btnSelfie;
    this.checkAcceptValidation = checkAcceptValidation;
    this.ctlGender = ctlGender;
    this.ctlNationality = ctlNationality;
    this.edtCitizenID = edtCitizenID;
    this.edtDob = edtDob;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.flClearGender = flClearGender;
    this.hintGender = hintGender;
    this.hintNationality = hintNationality;
    this.imvGenderArrow = imvGenderArrow;
    this.imvIconCard = imvIconCard;
    this.tvAcceptValidation = tvAcceptValidation;
    this.tvCitizenID = tvCitizenID;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvIDCard = tvIDCard;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvRemake = tvRemake;
    this.tvSelfie = tvSelfie;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleGroupInput = tvTitleGroupInput;
    this.txtBack = txtBack;
    this.txtValidateFname = txtValidateFname;
    this.txtValidateLname = txtValidateLname;
  }

}
