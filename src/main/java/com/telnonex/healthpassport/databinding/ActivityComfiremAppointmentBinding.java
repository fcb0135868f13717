/*
 * Holds typed references to the views of one layout, so callers reach each widget through a public
 * final field instead of looking it up by id. A concrete subclass finds the views and hands them
 * to the single constructor, which stores each one once; the fields never change after that. The
 * constructor's parameter order is the contract between the two classes. Most parameters are
 * TextView, so two swapped arguments of the same type would still compile and quietly point a
 * field at the wrong widget.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that can find the views can build it; this class does no lookup
 * itself and declares no variable fields.
 */
public abstract class ActivityComfiremAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bntConfirmAppointment;

  @NonNull
  public final ImageView checkTerm;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editName;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView lbAccept;

  @NonNull
  public final LinearLayout liEmail;

  @NonNull
  public final LinearLayout liHN;

  @NonNull
  public final LinearLayout liPhone;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAppointmentName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfiremDate;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvDataAppointment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHn;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAppointmentName;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtContactEmail;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtHn;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtValidateFname;

  @NonNull
  public final TextView txtValidateLname;

  /**
   * The first three arguments go to ViewDataBinding; the views follow, sorted by field name rather
   * than by their position in the layout, so bntConfirmAppointment comes first even though the
   * subclass takes it from its last slot.
   */
  public ActivityComfiremAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntConfirmAppointment,
      ImageView checkTerm,
      EditText editLastName,
      EditText editName,
      FrameLayout flBack,
      TextView lbAccept,
      LinearLayout liEmail,
      LinearLayout liHN,
      LinearLayout liPhone,
      TextView tvAccept,
      TextView tvAppointmentName,
      TextView tvBack,
      TextView tvConfiremDate,
      TextView tvContact,
      TextView tvContactEmail,
      TextView tvDataAppointment,
      TextView tvDate,
      TextView tvDetail,
      TextView tvHn,
      TextView tvLastName,
      TextView tvLocation,
      TextView tvName,
      TextView tvSpecialty,
      TextView tvTime,
      TextView tvTitle,
      TextView txtAppointmentName,
      TextView txtContact,
      TextView txtContactEmail,
      TextView txtDate,
      TextView txtDetail,
      TextView txtHn,
      TextView txtLocation,
      TextView txtSpecialty,
      TextView txtTime,
      TextView txtValidateFname,
      TextView txtValidateLname) {
    // Java requires the superclass call first, so the base binding holds its component, root view
    // and tracked-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only keeps the reference; nothing is inflated or configured here, so text,
    // listeners and visibility are set elsewhere.
    this.bntConfirmAppointment = bntConfirmAppointment;
    this.checkTerm = checkTerm;
    this.editLastName = editLastName;
    this.editName = editName;
    this.flBack = flBack;
    this.lbAccept = lbAccept;
    this.liEmail = liEmail;
    this.liHN = liHN;
    this.liPhone = liPhone;
    this.tvAccept = tvAccept;
    this.tvAppointmentName = tvAppointmentName;
    this.tvBack = tvBack;
    this.tvConfiremDate = tvConfiremDate;
    this.tvContact = tvContact;
    this.tvContactEmail = tvContactEmail;
    this.tvDataAppointment = tvDataAppointment;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvHn = tvHn;
    this.tvLastName = tvLastName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSpecialty = tvSpecialty;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtAppointmentName = txtAppointmentName;
    this.txtContact = txtContact;
    this.txtContactEmail = txtContactEmail;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtHn = txtHn;
    this.txtLocation = txtLocation;
    this.txtSpecialty = txtSpecialty;
    this.txtTime = txtTime;
    this.txtValidateFname = txtValidateFname;
    this.txtValidateLname = txtValidateLname;
  }
}
