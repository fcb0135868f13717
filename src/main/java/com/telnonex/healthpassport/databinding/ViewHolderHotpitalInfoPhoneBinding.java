/*
 * Holds the single TextView, idPhone, of its row layout, storing it in a final field after the
 * base ViewDataBinding is set up.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHotpitalInfoPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView idPhone;

  public ViewHolderHotpitalInfoPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPhone = idPhone;
  }
}
