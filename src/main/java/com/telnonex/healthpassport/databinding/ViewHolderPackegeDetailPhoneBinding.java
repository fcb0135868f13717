/*
 * Base binding for the view_holder_packege_detail_phone layout, exposing its one TextView,
 * idPhone, as a final field.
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

public abstract class ViewHolderPackegeDetailPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView idPhone;

  public ViewHolderPackegeDetailPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPhone = idPhone;
  }

  @NonNull
  public static ViewHolderPackegeDetailPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_packege_detail_phone, root, attachToRoot);
  }
}
