/*
 * Declares the six views a binding of the visit-summary list layout exposes: a back LinearLayout
 * with its AppCompatTextView, a title, a FrameLayout container, the RecyclerView of visits and
 * layoutRoot. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores the views in final fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVisitSummaryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerVisitSummary;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are in alphabetical name order, which a subclass must match.
   */
  public FragmentVisitSummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      FrameLayout layoutContainer,
      LinearLayout layoutRoot,
      RecyclerView recyclerVisitSummary,
      AppCompatTextView tvBack,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.recyclerVisitSummary = recyclerVisitSummary;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }
}
