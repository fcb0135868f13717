/*
 * Exposes one TextView from the notification layout as the final, non-null field name, set once in
 * the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}
