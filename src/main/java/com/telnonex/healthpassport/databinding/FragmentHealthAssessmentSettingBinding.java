/*
 * Holds final references to a layout's views: assess, clear and show-risk buttons, a back control,
 * an image, a risk-percentage row, and a list inside a CustomStickyScrollView. It also holds
 * several title and risk text views and a plain View field, toolbarTitle2. A subclass supplies
 * them through the constructor, which initialises ViewDataBinding before assigning each field.
 * Callers read the public fields directly.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnonex.healthpassport.custom.CustomStickyScrollView;

public abstract class FragmentHealthAssessmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAssess;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnShowRisk;

  @NonNull
  public final ImageView images;

  @NonNull
  public final LinearLayout layoutRiskPer;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as CustomStickyScrollView, so the layout element must be that class or a subclass for a
   * concrete binding's cast to succeed.
   */
  @NonNull
  public final CustomStickyScrollView scrollView;

  @NonNull
  public final TextView textRisk;

  @NonNull
  public final TextView textRiskPer;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitleRisk;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View toolbarTitle2;

  @NonNull
  public final TextView txtBack;

  /**
   * Takes sixteen views in alphabetical field order after the three base arguments. textTitle2 and
   * textTitleRisk are both TextViews, so swapping them still compiles.
   */
  public FragmentHealthAssessmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAssess,
      LinearLayout btnBack,
      Button btnClear,
      Button btnShowRisk,
      ImageView images,
      LinearLayout layoutRiskPer,
      RecyclerView recyclerview,
      CustomStickyScrollView scrollView,
      TextView textRisk,
      TextView textRiskPer,
      TextView textSubTitle,
      TextView textTitle,
      TextView textTitle2,
      TextView textTitleRisk,
      View toolbarTitle2,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssess = btnAssess;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnShowRisk = btnShowRisk;
    this.images = images;
    this.layoutRiskPer = layoutRiskPer;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.textRisk = textRisk;
    this.textRiskPer = textRiskPer;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitleRisk = textTitleRisk;
    this.toolbarTitle2 = toolbarTitle2;
    this.txtBack = txtBack;
  }
}
