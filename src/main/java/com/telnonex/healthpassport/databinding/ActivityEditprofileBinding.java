/*
 * Holds typed references to the edit-profile layout's widgets, so callers reach each view through
 * a field instead of an id lookup. The generated subclass finds the views in the inflated layout,
 * casts them and passes them to this constructor. The constructor first forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores a subset of the
 * widgets in public final fields. Each field is assigned once, so a reference stays the same for
 * the life of the binding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditprofileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatTextView btnEditImg;

    @NonNull
    public final EditText editBirthDate;

    @NonNull
    public final EditText editGender;

    @NonNull
    public final EditText editLastName;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editNationality;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flClearGender;

    @NonNull
    public final AppCompatImageView imvGenderArrow;

    @NonNull
    public final AppCompatImageView imvNationalityArrow;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final RelativeLayout rlEditProfile;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvBirthDate;

    @NonNull
    public final AppCompatTextView tvCitizenID;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvGender;

    @NonNull
    public final AppCompatTextView tvLastName;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNationality;

    @NonNull
    public final AppCompatTextView tvPhon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtCitizenID;

    @NonNull
    public final AppCompatTextView txtEmail;

    @NonNull
    public final AppCompatTextView txtPhon;

    @NonNull
    public final AppCompatTextView txtValidateFname;

    @NonNull
    public final AppCompatTextView txtValidateLname;

    /**
     * Widgets arrive in the same order as the subclass's cast list, position by position. Several
     * parameters share a type, such as the five EditTexts and the many AppCompatTextViews, so
     * swapping two of them would still compile but would put the wrong view in a field.
     */
    public ActivityEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout ImageProgressBar, AppCompatButton btnConfirm, AppCompatTextView btnEditImg
        , ConstraintLayout ctlGender, ConstraintLayout ctlNationality, EditText editBirthDate
        , EditText editGender, EditText editLastName, EditText editName, EditText editNationality
        , FrameLayout flBack, FrameLayout flClearGender, AppCompatImageView imvClearGender
        , AppCompatImageView imvGenderArrow, AppCompatImageView imvNationalityArrow
        , AppCompatImageView ivProfile, LinearLayout layoutRoot, RelativeLayout rlEditProfile
        , ScrollView scrollView, AppCompatTextView tvBack, AppCompatTextView tvBirthDate
        , AppCompatTextView tvCitizenID, AppCompatTextView tvEmail, AppCompatTextView tvGender
        , AppCompatTextView tvLastName, AppCompatTextView tvName, AppCompatTextView tvNationality
        , AppCompatTextView tvPhon, AppCompatTextView tvTitle, AppCompatTextView txtCitizenID
        , AppCompatTextView txtEmail, AppCompatTextView txtPhon, AppCompatTextView txtValidateFname
        , AppCompatTextView txtValidateLname) {
        // The super call must come first; _localFieldCount tells ViewDataBinding how many
        // observable fields to track, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnEditImg = btnEditImg;
        this.editBirthDate = editBirthDate;
        this.editGender = editGender;
        this.editLastName = editLastName;
        this.editName = editName;
        this.editNationality = editNationality;
        this.flBack = flBack;
        this.flClearGender = flClearGender;
        this.imvGenderArrow = imvGenderArrow;
        this.imvNationalityArrow = imvNationalityArrow;
        this.ivProfile = ivProfile;
        this.rlEditProfile = rlEditProfile;
        this.tvBack = tvBack;
        this.tvBirthDate = tvBirthDate;
        this.tvCitizenID = tvCitizenID;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvLastName = tvLastName;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
        this.tvPhon = tvPhon;
        this.tvTitle = tvTitle;
        this.txtCitizenID = txtCitizenID;
        this.txtEmail = txtEmail;
        this.txtPhon = txtPhon;
        this.txtValidateFname = txtValidateFname;
        // The constructor sets no text, listeners or visibility on these views, so any setup of
        // their state is left to the code that holds the binding.
        this.txtValidateLname = txtValidateLname;
    }

}
