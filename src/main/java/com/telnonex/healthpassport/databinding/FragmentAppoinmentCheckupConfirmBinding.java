/*
 * Declares the abstract binding for a confirmation layout. The layout holds label and value text
 * views for name, HN number, contact, date, time, place and detail, along with an acceptance
 * checkbox, a terms text, a submit button and a back container. All of these are exposed as public
 * final fields. A concrete subclass resolves the views and passes them to the constructor in its
 * declared order, and the constructor assigns each one once. Calling code then fills the value
 * views and reads cbAccept through these fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, like the form binding, so a subclass supplies view lookup and rebind handling while
 * this class fixes only the fields and constructor order.
 */
public abstract class FragmentAppoinmentCheckupConfirmBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton bntSubmit;

    @NonNull
    public final FrameLayout btnBack;

    /**
     * Plain CheckBox, whose checked state callers read directly through isChecked because no
     * variable here tracks it.
     */
    @NonNull
    public final CheckBox cbAccept;

    /**
     * The row containers are held alongside their text views, so callers can act on a whole row,
     * such as its visibility, instead of only its text.
     */
    @NonNull
    public final LinearLayout llContactPhone;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llHnNumber;

    @NonNull
    public final AppCompatTextView tvContactInfoLabel;

    @NonNull
    public final AppCompatTextView tvContactPhone;

    @NonNull
    public final AppCompatTextView tvContactPhoneLabel;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateLabel;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvDetailLabel;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvEmailLabel;

    @NonNull
    public final AppCompatTextView tvHnNumber;

    @NonNull
    public final AppCompatTextView tvHnNumberLabel;

    @NonNull
    public final AppCompatTextView tvLastName;

    @NonNull
    public final AppCompatTextView tvLastNameLabel;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNameLabel;

    @NonNull
    public final AppCompatTextView tvPalceLabel;

    @NonNull
    public final AppCompatTextView tvPlace;

    @NonNull
    public final AppCompatTextView tvProfileLabel;

    @NonNull
    public final AppCompatTextView tvReadMore;

    @NonNull
    public final AppCompatTextView tvTerm;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTimeLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView txtBack;

    /**
     * Same fixed-order contract as the form binding: the subclass must pass views in exactly this
     * sequence. Almost every parameter is an AppCompatTextView, so a swapped pair, for example
     * tvTime and tvTimeLabel, compiles but binds each field to the other view.
     */
    public FragmentAppoinmentCheckupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton bntSubmit, FrameLayout btnBack, CheckBox cbAccept, AppCompatImageView ivLogo,
            FrameLayout layoutRoot, LinearLayout llContactPhone, LinearLayout llEmail, LinearLayout llHnNumber,
            LinearLayout llTitle, AppCompatTextView tvContactInfoLabel, AppCompatTextView tvContactPhone,
            AppCompatTextView tvContactPhoneLabel, AppCompatTextView tvDate, AppCompatTextView tvDateLabel,
            AppCompatTextView tvDetail, AppCompatTextView tvDetailLabel, AppCompatTextView tvEmail,
            AppCompatTextView tvEmailLabel, AppCompatTextView tvHnNumber, AppCompatTextView tvHnNumberLabel,
            AppCompatTextView tvLastName, AppCompatTextView tvLastNameLabel, AppCompatTextView tvName,
            AppCompatTextView tvNameLabel, AppCompatTextView tvPalceLabel, AppCompatTextView tvPlace,
            AppCompatTextView tvProfileLabel, AppCompatTextView tvReadMore, AppCompatTextView tvSpecialty,
            AppCompatTextView tvSpecialtyLabel, AppCompatTextView tvTerm, AppCompatTextView tvTime,
            AppCompatTextView tvTimeLabel, TextView tvTitle, AppCompatTextView txtBack) {
        // The parent is built first, as Java requires, and then each final field is assigned
        // exactly once from its matching parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.bntSubmit = bntSubmit;
        this.btnBack = btnBack;
        this.cbAccept = cbAccept;
        this.llContactPhone = llContactPhone;
        this.llEmail = llEmail;
        this.llHnNumber = llHnNumber;
        this.tvContactInfoLabel = tvContactInfoLabel;
        this.tvContactPhone = tvContactPhone;
        this.tvContactPhoneLabel = tvContactPhoneLabel;
        this.tvDate = tvDate;
        this.tvDateLabel = tvDateLabel;
        this.tvDetail = tvDetail;
        this.tvDetailLabel = tvDetailLabel;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvHnNumber = tvHnNumber;
        this.tvHnNumberLabel = tvHnNumberLabel;
        this.tvLastName = tvLastName;
        this.tvLastNameLabel = tvLastNameLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvPalceLabel = tvPalceLabel;
        this.tvPlace = tvPlace;
        this.tvProfileLabel = tvProfileLabel;
        this.tvReadMore = tvReadMore;
        this.tvTerm = tvTerm;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTitle = tvTitle;
        this.txtBack = txtBack;
    }
}
