/*
 * Holds final references to the views of a screen layout so callers can reach them without
 * lookups. A subclass finds the views once and passes them to the constructor, which first
 * initializes ViewDataBinding with the binding component, root and local field count, and then
 * stores the views. The about, doctor, prices and review sections each arrive as a LinearLayout
 * container plus a TextView and an ImageView.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amar.library.ui.StickyScrollView;

public abstract class ActivityHotpitalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPrices;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final AppCompatTextView textBack;

  @NonNull
  public final TextView textDoctor;

  @NonNull
  public final TextView textPrices;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewAbout;

  @NonNull
  public final LinearLayout viewDoctor;

  @NonNull
  public final LinearLayout viewPrices;

  @NonNull
  public final LinearLayout viewReview;

  /**
   * This constructor takes more views than it keeps. It receives buttonLayout, fragmentContainer,
   * titleLayout and viewScroll but stores none of them, so those views cannot be reached through
   * this type's fields.
   */
  public ActivityHotpitalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, LinearLayout buttonLayout, FrameLayout fragmentContainer,
      ImageView imgAbout, ImageView imgCover, ImageView imgDoctor, ImageView imgLogo,
      ImageView imgPrices, ImageView imgReview, RelativeLayout layoutRoot, TextView textAbout,
      AppCompatTextView textBack, TextView textDoctor, TextView textPrices, TextView textReview,
      LinearLayout titleLayout, Toolbar toolbar, LinearLayout viewAbout, LinearLayout viewDoctor,
      LinearLayout viewPrices, LinearLayout viewReview, StickyScrollView viewScroll) {
    // Hands the root and field count to ViewDataBinding before any view is stored. The
    // implementation passes zero, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgAbout = imgAbout;
    this.imgCover = imgCover;
    this.imgDoctor = imgDoctor;
    this.imgLogo = imgLogo;
    this.imgPrices = imgPrices;
    this.imgReview = imgReview;
    this.layoutRoot = layoutRoot;
    this.textAbout = textAbout;
    this.textBack = textBack;
    this.textDoctor = textDoctor;
    this.textPrices = textPrices;
    this.textReview = textReview;
    this.toolbar = toolbar;
    this.viewAbout = viewAbout;
    this.viewDoctor = viewDoctor;
    this.viewPrices = viewPrices;
    this.viewReview = viewReview;
  }
}
