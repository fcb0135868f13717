/*
 * Holds the appointment screen's views found by id: a LinearLayout btnBack, the TextView txtBack
 * and the FrameLayout contentContainer. The subclass locates them in the inflated tree and passes
 * them in, and the final fields keep them for the binding's life.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView txtBack;

  public ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      FrameLayout contentContainer,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentContainer = contentContainer;
    this.txtBack = txtBack;
  }
}
