/*
 * Holds final references to the widgets of an appointment request form. These include name and
 * last-name inputs with validation texts, HN, name and last-name text views, and email and phone
 * inputs paired with check boxes. The form also has morning and evening contact-time buttons,
 * hospital and department rows, calendar and time frames, a received-service yes/no group, and
 * submit and back controls. The class is abstract: a subclass collects the views and passes them
 * by position to the constructor, which copies them into public final fields for callers to read.
 * ViewDataBinding keeps the root, the binding component and the local field count.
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

public abstract class FragmentAppoinmentRecommendDoctorBinding extends ViewDataBinding {
    /**
     * FrCalendar is filled from slot 41 of the subclass's bindings array and FrTime from slot 44.
     * In that subclass's id table, tvCalendar (42) and tvTime (45) come right after them.
     */
    @NonNull
    public final FrameLayout FrCalendar;
    @NonNull
    public final FrameLayout FrTime;
    /**
     * bntSubmit comes from slot 54, the highest slot, and btnBack comes from slot 1, the lowest
     * after the root.
     */
    @NonNull
    public final AppCompatButton bntSubmit;
    @NonNull
    public final FrameLayout btnBack;
    /**
     * The contact check boxes come from slots 24 (email) and 27 (phone). Each one directly
     * precedes its input in the id table: edtEmail is at 25 and edtPhone at 28.
     */
    @NonNull
    public final AppCompatCheckBox cbContactEmail;
    @NonNull
    public final AppCompatCheckBox cbContactPhone;
    /**
     * edtEmail, edtLastName, edtName and edtPhone all share the type AppCompatEditText. A swapped
     * constructor argument among these four would still compile but would point a field at the
     * wrong input.
     */
    @NonNull
    public final AppCompatEditText edtEmail;
    @NonNull
    public final AppCompatEditText edtLastName;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatEditText edtPhone;
    /**
     * llNoHN (slot 7) comes before the editable name fields in the id table. llHaveHN (slot 14)
     * comes before the HN number and the HN name text views.
     */
    @NonNull
    public final LinearLayout llHaveHN;
    @NonNull
    public final LinearLayout llNoHN;
    /**
     * llSelectDepartment is slot 38 and llSelectHospital is slot 35. tvHospitalName (36) and
     * txtValidatHospital (37) sit between them in the table.
     */
    @NonNull
    public final LinearLayout llSelectDepartment;
    @NonNull
    public final LinearLayout llSelectHospital;
    /**
     * The evening and morning buttons come from slots 33 and 32, listed after rdgTimeContact at
     * slot 31. The constructor takes evening before morning, which is the reverse of their slot
     * order.
     */
    @NonNull
    public final AppCompatRadioButton rdTimeContactEvening;
    @NonNull
    public final AppCompatRadioButton rdTimeContactMorning;
    /**
     * rdgRceivedService is slot 51, with its No button at 52 and its Yes button at 53. The
     * constructor takes the group first, then No, then Yes.
     */
    @NonNull
    public final RadioGroup rdgRceivedService;
    @NonNull
    public final AppCompatRadioButton rdgRceivedServiceNo;
    @NonNull
    public final AppCompatRadioButton rdgRceivedServiceYes;
    @NonNull
    public final RadioGroup rdgTimeContact;
    /**
     * Both labels are AppCompatTextView: tvAppointInfoLabel comes from slot 34 and
     * tvAppointTimeLabel from slot 40.
     */
    @NonNull
    public final AppCompatTextView tvAppointInfoLabel;
    @NonNull
    public final AppCompatTextView tvAppointTimeLabel;
    /**
     * Declared as a plain TextView, and the subclass casts slot 42 to TextView to match. tvDetail
     * (48), tvTime (45) and tvTitle (5) are typed the same way.
     */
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
    /**
     * tvHnNumber (17), tvNameHN (19) and tvLastNameHN (21) are text views rather than inputs, so
     * their values can only be set from code.
     */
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
    /**
     * txtBack comes from slot 2, right after btnBack at slot 1.
     */
    @NonNull
    public final AppCompatTextView txtBack;
    /**
     * The validation text views come from these slots: txtValidatHospital 37, txtValidateEmail 26,
     * txtValidateLastName 13, txtValidateName 10 and txtValidatePhone 29.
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
     * Parameters are matched only by position, so the subclass's super call must list its casted
     * views in exactly this order. Reordering a parameter here without changing that call binds
     * the wrong view whenever the types still agree.
     */
    public FragmentAppoinmentRecommendDoctorBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, FrameLayout FrCalendar, FrameLayout FrTime, AppCompatButton bntSubmit,
                                                       FrameLayout btnBack, AppCompatCheckBox cbContactEmail, AppCompatCheckBox cbContactPhone,
                                                       AppCompatEditText edtEmail, AppCompatEditText edtLastName, AppCompatEditText edtName,
                                                       AppCompatEditText edtPhone, ImageView imageView4, ImageView imageView5,
                                                       AppCompatImageView ivLogo, LinearLayout llHaveHN, LinearLayout llHnNumber, LinearLayout llNoHN,
                                                       LinearLayout llSelectDepartment, LinearLayout llSelectHospital, LinearLayout llTitle,
                                                       AppCompatRadioButton rdTimeContactEvening, AppCompatRadioButton rdTimeContactMorning,
                                                       RadioGroup rdgContact, RadioGroup rdgRceivedService, AppCompatRadioButton rdgRceivedServiceNo,
                                                       AppCompatRadioButton rdgRceivedServiceYes, RadioGroup rdgTimeContact,
                                                       AppCompatTextView tvAppointInfoLabel, AppCompatTextView tvAppointTimeLabel,
                                                       TextView tvCalendar, AppCompatTextView tvCheckServiceLabel, AppCompatTextView tvContactLabel,
                                                       AppCompatTextView tvDepartment, TextView tvDetail, AppCompatTextView tvDetailLabel,
                                                       AppCompatTextView tvHnNumber, AppCompatTextView tvHnNumberLabel, AppCompatTextView tvHospitalName,
                                                       AppCompatTextView tvLastNameHN, AppCompatTextView tvLastNameHNLabel,
                                                       AppCompatTextView tvLastNameLabel, AppCompatTextView tvNameHN, AppCompatTextView tvNameHNLabel,
                                                       AppCompatTextView tvNameLabel, AppCompatTextView tvProfileLabel, TextView tvTime,
                                                       AppCompatTextView tvTimeContactLabel, TextView tvTitle, AppCompatTextView txtBack,
                                                       AppCompatTextView txtValidatDetail, AppCompatTextView txtValidatHospital,
                                                       AppCompatTextView txtValidateEmail, AppCompatTextView txtValidateLastName,
                                                       AppCompatTextView txtValidateName, AppCompatTextView txtValidatePhone) {
        // Hands the binding component, the root and the observable field count to ViewDataBinding.
        // The subclass always passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and assigned once here, so the references stay fixed for the life
        // of the binding.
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
