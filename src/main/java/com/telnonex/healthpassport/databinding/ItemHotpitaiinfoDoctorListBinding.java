/*
 * Declares a doctor list item's views (a profile ImageView, three TextViews and a background
 * LinearLayout) as public final fields. The constructor takes these plus imageView6 from the
 * subclass, passes the binding component, root and field count to ViewDataBinding, then assigns
 * the fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotpitaiinfoDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtNameDoctor;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewBackground;

  /**
   * imageView6 comes first in the parameter list, and the subclass must pass its views in exactly
   * this order.
   */
  public ItemHotpitaiinfoDoctorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6, ImageView imgProfile, TextView txtNameDoctor,
      TextView txtSpecialty, TextView txtTitle, LinearLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtNameDoctor = txtNameDoctor;
    this.txtSpecialty = txtSpecialty;
    this.txtTitle = txtTitle;
    this.viewBackground = viewBackground;
  }
}
