/*
 * Exposes a hospital info list item's root LinearLayout and a TextView as public final fields. The
 * constructor takes three views from the subclass, hands the binding component, root and field
 * count to ViewDataBinding, and assigns the fields afterwards.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HospitalInfoListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutRoot;

  @NonNull
  public final TextView textHospital;

  public HospitalInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutRoot, ImageView imageView7, TextView textHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutRoot = LayoutRoot;
    this.textHospital = textHospital;
  }
}
