/*
 * Holds final references to a screen layout's views: three LinearLayouts named btnBack, btnIDCard
 * and btnPassPort, and five text views. The subclass constructor supplies them once, in name
 * order, after ViewDataBinding has received the component, root and local field count; none of the
 * fields is reassigned afterwards.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentActivateByBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnIDCard;

  @NonNull
  public final LinearLayout btnPassPort;

  @NonNull
  public final TextView tvIDCard;

  @NonNull
  public final TextView tvPassPort;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBack;

  /**
   * Parameter position, not the layout's slot number, decides which field a view lands in, so the
   * subclass call has to list its views in this same order.
   */
  public FragmentActivateByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      LinearLayout btnIDCard,
      LinearLayout btnPassPort,
      TextView tvIDCard,
      TextView tvPassPort,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnIDCard = btnIDCard;
    this.btnPassPort = btnPassPort;
    this.tvIDCard = tvIDCard;
    this.tvPassPort = tvPassPort;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtBack = txtBack;
  }
}
