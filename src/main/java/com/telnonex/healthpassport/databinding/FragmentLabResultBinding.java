/*
 * Declares the typed view fields of the lab result list screen, filled by
 * FragmentLabResultBindingImpl from six slots: a back row with its text, a title, a progress bar
 * and the result list.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLabResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  /**
   * The root of the layout: the subclass passes bindings[0] here, so this FrameLayout is the view
   * the binding is attached to.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerLabResult;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are alphabetical by field name, and the subclass must pass views in this order.
   */
  public FragmentLabResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      FrameLayout layoutContainer,
      ProgressBar progressBar,
      RecyclerView recyclerLabResult,
      TextView tvBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutContainer = layoutContainer;
    this.progressBar = progressBar;
    this.recyclerLabResult = recyclerLabResult;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }
}
