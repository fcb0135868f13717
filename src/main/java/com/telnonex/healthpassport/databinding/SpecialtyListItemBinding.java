/*
 * Holds the row layout liSpecialty and its textSpecialty label for one item in the specialty list;
 * the binding declares no data variables.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpecialtyListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liSpecialty;

  @NonNull
  public final TextView textSpecialty;

  public SpecialtyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liSpecialty, TextView textSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liSpecialty = liSpecialty;
    this.textSpecialty = textSpecialty;
  }
}
