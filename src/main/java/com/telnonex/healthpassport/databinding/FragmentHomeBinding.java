/*
 * Declares the typed view fields of the home screen layout, filled once through the constructor by
 * FragmentHomeBindingImpl from the slots found by mapBindings. Every field is final and marked
 * non-null, so callers read views directly instead of calling findViewById. Field names follow the
 * layout ids as written, including btnHotpitalInfo. Field types are fixed here, and the subclass
 * casts each slot to the matching type, so changing a view's type in the layout means changing
 * both this declaration and that cast.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAppointment;

  @NonNull
  public final LinearLayout btnCheckupRecord;

  @NonNull
  public final LinearLayout btnHotpitalInfo;

  /**
   * Unlike the other btn fields, this one is an ImageView; FragmentHomeBindingImpl takes it from
   * slot 5.
   */
  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final LinearLayout btnPackage;

  @NonNull
  public final LinearLayout btnQuestionnaire;

  @NonNull
  public final LinearLayout btnSearch;

  /**
   * Filled from slot 6 and is distinct from layoutContainer, the view that holds the whole screen.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView icSearchDoctor;

  @NonNull
  public final ImageView imgSearchDoctor;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView ivProfile;

  /**
   * The root of the layout: FragmentHomeBindingImpl passes bindings[0] here, so this FrameLayout,
   * not layoutRoot, is the view the binding is attached to.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Slot 26, holding tvGoLogin and tvGoLoginDesc in slots 27 and 28.
   */
  @NonNull
  public final LinearLayout layoutPopupLogin;

  /**
   * Despite its name, this is slot 1, a LinearLayout inside the root FrameLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Slot 29, the last mapped view, which makes the bindings array 30 long.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppointDesc;

  @NonNull
  public final TextView tvAppointTitle;

  @NonNull
  public final TextView tvCheckupRecordTitle;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvGoLoginDesc;

  @NonNull
  public final TextView tvHospitalDetail;

  @NonNull
  public final TextView tvHospitalInfo;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvQuestionnaire;

  @NonNull
  public final TextView tvSearchDoctorDesc;

  @NonNull
  public final TextView tvSearchDoctorTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleQuestionnaire;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass views in
   * exactly this order, because adjacent parameters of the same type, such as the many TextViews,
   * would swap silently if misordered.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAppointment,
      LinearLayout btnCheckupRecord,
      LinearLayout btnHotpitalInfo,
      ImageView btnLogout,
      LinearLayout btnPackage,
      LinearLayout btnQuestionnaire,
      LinearLayout btnSearch,
      LinearLayout contentContainer,
      ImageView icSearchDoctor,
      ImageView imgSearchDoctor,
      ImageView imvStatus,
      ImageView ivProfile,
      FrameLayout layoutContainer,
      LinearLayout layoutPopupLogin,
      LinearLayout layoutRoot,
      ProgressBar progressBar,
      TextView tvAppointDesc,
      TextView tvAppointTitle,
      TextView tvCheckupRecordTitle,
      TextView tvGoLogin,
      TextView tvGoLoginDesc,
      TextView tvHospitalDetail,
      TextView tvHospitalInfo,
      TextView tvPackage,
      TextView tvPackageDetail,
      TextView tvQuestionnaire,
      TextView tvSearchDoctorDesc,
      TextView tvSearchDoctorTitle,
      TextView tvStatus,
      TextView tvTitleQuestionnaire) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppointment = btnAppointment;
    this.btnCheckupRecord = btnCheckupRecord;
    this.btnHotpitalInfo = btnHotpitalInfo;
    this.btnLogout = btnLogout;
    this.btnPackage = btnPackage;
    this.btnQuestionnaire = btnQuestionnaire;
    this.btnSearch = btnSearch;
    this.contentContainer = contentContainer;
    this.icSearchDoctor = icSearchDoctor;
    this.imgSearchDoctor = imgSearchDoctor;
    this.imvStatus = imvStatus;
    this.ivProfile = ivProfile;
    this.layoutContainer = layoutContainer;
    this.layoutPopupLogin = layoutPopupLogin;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvAppointDesc = tvAppointDesc;
    this.tvAppointTitle = tvAppointTitle;
    this.tvCheckupRecordTitle = tvCheckupRecordTitle;
    this.tvGoLogin = tvGoLogin;
    this.tvGoLoginDesc = tvGoLoginDesc;
    this.tvHospitalDetail = tvHospitalDetail;
    this.tvHospitalInfo = tvHospitalInfo;
    this.tvPackage = tvPackage;
    this.tvPackageDetail = tvPackageDetail;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvSearchDoctorDesc = tvSearchDoctorDesc;
    this.tvSearchDoctorTitle = tvSearchDoctorTitle;
    this.tvStatus = tvStatus;
    this.tvTitleQuestionnaire = tvTitleQuestionnaire;
  }
}
