/*
 * Exposes the package list screen's views as final non-null fields set in one constructor call: a
 * back container and its label, a title, a progress bar and a RecyclerView.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCheckupResultPackageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCheckupResult;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the ProgressBar from slot 4 and the RecyclerView from slot 5; only the two
   * TextViews share a type, so only swapping those two would still compile.
   */
  public FragmentCheckupResultPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      ProgressBar progressBar,
      RecyclerView recyclerCheckupResult,
      TextView tvBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.recyclerCheckupResult = recyclerCheckupResult;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }
}
