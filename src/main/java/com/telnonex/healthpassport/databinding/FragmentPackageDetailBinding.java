/*
 * Declares the view references of a package detail screen and stores each in a public final field
 * through the single constructor. The views are a back control, a package image, the root layout,
 * a RecyclerView, and TextViews for title, name, description, checkup list, price, service period,
 * contact, email and website. Subclasses locate the views and pass them in; nothing here reads or
 * changes them later.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerPhone;

  @NonNull
  public final TextView tvCheckupList;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServicePeriod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtCheckupList;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtServicePeriod;

  @NonNull
  public final TextView txtWebSite;

  /**
   * Parameters are in alphabetical order of field name, not screen order, so each argument must
   * match its name. Swapping two TextView arguments still compiles but binds the fields to the
   * wrong views. _localFieldCount tells the base how many observed fields it must track.
   */
  public FragmentPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      ImageView imgPackage,
      LinearLayout layoutRoot,
      RecyclerView recyclerPhone,
      TextView tvCheckupList,
      TextView tvContact,
      TextView tvDesc,
      TextView tvPrice,
      TextView tvServicePeriod,
      TextView tvTitle,
      TextView txtBack,
      TextView txtCheckupList,
      TextView txtDesc,
      TextView txtEmail,
      TextView txtName,
      TextView txtPrice,
      TextView txtServicePeriod,
      TextView txtWebSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgPackage = imgPackage;
    this.layoutRoot = layoutRoot;
    this.recyclerPhone = recyclerPhone;
    this.tvCheckupList = tvCheckupList;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvServicePeriod = tvServicePeriod;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
    this.txtCheckupList = txtCheckupList;
    this.txtDesc = txtDesc;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtServicePeriod = txtServicePeriod;
    this.txtWebSite = txtWebSite;
  }
}
