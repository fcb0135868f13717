/*
 * Abstract binding for an appointment list row that exposes a single named TextView, txtMenu,
 * assigned once in the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppointmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMenu;

  public AppointmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMenu = txtMenu;
  }
}
