/*
 * Declares the typed view references a subclass fills for the privacy policy setting layout,
 * including a WebView and a ProgressBar. The constructor forwards the component, root and local
 * field count to ViewDataBinding and keeps the views in final fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyPolicySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView wvDesc;

  /**
   * Parameters are alphabetical by id, so the subclass has to pass flBack, imgTitle, layoutRoot,
   * progressBar, tvBack, tvTitle and wvDesc in exactly that order.
   */
  public FragmentPrivacyPolicySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, AppCompatImageView imgTitle,
      RelativeLayout layoutRoot, ProgressBar progressBar, AppCompatTextView tvBack,
      AppCompatTextView tvTitle, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.wvDesc = wvDesc;
  }
}
