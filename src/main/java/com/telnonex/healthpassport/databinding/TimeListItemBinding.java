/*
 * Holds the clickable row bntMenu and its txtTime label for one entry in the time list; the
 * binding declares no data variables.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bntMenu;

  @NonNull
  public final TextView txtTime;

  public TimeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bntMenu, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntMenu = bntMenu;
    this.txtTime = txtTime;
  }
}
