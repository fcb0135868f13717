/*
 * Collects typed references to every named view of the checkup result screen. These are title and
 * value text views for date, time, place, HN, company, doctor, suggestion and other; package
 * titles; a progress bar; a RecyclerView for packages; and the LinearLayout containers around
 * several of them. The constructor takes all 30 views and assigns them to final non-null fields,
 * so callers use them directly. The subclass locates the views and decides which slot fills which
 * parameter.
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

public abstract class FragmentCheckupResultListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHn;

  /**
   * This field is the layout's root: the subclass fills it from slot 0, so that class has no
   * separate root field.
   */
  @NonNull
  public final FrameLayout layoutListContainer;

  @NonNull
  public final LinearLayout layoutPlace;

  @NonNull
  public final LinearLayout layoutSuggestion;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPackage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Unlike date, time, place, HN, company and suggestion, the doctor and other pairs have no
   * container field of their own.
   */
  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvHn;

  @NonNull
  public final TextView tvHnTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPackageResultTitle;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvSuggestionTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Nineteen TextView parameters share one type, so a caller that swaps two of them still compiles
   * but shows text in the wrong view; the order is alphabetical by name, not by slot.
   */
  public FragmentCheckupResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      LinearLayout layoutCompany,
      LinearLayout layoutDate,
      LinearLayout layoutHeader,
      LinearLayout layoutHn,
      FrameLayout layoutListContainer,
      LinearLayout layoutPlace,
      LinearLayout layoutSuggestion,
      LinearLayout layoutTime,
      ProgressBar progressBar,
      RecyclerView recyclerPackage,
      TextView tvBack,
      TextView tvCompany,
      TextView tvCompanyTitle,
      TextView tvDate,
      TextView tvDateTitle,
      TextView tvDoctor,
      TextView tvDoctorTitle,
      TextView tvHn,
      TextView tvHnTitle,
      TextView tvOther,
      TextView tvOtherTitle,
      TextView tvPackageResultTitle,
      TextView tvPackageTitle,
      TextView tvPlace,
      TextView tvPlaceTitle,
      TextView tvSuggestion,
      TextView tvSuggestionTitle,
      TextView tvTime,
      TextView tvTimeTitle) {
    // The local field count is kept by the base class; the subclass passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutCompany = layoutCompany;
    this.layoutDate = layoutDate;
    this.layoutHeader = layoutHeader;
    this.layoutHn = layoutHn;
    this.layoutListContainer = layoutListContainer;
    this.layoutPlace = layoutPlace;
    this.layoutSuggestion = layoutSuggestion;
    this.layoutTime = layoutTime;
    this.progressBar = progressBar;
    this.recyclerPackage = recyclerPackage;
    this.tvBack = tvBack;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDoctor = tvDoctor;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvHn = tvHn;
    this.tvHnTitle = tvHnTitle;
    this.tvOther = tvOther;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPackageResultTitle = tvPackageResultTitle;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPlace = tvPlace;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }
}
