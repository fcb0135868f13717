/*
 * Holds the choose-doctor screen's views for code that inflates the layout. These are a back
 * Button, a title and a tvSpecialty TextView, a search EditText with its iconDeleteEdit image, a
 * ProgressBar, a noData TextView, a SwipeRefreshLayout and a RecyclerView. The subclass finds each
 * by id and passes it in.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityChooseDoctorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView iconDeleteEdit;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The nine views arrive in alphabetical field order. The three TextViews share a type, so
   * passing them in another order would compile but swap the views.
   */
  public ActivityChooseDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      EditText editSearch,
      ImageView iconDeleteEdit,
      TextView noData,
      ProgressBar progress,
      RecyclerView recyclerview,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSpecialty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.editSearch = editSearch;
    this.iconDeleteEdit = iconDeleteEdit;
    this.noData = noData;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSpecialty = tvSpecialty;
    this.tvTitle = tvTitle;
  }
}
