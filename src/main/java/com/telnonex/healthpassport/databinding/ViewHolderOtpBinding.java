/*
 * Base binding for the view_holder_otp layout, exposing the tvNumber TextView and an underline
 * view. The underline is typed only as View, so only View methods can be called on it without a
 * cast.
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

public abstract class ViewHolderOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View underline;

  public ViewHolderOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber,
      View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.underline = underline;
  }

  @NonNull
  public static ViewHolderOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation goes through DataBindingUtil, which builds the matching binding, and attachToRoot
    // decides whether the new view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_otp, root, attachToRoot);
  }
}
