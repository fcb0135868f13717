/*
 * Holds final references to a layout's views: a back button, an image, risk title, result and
 * percentage text views, a detail text and a disclaimer. The root LinearLayout is exposed as
 * layoutRoot. A subclass passes the views through the constructor, which initialises
 * ViewDataBinding before storing them.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHealthAssessmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView images;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView texstTitleRisk;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textRisk;

  @NonNull
  public final TextView textRiskPer;

  /**
   * Arguments are in alphabetical field order, not layout order, and a subclass must match that
   * order exactly.
   */
  public FragmentHealthAssessmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      TextView disclaimer,
      ImageView images,
      LinearLayout layoutRoot,
      TextView texstTitleRisk,
      TextView textDetail,
      TextView textResult,
      TextView textRisk,
      TextView textRiskPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.disclaimer = disclaimer;
    this.images = images;
    this.layoutRoot = layoutRoot;
    this.texstTitleRisk = texstTitleRisk;
    this.textDetail = textDetail;
    this.textResult = textResult;
    this.textRisk = textRisk;
    this.textRiskPer = textRiskPer;
  }
}
