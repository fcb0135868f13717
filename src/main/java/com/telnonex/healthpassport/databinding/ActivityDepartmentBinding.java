/*
 * Holds three view references, a Button, a ProgressBar and a TextView, each stored once by the
 * constructor and never reassigned.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ProgressBar progressRecyclerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is btnBack, progressRecyclerview, tvTitle, and a subclass must pass its
   * views in that order.
   */
  public ActivityDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      ProgressBar progressRecyclerview,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progressRecyclerview = progressRecyclerview;
    this.tvTitle = tvTitle;
  }
}
