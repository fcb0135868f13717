/*
 * Holds final references to a layout's views: back, clear, show-risk and submit buttons, a
 * background and a result image, a result group, a list and risk text views. The root container is
 * itself one of the fields, layoutContainer. A subclass supplies every view through the
 * constructor, which initialises ViewDataBinding before assigning the fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHealthAssessAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnShowRisk;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout lnlGroupResult;

  @NonNull
  public final RecyclerView recyclerAssess;

  @NonNull
  public final TextView tvTitleAbove;

  @NonNull
  public final TextView txtRiskResult;

  @NonNull
  public final TextView txtRiskResultPercent;

  @NonNull
  public final TextView txtRiskTitle;

  /**
   * Arguments follow alphabetical field order, so the four buttons come first and the four text
   * views last. Same-typed views passed out of order compile silently but land in the wrong
   * fields.
   */
  public FragmentHealthAssessAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnClear,
      Button btnShowRisk,
      Button btnSubmit,
      ImageView imgBG,
      ImageView imgResult,
      FrameLayout layoutContainer,
      LinearLayout lnlGroupResult,
      RecyclerView recyclerAssess,
      TextView tvTitleAbove,
      TextView txtRiskResult,
      TextView txtRiskResultPercent,
      TextView txtRiskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnShowRisk = btnShowRisk;
    this.btnSubmit = btnSubmit;
    this.imgBG = imgBG;
    this.imgResult = imgResult;
    this.layoutContainer = layoutContainer;
    this.lnlGroupResult = lnlGroupResult;
    this.recyclerAssess = recyclerAssess;
    this.tvTitleAbove = tvTitleAbove;
    this.txtRiskResult = txtRiskResult;
    this.txtRiskResultPercent = txtRiskResultPercent;
    this.txtRiskTitle = txtRiskTitle;
  }
}
