/*
 * Declares the abstract binding for a form layout made of text inputs, checkboxes, radio groups,
 * selectable rows, date and time boxes and a submit button, exposing each view as a public final
 * field. A concrete subclass finds every view in the inflated hierarchy and passes them all to the
 * constructor in one fixed order. The constructor copies them into fields once, after the parent
 * is built. From then on, calling code reads and changes the widgets only through these fields,
 * because this class declares no data variables of its own.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass supplies the view lookup and the rebind logic, while this class
 * fixes only the set of fields and the constructor contract.
 */
public abstract class FragmentAppoinmentCheckupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout FrCalendar;

    @NonNull
    public final FrameLayout FrTime;

    @NonNull
    public final AppCompatButton bntSubmit;

    /**
     * Typed as a FrameLayout rather than a button, so a click listener for it is attached to the
     * container itself.
     */
    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final AppCompatCheckBox cbContactEmail;

    @NonNull
    public final AppCompatCheckBox cbContactPhone;

    /**
     * Text inputs whose current text callers read straight from the widget, since no variable or
     * binding expression in this class mirrors it.
     */
    @NonNull
    public final AppCompatEditText edtEmail;

    @NonNull
    public final AppCompatEditText edtLastName;

    @NonNull
    public final AppCompatEditText edtName;

    @NonNull
    public final AppCompatEditText edtPhone;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout llHaveHN;

    @NonNull
    public final LinearLayout llNoHN;

    @NonNull
    public final LinearLayout llSelectDepartment;

    @NonNull
    public final LinearLayout llSelectHospital;

    /**
     * The two time-of-contact buttons are held next to rdgTimeContact, so a caller can ask the
     * group for its checked id or ask each button for isChecked.
     */
    @NonNull
    public final AppCompatRadioButton rdTimeContactEvening;

    @NonNull
    public final AppCompatRadioButton rdTimeContactMorning;

    /**
     * This group is likewise held together with its Yes and No buttons, giving callers two ways to
     * read the same choice.
     */
    @NonNull
    public final RadioGroup rdgRceivedService;

    @NonNull
    public final AppCompatRadioButton rdgRceivedServiceNo;

    @NonNull
    public final AppCompatRadioButton rdgRceivedServiceYes;

    @NonNull
    public final RadioGroup rdgTimeContact;

    @NonNull
    public final AppCompatTextView tvAppointInfoLabel;

    @NonNull
    public final AppCompatTextView tvAppointTimeLabel;

    @NonNull
    public final TextView tvCalendar;

    @NonNull
    public final AppCompatTextView tvCheckServiceLabel;

    @NonNull
    public final AppCompatTextView tvContactLabel;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final AppCompatTextView tvDetailLabel;

    @NonNull
    public final AppCompatTextView tvHnNumber;

    @NonNull
    public final AppCompatTextView tvHnNumberLabel;

    @NonNull
    public final AppCompatTextView tvHospitalName;

    @NonNull
    public final AppCompatTextView tvLastNameHN;

    @NonNull
    public final AppCompatTextView tvLastNameLabel;

    @NonNull
    public final AppCompatTextView tvNameHN;

    @NonNull
    public final AppCompatTextView tvNameLabel;

    @NonNull
    public final AppCompatTextView tvProfileLabel;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvTimeContactLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView txtBack;

    /**
     * These text views sit beside the inputs they are named after (hospital, email, last name,
     * name, phone), and each is stored as a plain field.
     */
    @NonNull
    public final AppCompatTextView txtValidatHospital;

    @NonNull
    public final AppCompatTextView txtValidateEmail;

    @NonNull
    public final AppCompatTextView txtValidateLastName;

    @NonNull
    public final AppCompatTextView txtValidateName;

    @NonNull
    public final AppCompatTextView txtValidatePhone;

    /**
     * Parameters arrive in a fixed positional order that the subclass call must match argument for
     * argument. Many neighbouring parameters share a type, such as the long run of
     * AppCompatTextView. If two of them are swapped, for example tvNameLabel and tvProfileLabel,
     * the code still compiles but the wrong view is bound to each field.
     */
    public FragmentAppoinmentCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout FrCalendar, FrameLayout FrTime, AppCompatButton bntSubmit, FrameLayout btnBack,
            AppCompatCheckBox cbContactEmail, AppCompatCheckBox cbContactPhone, AppCompatEditText edtEmail,
            AppCompatEditText edtLastName, AppCompatEditText edtName, AppCompatEditText edtPhone, ImageView imageView4,
            ImageView imageView5, AppCompatImageView ivLogo, LinearLayout layoutRoot, LinearLayout llHaveHN,
            LinearLayout llHnNumber, LinearLayout llNoHN, LinearLayout llSelectDepartment,
            LinearLayout llSelectHospital, LinearLayout llTitle, AppCompatRadioButton rdTimeContactEvening,
            AppCompatRadioButton rdTimeContactMorning, RadioGroup rdgContact, RadioGroup rdgRceivedService,
            AppCompatRadioButton rdgRceivedServiceNo, AppCompatRadioButton rdgRceivedServiceYes,
            RadioGroup rdgTimeContact, AppCompatTextView tvAppointInfoLabel, AppCompatTextView tvAppointTimeLabel,
            TextView tvCalendar, AppCompatTextView tvCheckServiceLabel, AppCompatTextView tvContactLabel,
            AppCompatTextView tvDepartment, TextView tvDetail, AppCompatTextView tvDetailLabel,
            AppCompatTextView tvHnNumber, AppCompatTextView tvHnNumberLabel, AppCompatTextView tvHospitalName,
            AppCompatTextView tvLastNameHN, AppCompatTextView tvLastNameHNLabel, AppCompatTextView tvLastNameLabel,
            AppCompatTextView tvNameHN, AppCompatTextView tvNameHNLabel, AppCompatTextView tvNameLabel,
            AppCompatTextView tvProfileLabel, TextView tvTime, AppCompatTextView tvTimeContactLabel, TextView tvTitle,
            AppCompatTextView txtBack, AppCompatTextView txtValidatDetail, AppCompatTextView txtValidatHospital,
            AppCompatTextView txtValidateEmail, AppCompatTextView txtValidateLastName,
            AppCompatTextView txtValidateName, AppCompatTextView txtValidatePhone) {
        // The parent must be constructed first, as Java requires, and it receives the binding
        // component, root view and count of observed local fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.FrCalendar = FrCalendar;
        this.FrTime = FrTime;
        this.bntSubmit = bntSubmit;
        this.btnBack = btnBack;
        this.cbContactEmail = cbContactEmail;
        this.cbContactPhone = cbContactPhone;
        this.edtEmail = edtEmail;
        this.edtLastName = edtLastName;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.layoutRoot = layoutRoot;
        this.llHaveHN = llHaveHN;
        this.llNoHN = llNoHN;
        this.llSelectDepartment = llSelectDepartment;
        this.llSelectHospital = llSelectHospital;
        this.rdTimeContactEvening = rdTimeContactEvening;
        this.rdTimeContactMorning = rdTimeContactMorning;
        this.rdgRceivedService = rdgRceivedService;
        this.rdgRceivedServiceNo = rdgRceivedServiceNo;
        this.rdgRceivedServiceYes = rdgRceivedServiceYes;
        this.rdgTimeContact = rdgTimeContact;
        this.tvAppointInfoLabel = tvAppointInfoLabel;
        this.tvAppointTimeLabel = tvAppointTimeLabel;
        this.tvCalendar = tvCalendar;
        this.tvCheckServiceLabel = tvCheckServiceLabel;
        this.tvContactLabel = tvContactLabel;
        this.tvDetail = tvDetail;
        this.tvDetailLabel = tvDetailLabel;
        this.tvHnNumber = tvHnNumber;
        this.tvHnNumberLabel = tvHnNumberLabel;
        this.tvHospitalName = tvHospitalName;
        this.tvLastNameHN = tvLastNameHN;
        this.tvLastNameLabel = tvLastNameLabel;
        this.tvNameHN = tvNameHN;
        this.tvNameLabel = tvNameLabel;
        this.tvProfileLabel = tvProfileLabel;
        this.tvTime = tvTime;
        this.tvTimeContactLabel = tvTimeContactLabel;
        this.tvTitle = tvTitle;
        this.txtBack = txtBack;
        this.txtValidatHospital = txtValidatHospital;
        this.txtValidateEmail = txtValidateEmail;
        this.txtValidateLastName = txtValidateLastName;
        this.txtValidateName = txtValidateName;
        this.txtValidatePhone = txtValidatePhone;
    }
}
