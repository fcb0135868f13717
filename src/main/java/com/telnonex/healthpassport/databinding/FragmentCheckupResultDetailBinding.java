/*
 * Gives the result-detail screen typed access to its back container, its back label and the
 * RecyclerView named recyclerDetail, with each reference set once in the constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCheckupResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final TextView tvBack;

  /**
   * Parameters follow alphabetical order, not slot order; the subclass passes slot 3 as the
   * RecyclerView and slot 2 as the label.
   */
  public FragmentCheckupResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      RecyclerView recyclerDetail,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerDetail = recyclerDetail;
    this.tvBack = tvBack;
  }
}
