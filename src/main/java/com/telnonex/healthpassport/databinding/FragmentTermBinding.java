/*
 * Declares the eighteen views a binding of the terms layout exposes: back controls, title,
 * description and see-more texts, two check rows each with an ImageView and a label, a progress
 * bar, the agree area with txtNext and btnNotAgree, and layoutRoot. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then stores each view once
 * in its final field, so the references never change after construction.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTermBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotAgree;

  @NonNull
  public final LinearLayout btnSeeMore;

  @NonNull
  public final ImageView checkPolicy;

  @NonNull
  public final ImageView checkTerm;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout layoutAgree;

  /**
   * layoutRoot is the layout's root view itself, exposed as a field rather than kept in a separate
   * root member.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lbAcceptPolicy;

  @NonNull
  public final TextView lbAcceptTerm;

  @NonNull
  public final LinearLayout llAgreePolicy;

  @NonNull
  public final LinearLayout llAgreeTerm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNext;

  /**
   * Parameters arrive in alphabetical name order, which the subclass must follow when passing its
   * array slots.
   */
  public FragmentTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotAgree,
      LinearLayout btnSeeMore,
      ImageView checkPolicy,
      ImageView checkTerm,
      FrameLayout flBack,
      LinearLayout layoutAgree,
      LinearLayout layoutRoot,
      TextView lbAcceptPolicy,
      TextView lbAcceptTerm,
      LinearLayout llAgreePolicy,
      LinearLayout llAgreeTerm,
      ProgressBar progressBar,
      TextView tvBack,
      TextView tvDesc,
      TextView tvReadMore,
      TextView tvSeeMore,
      TextView tvTitle,
      TextView txtNext) {
    // super runs first, as Java requires, so the views are assigned only after the base binding is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotAgree = btnNotAgree;
    this.btnSeeMore = btnSeeMore;
    this.checkPolicy = checkPolicy;
    this.checkTerm = checkTerm;
    this.flBack = flBack;
    this.layoutAgree = layoutAgree;
    this.layoutRoot = layoutRoot;
    this.lbAcceptPolicy = lbAcceptPolicy;
    this.lbAcceptTerm = lbAcceptTerm;
    this.llAgreePolicy = llAgreePolicy;
    this.llAgreeTerm = llAgreeTerm;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvReadMore = tvReadMore;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.txtNext = txtNext;
  }
}
