/*
 * Exposes the RelativeLayout bg of the hospital header item; the constructor also receives
 * titleImg but keeps only bg as a field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchDoctorHospitalHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  public SearchDoctorHospitalHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bg, ImageView titleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }
}
