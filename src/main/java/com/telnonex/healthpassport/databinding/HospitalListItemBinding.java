/*
 * Exposes a hospital list item's root LinearLayout and its single TextView as public final fields;
 * the constructor passes the binding component, root and observable-field count to ViewDataBinding
 * before storing the two views.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HospitalListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutRoot;

  @NonNull
  public final TextView textHospital;

  public HospitalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutRoot, TextView textHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutRoot = LayoutRoot;
    this.textHospital = textHospital;
  }
}
