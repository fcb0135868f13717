/*
 * Declares the typed view references for the profile screen layout. The layout is split into
 * sections named by the suffixes Assess, Checkup, Lab and Visit, and each of those names a
 * ProgressBar, a RecyclerView and a ScrollingPagerIndicator field. A subclass resolves the views
 * and passes them to the constructor, which forwards the component, root and local field count to
 * ViewDataBinding. The constructor then assigns the views it keeps to final fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutCheckupTitle;

  @NonNull
  public final LinearLayout layoutLabResult;

  @NonNull
  public final LinearLayout layoutNoDataVisit;

  /**
   * layoutRoot is declared as a FrameLayout, so the element with that id must stay a FrameLayout
   * or the subclass's cast will fail.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout lnVisitSummaryGroup;

  /**
   * There is one progress bar per section: Assess, Checkup, Lab and Visit.
   */
  @NonNull
  public final ProgressBar progressBarAssess;

  @NonNull
  public final ProgressBar progressBarCheckup;

  @NonNull
  public final ProgressBar progressBarLab;

  @NonNull
  public final ProgressBar progressBarVisit;

  /**
   * These four lists pair by suffix with the progress bars above and the pager indicators below.
   */
  @NonNull
  public final RecyclerView recycleViewAssess;

  @NonNull
  public final RecyclerView recycleViewCheckup;

  @NonNull
  public final RecyclerView recycleViewLab;

  @NonNull
  public final RecyclerView recycleViewVisit;

  /**
   * Pager indicators from the imported scrolling pager indicator library, one per section list.
   */
  @NonNull
  public final ScrollingPagerIndicator recyclerViewPagerIndicatorAssess;

  @NonNull
  public final ScrollingPagerIndicator recyclerViewPagerIndicatorCheckup;

  @NonNull
  public final ScrollingPagerIndicator recyclerViewPagerIndicatorLab;

  @NonNull
  public final ScrollingPagerIndicator recyclerViewPagerIndicatorVisit;

  /**
   * Both the ScrollView and the SwipeRefreshLayout are kept as fields, so callers can reach the
   * scroll container and its refresh wrapper separately.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCheckupLabel;

  @NonNull
  public final TextView tvHealthAssessment;

  @NonNull
  public final TextView tvLabResult;

  /**
   * tvLatestDate, tvName and tvNoDataVisit are typed AppCompatTextView, while most other labels
   * here are plain TextView; each field's type matches its parameter.
   */
  @NonNull
  public final AppCompatTextView tvLatestDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoDataVisit;

  /**
   * There are four see-all labels, for the Checkup, HealthAssessment, LabResult and Visit
   * sections.
   */
  @NonNull
  public final TextView tvSeeAllCheckup;

  @NonNull
  public final TextView tvSeeAllHealthAssessment;

  @NonNull
  public final TextView tvSeeAllLabResult;

  @NonNull
  public final TextView tvSeeAllVisit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVisitSummaryLabel;

  /**
   * Layouts for the Checkup, Lab and Visit sections; each field takes the parameter of the same
   * name.
   */
  @NonNull
  public final LinearLayout viewPagerCheckupLayout;

  @NonNull
  public final LinearLayout viewPagerLabLayout;

  @NonNull
  public final LinearLayout viewPagerVisitLayout;

  @NonNull
  public final RelativeLayout visitLayout;

  /**
   * Parameters are in alphabetical id order and the subclass must pass them in that order. Runs of
   * the same type, such as five RecyclerViews in a row, would still compile if shuffled but would
   * bind one section's list to another's field.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoDataVisit, ImageView ivBack, ImageView ivProfile, LinearLayout layoutAssessment,
      LinearLayout layoutBack, FrameLayout layoutCheckup, LinearLayout layoutCheckupTitle,
      FrameLayout layoutHeader, FrameLayout layoutLab, LinearLayout layoutLabResult,
      LinearLayout layoutNoDataVisit, FrameLayout layoutRoot, LinearLayout lnVisitSummaryGroup,
      ProgressBar progressBarAssess, ProgressBar progressBarCheckup, ProgressBar progressBarLab,
      ProgressBar progressBarLabResult, ProgressBar progressBarVisit,
      RecyclerView recycleViewAssess, RecyclerView recycleViewCheckup, RecyclerView recycleViewLab,
      RecyclerView recycleViewLabResult, RecyclerView recycleViewVisit,
      ScrollingPagerIndicator recyclerViewPagerIndicatorAssess,
      ScrollingPagerIndicator recyclerViewPagerIndicatorCheckup,
      ScrollingPagerIndicator recyclerViewPagerIndicatorLab,
      ScrollingPagerIndicator recyclerViewPagerIndicatorLabResult,
      ScrollingPagerIndicator recyclerViewPagerIndicatorVisit, ScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCheckupLabel,
      TextView tvHealthAssessment, TextView tvLabResult, AppCompatTextView tvLatestDate,
      AppCompatTextView tvName, AppCompatTextView tvNoDataVisit, TextView tvSeeAllCheckup,
      TextView tvSeeAllHealthAssessment, TextView tvSeeAllLabResult, TextView tvSeeAllVisit,
      AppCompatTextView tvTitle, TextView tvVisitSummaryLabel, LinearLayout viewPagerAssessLayout,
      LinearLayout viewPagerCheckupLayout, LinearLayout viewPagerLabLayout,
      LinearLayout viewPagerLabResultLayout, LinearLayout viewPagerVisitLayout,
      RelativeLayout visitLayout) {
    // ViewDataBinding must be built first; the field assignments follow because they cannot come
    // before the super call.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so Java requires exactly one assignment here before the constructor
    // returns.
    this.ivProfile = ivProfile;
    this.layoutBack = layoutBack;
    this.layoutCheckupTitle = layoutCheckupTitle;
    this.layoutLabResult = layoutLabResult;
    this.layoutNoDataVisit = layoutNoDataVisit;
    this.layoutRoot = layoutRoot;
    this.lnVisitSummaryGroup = lnVisitSummaryGroup;
    this.progressBarAssess = progressBarAssess;
    this.progressBarCheckup = progressBarCheckup;
    this.progressBarLab = progressBarLab;
    this.progressBarVisit = progressBarVisit;
    this.recycleViewAssess = recycleViewAssess;
    this.recycleViewCheckup = recycleViewCheckup;
    this.recycleViewLab = recycleViewLab;
    this.recycleViewVisit = recycleViewVisit;
    this.recyclerViewPagerIndicatorAssess = recyclerViewPagerIndicatorAssess;
    this.recyclerViewPagerIndicatorCheckup = recyclerViewPagerIndicatorCheckup;
    this.recyclerViewPagerIndicatorLab = recyclerViewPagerIndicatorLab;
    this.recyclerViewPagerIndicatorVisit = recyclerViewPagerIndicatorVisit;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCheckupLabel = tvCheckupLabel;
    this.tvHealthAssessment = tvHealthAssessment;
    this.tvLabResult = tvLabResult;
    this.tvLatestDate = tvLatestDate;
    this.tvName = tvName;
    this.tvNoDataVisit = tvNoDataVisit;
    this.tvSeeAllCheckup = tvSeeAllCheckup;
    this.tvSeeAllHealthAssessment = tvSeeAllHealthAssessment;
    this.tvSeeAllLabResult = tvSeeAllLabResult;
    this.tvSeeAllVisit = tvSeeAllVisit;
    this.tvTitle = tvTitle;
    this.tvVisitSummaryLabel = tvVisitSummaryLabel;
    this.viewPagerCheckupLayout = viewPagerCheckupLayout;
    this.viewPagerLabLayout = viewPagerLabLayout;
    this.viewPagerVisitLayout = viewPagerVisitLayout;
    this.visitLayout = visitLayout;
  }
}
