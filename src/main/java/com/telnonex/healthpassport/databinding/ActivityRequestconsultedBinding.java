/*
 * Holds final references to seven views of one layout: two Buttons, two LinearLayouts and three
 * TextViews. The constructor hands the component, root and field count to ViewDataBinding, then
 * stores each view.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRequestconsultedBinding extends ViewDataBinding {
  @NonNull
  public final Button bntChooseDoctor;

  @NonNull
  public final Button bntRecommendDoctor;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView txtBack;

  /**
   * The argument order in ActivityRequestconsultedBindingImpl must match this parameter order.
   * btnBack and layoutRoot share a type, so swapping them would still compile but bind the wrong
   * views.
   */
  public ActivityRequestconsultedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntChooseDoctor,
      Button bntRecommendDoctor,
      LinearLayout btnBack,
      LinearLayout layoutRoot,
      TextView tvTitle,
      TextView tvTitleDetail,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntChooseDoctor = bntChooseDoctor;
    this.bntRecommendDoctor = bntRecommendDoctor;
    this.btnBack = btnBack;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
    this.txtBack = txtBack;
  }
}
