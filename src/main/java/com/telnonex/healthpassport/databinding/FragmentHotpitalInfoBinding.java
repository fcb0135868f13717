/*
 * Declares the typed view fields of the hospital information layout, filled through the
 * constructor by FragmentHotpitalInfoBindingImpl. Contact entries come in pairs: each social or
 * web channel has a LinearLayout row (the view fields) and a TextView inside it (the txt fields),
 * so callers can hide a whole row or set only its text. Names match the layout ids as written.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHotpitalInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchDoctor;

  /**
   * The layout id is id_recycleViewHospitalInfoPhone; the field drops the underscore and uses
   * camel case, and it is filled from slot 5.
   */
  @NonNull
  public final RecyclerView idRecycleViewHospitalInfoPhone;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFacebook;

  /**
   * Slot 1, the first mapped view in the layout.
   */
  @NonNull
  public final TextView txtHotpitalName;

  @NonNull
  public final TextView txtInstagram;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtWebSite;

  @NonNull
  public final TextView txtYoutube;

  /**
   * Row container for txtFacebook: slot 9 holds this row and slot 10 holds its text, and the other
   * channels follow the same pairing.
   */
  @NonNull
  public final LinearLayout viewFacebook;

  @NonNull
  public final LinearLayout viewInstagram;

  @NonNull
  public final LinearLayout viewLine;

  @NonNull
  public final LinearLayout viewTwitter;

  @NonNull
  public final LinearLayout viewWebSite;

  @NonNull
  public final LinearLayout viewYoutube;

  /**
   * Parameters are alphabetical by field name; the subclass passes views in this order, so
   * same-typed neighbours such as the TextViews must not be reordered.
   */
  public FragmentHotpitalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchDoctor,
      RecyclerView idRecycleViewHospitalInfoPhone,
      TextView txtAbout,
      TextView txtAddress,
      TextView txtDetail,
      TextView txtEmail,
      TextView txtFacebook,
      TextView txtHotpitalName,
      TextView txtInstagram,
      TextView txtLine,
      TextView txtTwitter,
      TextView txtWebSite,
      TextView txtYoutube,
      LinearLayout viewFacebook,
      LinearLayout viewInstagram,
      LinearLayout viewLine,
      LinearLayout viewTwitter,
      LinearLayout viewWebSite,
      LinearLayout viewYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchDoctor = btnSearchDoctor;
    this.idRecycleViewHospitalInfoPhone = idRecycleViewHospitalInfoPhone;
    this.txtAbout = txtAbout;
    this.txtAddress = txtAddress;
    this.txtDetail = txtDetail;
    this.txtEmail = txtEmail;
    this.txtFacebook = txtFacebook;
    this.txtHotpitalName = txtHotpitalName;
    this.txtInstagram = txtInstagram;
    this.txtLine = txtLine;
    this.txtTwitter = txtTwitter;
    this.txtWebSite = txtWebSite;
    this.txtYoutube = txtYoutube;
    this.viewFacebook = viewFacebook;
    this.viewInstagram = viewInstagram;
    this.viewLine = viewLine;
    this.viewTwitter = viewTwitter;
    this.viewWebSite = viewWebSite;
    this.viewYoutube = viewYoutube;
  }
}
