/*
 * Holds the views of a list screen: a no-data TextView, a ProgressBar and a RecyclerView, each
 * stored by the constructor in a public final field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPackageHospitalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Arguments come as noData, progressBar, recyclerview, and a subclass must pass its views in
   * that order.
   */
  public FragmentPackageHospitalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData,
      ProgressBar progressBar,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }
}
