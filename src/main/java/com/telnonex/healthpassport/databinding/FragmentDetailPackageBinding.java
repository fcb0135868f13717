/*
 * Holds final view references for a layout with a back control, a package list, a progress bar,
 * several text views and a check-up button. A subclass supplies them through the constructor,
 * which stores each one after ViewDataBinding is initialised. Callers read the public fields
 * directly, and none of them is reassigned after construction.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDetailPackageBinding extends ViewDataBinding {
  @NonNull
  public final Button bntCheckUp;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView dataPackage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout liCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtPackage;

  /**
   * Arguments are in alphabetical field order. layoutRoot is the root view itself, so a subclass
   * passes the same view here that it gives as _root.
   */
  public FragmentDetailPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntCheckUp,
      LinearLayout btnBack,
      RecyclerView dataPackage,
      LinearLayout layoutRoot,
      LinearLayout liCheck,
      ProgressBar progressBar,
      TextView tvDetail,
      TextView tvPackage,
      TextView tvTime,
      TextView txtPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntCheckUp = bntCheckUp;
    this.btnBack = btnBack;
    this.dataPackage = dataPackage;
    this.layoutRoot = layoutRoot;
    this.liCheck = liCheck;
    this.progressBar = progressBar;
    this.tvDetail = tvDetail;
    this.tvPackage = tvPackage;
    this.tvTime = tvTime;
    this.txtPackage = txtPackage;
  }
}
