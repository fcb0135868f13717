/*
 * Holds typed references to the six views of the step-activation item layout, together with the
 * StepActivateModel bound to them. The static inflate builds a binding from
 * R.layout.item_step_activate. The concrete setData stores the model and schedules a view update,
 * and getData returns whatever was last stored. The FrameLayout passed to the constructor is not
 * kept as a field, so callers reach only the six listed views.
 */
package com.telnonex.healthpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;
import com.telnonex.healthpassport.flow.activate.model.StepActivateModel;

public abstract class ItemStepActivateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final AppCompatImageView imvLogoSmall;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNumber;

  @Bindable
  public StepActivateModel mData;

  public ItemStepActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imvBackground, AppCompatImageView imvLogo, AppCompatImageView imvLogoSmall,
      AppCompatTextView tvDesc, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogo = imvLogo;
    this.imvLogoSmall = imvLogoSmall;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNumber = tvTitleNumber;
  }

  /**
   * The nullable annotation means null is an accepted value, so implementations must cope with a
   * missing model when they refresh the views.
   */
  public abstract void setData(@Nullable StepActivateModel data);

  @Nullable
  public StepActivateModel getData() {
    return mData;
  }

  /**
   * DataBindingUtil.inflate inflates the layout and returns its binding; with attachToRoot false
   * the caller adds the root view itself, and root may be null when no parent layout params are
   * wanted.
   */
  @NonNull
  public static ItemStepActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_step_activate, root, attachToRoot);
  }
}
