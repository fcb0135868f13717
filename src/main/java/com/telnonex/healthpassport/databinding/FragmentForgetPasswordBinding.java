/*
 * Keeps final references to an email-entry layout's views: a back control, title and description
 * labels, an email field with a validation text view, a confirm button and a progress bar. A
 * subclass passes them in through the constructor. The constructor initialises ViewDataBinding
 * first, then stores each view in its public field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView lbDesc;

  @NonNull
  public final TextView lbEmail;

  @NonNull
  public final TextView lbForgetSubTitle;

  @NonNull
  public final TextView lbForgetTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtValidateEmail;

  /**
   * Parameter order is alphabetical by field name. Several parameters share the TextView type, so
   * a swapped argument would still compile but bind the wrong label.
   */
  public FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack,
      Button btnConfirm,
      EditText edtEmail,
      TextView lbDesc,
      TextView lbEmail,
      TextView lbForgetSubTitle,
      TextView lbForgetTitle,
      ProgressBar progressBar,
      TextView txtBack,
      TextView txtValidateEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.edtEmail = edtEmail;
    this.lbDesc = lbDesc;
    this.lbEmail = lbEmail;
    this.lbForgetSubTitle = lbForgetSubTitle;
    this.lbForgetTitle = lbForgetTitle;
    this.progressBar = progressBar;
    this.txtBack = txtBack;
    this.txtValidateEmail = txtValidateEmail;
  }
}
