/*
 * Holds final references to seventeen views of a screen layout: two Buttons, two ImageViews, three
 * LinearLayouts including the root, and ten text views. The subclass constructor assigns them once
 * and never again, so screen code sets text, images and listeners through these fields. The
 * binding itself writes nothing to them.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckupBinding extends ViewDataBinding {
  @NonNull
  public final Button bntCheckUp;

  @NonNull
  public final Button bntDetailCheckUp;

  /**
   * A LinearLayout rather than a Button, so click listeners attach to the layout.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imgLocationCheckUp;

  @NonNull
  public final ImageView imgTimeCheckUp;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout liHistory;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCorporateCheckUp;

  @NonNull
  public final TextView tvEmployeeID;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPackages;

  @NonNull
  public final TextView txtLocationCheckUp;

  @NonNull
  public final TextView txtPackages;

  @NonNull
  public final TextView txtTimeCheckUp;

  /**
   * Parameters are in ASCII name order, with bntCheckUp first and txtTimeCheckUp last. The
   * subclass passes array slots in a different order, so position alone decides which field each
   * view lands in.
   */
  public FragmentCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntCheckUp,
      Button bntDetailCheckUp,
      LinearLayout btnBack,
      ImageView imgLocationCheckUp,
      ImageView imgTimeCheckUp,
      LinearLayout layoutRoot,
      LinearLayout liHistory,
      TextView tvContact,
      TextView tvCorporateCheckUp,
      TextView tvEmployeeID,
      TextView tvHistory,
      TextView tvPackage,
      TextView tvPackageTitle,
      TextView tvPackages,
      TextView txtLocationCheckUp,
      TextView txtPackages,
      TextView txtTimeCheckUp) {
    // Runs before any field assignment below, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bntCheckUp = bntCheckUp;
    this.bntDetailCheckUp = bntDetailCheckUp;
    this.btnBack = btnBack;
    this.imgLocationCheckUp = imgLocationCheckUp;
    this.imgTimeCheckUp = imgTimeCheckUp;
    this.layoutRoot = layoutRoot;
    this.liHistory = liHistory;
    this.tvContact = tvContact;
    this.tvCorporateCheckUp = tvCorporateCheckUp;
    this.tvEmployeeID = tvEmployeeID;
    this.tvHistory = tvHistory;
    this.tvPackage = tvPackage;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPackages = tvPackages;
    this.txtLocationCheckUp = txtLocationCheckUp;
    this.txtPackages = txtPackages;
    this.txtTimeCheckUp = txtTimeCheckUp;
  }
}
