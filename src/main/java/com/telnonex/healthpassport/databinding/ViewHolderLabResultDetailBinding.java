/*
 * Base binding for a lab result detail row, holding the name, range, unit and value TextViews. It
 * has no inflate helper. The fields are filled only through the constructor, in the parameter
 * order name, range, unit, value.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderLabResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvLabRange;

  @NonNull
  public final TextView tvLabUnit;

  @NonNull
  public final TextView tvLabValue;

  public ViewHolderLabResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabName,
      TextView tvLabRange,
      TextView tvLabUnit,
      TextView tvLabValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabName = tvLabName;
    this.tvLabRange = tvLabRange;
    this.tvLabUnit = tvLabUnit;
    this.tvLabValue = tvLabValue;
  }
}
