/*
 * Holds the change-password screen's views for code that inflates the layout. These are a confirm
 * Button, three password EditTexts (editPass, editNewPass, editConfirmPass) each with a label
 * TextView, two TextViews for validation messages, a back FrameLayout with its label, and a title.
 * The subclass finds each view by id and passes it to the constructor, which stores it in a final
 * field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bntConfirm;

  @NonNull
  public final EditText editConfirmPass;

  @NonNull
  public final EditText editNewPass;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirmPass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtValidateConfirmPass;

  @NonNull
  public final TextView txtValidateNewPass;

  /**
   * The twelve views arrive in alphabetical field order, and the subclass must pass them that way.
   * Swapping two of the same type, such as the EditTexts, would compile but wire the wrong view.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntConfirm,
      EditText editConfirmPass,
      EditText editNewPass,
      EditText editPass,
      FrameLayout flBack,
      TextView tvBack,
      TextView tvConfirmPass,
      TextView tvNewPass,
      TextView tvPass,
      TextView tvTitle,
      TextView txtValidateConfirmPass,
      TextView txtValidateNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntConfirm = bntConfirm;
    this.editConfirmPass = editConfirmPass;
    this.editNewPass = editNewPass;
    this.editPass = editPass;
    this.flBack = flBack;
    this.tvBack = tvBack;
    this.tvConfirmPass = tvConfirmPass;
    this.tvNewPass = tvNewPass;
    this.tvPass = tvPass;
    this.tvTitle = tvTitle;
    this.txtValidateConfirmPass = txtValidateConfirmPass;
    this.txtValidateNewPass = txtValidateNewPass;
  }
}
