/*
 * Declares the views of a search result screen and stores each in a public final field through the
 * constructor. They are back and clear buttons, a search EditText, hospitalName and spatialtyName
 * labels, a progress bar, a no-data text, and a RecyclerView with a SwipeRefreshLayout.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSearchDoctorResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView spatialtyName;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EditText textSearchResult;

  /**
   * The nine views follow alphabetical field order. btnBack and btnClear are both Buttons, and
   * three parameters are TextViews, so the compiler cannot catch a swap among them.
   */
  public FragmentSearchDoctorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnClear,
      TextView hospitalName,
      TextView noData,
      ProgressBar progressRecyclerview,
      RecyclerView recyclerview,
      TextView spatialtyName,
      SwipeRefreshLayout swipeRefreshLayout,
      EditText textSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.hospitalName = hospitalName;
    this.noData = noData;
    this.progressRecyclerview = progressRecyclerview;
    this.recyclerview = recyclerview;
    this.spatialtyName = spatialtyName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textSearchResult = textSearchResult;
  }
}
