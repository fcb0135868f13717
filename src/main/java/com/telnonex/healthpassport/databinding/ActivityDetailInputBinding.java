/*
 * Keeps six view references for one layout: two Buttons, an EditText, a LinearLayout and two
 * TextViews, each stored once by the constructor. The LinearLayout is the root of the tree, since
 * the subclass takes it from slot 0.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order follows field names, and any caller building this directly must keep it.
   */
  public ActivityDetailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnOk,
      EditText edtDetail,
      LinearLayout layoutRoot,
      TextView tvCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.edtDetail = edtDetail;
    this.layoutRoot = layoutRoot;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }
}
