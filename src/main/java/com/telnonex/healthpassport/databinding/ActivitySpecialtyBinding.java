/*
 * Holds final references to seven views of one layout: two LinearLayouts, a ProgressBar, a
 * RecyclerView and three TextViews. They are stored after the component, root and field count are
 * passed to ViewDataBinding.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout liSkip;

  @NonNull
  public final ProgressBar progressRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSpecialty;

  /**
   * ActivitySpecialtyBindingImpl passes views in this exact parameter order. btnBack and liSkip
   * are both LinearLayouts, so swapping them would compile yet bind the wrong views.
   */
  public ActivitySpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      LinearLayout liSkip,
      ProgressBar progressRecyclerview,
      RecyclerView recyclerview,
      TextView tvBack,
      TextView tvSkip,
      TextView tvSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.liSkip = liSkip;
    this.progressRecyclerview = progressRecyclerview;
    this.recyclerview = recyclerview;
    this.tvBack = tvBack;
    this.tvSkip = tvSkip;
    this.tvSpecialty = tvSpecialty;
  }
}
