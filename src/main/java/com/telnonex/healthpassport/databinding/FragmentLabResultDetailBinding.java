/*
 * Declares the typed view fields of the lab result detail screen: a back row, a detail list, and
 * the name, value, unit and range of one lab item. The title, time and tvLn fields are
 * AppCompatTextView while the lab item fields are TextView, so each field's type must match the
 * view declared in the layout for the subclass casts to succeed.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLabResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RecyclerView recyclerLabDetail;

  /**
   * Typed AppCompatTextView, unlike the TextView used for tvBack in FragmentLabResultBinding.
   */
  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvLabRange;

  @NonNull
  public final TextView tvLabUnit;

  @NonNull
  public final TextView tvLabValue;

  @NonNull
  public final AppCompatTextView tvLn;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are alphabetical by field name; adjacent TextViews, such as tvLabRange and
   * tvLabUnit, would swap silently if the order changed.
   */
  public FragmentLabResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      RecyclerView recyclerLabDetail,
      AppCompatTextView tvBack,
      TextView tvLabName,
      TextView tvLabRange,
      TextView tvLabUnit,
      TextView tvLabValue,
      AppCompatTextView tvLn,
      AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerLabDetail = recyclerLabDetail;
    this.tvBack = tvBack;
    this.tvLabName = tvLabName;
    this.tvLabRange = tvLabRange;
    this.tvLabUnit = tvLabUnit;
    this.tvLabValue = tvLabValue;
    this.tvLn = tvLn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
