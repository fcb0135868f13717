/*
 * Declares the views of a specialty list screen: a back Button, a title, a no-data text, a
 * progress bar and a RecyclerView. The constructor stores each view in a public final field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchDoctorSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order: btnBack, noData, progressRecyclerview,
   * recyclerview, title. noData and title are both TextViews, so swapping them compiles unnoticed.
   */
  public FragmentSearchDoctorSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      TextView noData,
      ProgressBar progressRecyclerview,
      RecyclerView recyclerview,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.noData = noData;
    this.progressRecyclerview = progressRecyclerview;
    this.recyclerview = recyclerview;
    this.title = title;
  }
}
