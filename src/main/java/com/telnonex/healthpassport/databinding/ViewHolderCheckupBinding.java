/*
 * Exposes three TextViews of the checkup row layout and inflates that layout through
 * DataBindingUtil, which returns the matching binding object.
 */
package com.telnonex.healthpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public abstract class ViewHolderCheckupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPlace;

  public ViewHolderCheckupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvPackage,
      TextView tvPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPackage = tvPackage;
    this.tvPlace = tvPlace;
  }

  /**
   * root may be null; it supplies layout params, and attachToRoot decides whether the inflated row
   * is added to it.
   */
  @NonNull
  public static ViewHolderCheckupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects which binding the library builds for the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_checkup, root, attachToRoot);
  }
}
