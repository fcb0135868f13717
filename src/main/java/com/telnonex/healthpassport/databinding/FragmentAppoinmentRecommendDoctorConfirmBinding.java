/*
 * Holds final references to thirty-one views of a screen layout: a submit Button, an accept
 * CheckBox, five LinearLayouts including the root and the back control, and twenty-four text
 * views. The subclass constructor assigns them all once and never reassigns them, so screen code
 * reads and writes these views directly through the fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppoinmentRecommendDoctorConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button bntSubmit;

  /**
   * Declared as a LinearLayout, not a Button, so any click listener is set on the layout.
   */
  @NonNull
  public final LinearLayout btnBack;

  /**
   * The binding never reads or sets the checked state; the code holding the binding has to do so.
   */
  @NonNull
  public final CheckBox cbAccept;

  /**
   * Receives array slot 0, the same view the subclass tags as the binding's root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHnNumber;

  @NonNull
  public final TextView tvContactInfoLabel;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvHnNumber;

  @NonNull
  public final TextView tvHnNumberLabel;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPalceLabel;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProfileLabel;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBack;

  /**
   * Parameters come in ASCII name order, with bntSubmit first and txtBack last, while the subclass
   * fills them from array slots in a different order. Position alone decides which field a view
   * lands in, so an added view has to sit at its sorted place in both lists.
   */
  public FragmentAppoinmentRecommendDoctorConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntSubmit,
      LinearLayout btnBack,
      CheckBox cbAccept,
      LinearLayout layoutRoot,
      LinearLayout llContactPhone,
      LinearLayout llEmail,
      LinearLayout llHnNumber,
      TextView tvContactInfoLabel,
      TextView tvContactPhone,
      TextView tvContactPhoneLabel,
      TextView tvDate,
      TextView tvDateLabel,
      TextView tvDetail,
      TextView tvDetailLabel,
      TextView tvEmail,
      TextView tvEmailLabel,
      TextView tvHnNumber,
      TextView tvHnNumberLabel,
      TextView tvLastName,
      TextView tvLastNameLabel,
      TextView tvName,
      TextView tvNameLabel,
      TextView tvPalceLabel,
      TextView tvPlace,
      TextView tvProfileLabel,
      TextView tvReadMore,
      TextView tvTerm,
      TextView tvTime,
      TextView tvTimeLabel,
      TextView tvTitle,
      TextView txtBack) {
    // Java runs this before the assignments below, so the view fields are still unset while
    // ViewDataBinding's constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bntSubmit = bntSubmit;
    this.btnBack = btnBack;
    this.cbAccept = cbAccept;
    this.layoutRoot = layoutRoot;
    this.llContactPhone = llContactPhone;
    this.llEmail = llEmail;
    this.llHnNumber = llHnNumber;
    this.tvContactInfoLabel = tvContactInfoLabel;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneLabel = tvContactPhoneLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDetail = tvDetail;
    this.tvDetailLabel = tvDetailLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvHnNumber = tvHnNumber;
    this.tvHnNumberLabel = tvHnNumberLabel;
    this.tvLastName = tvLastName;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPalceLabel = tvPalceLabel;
    this.tvPlace = tvPlace;
    this.tvProfileLabel = tvProfileLabel;
    this.tvReadMore = tvReadMore;
    this.tvTerm = tvTerm;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }
}
