/*
 * Holds the progressText view of the loading layout so code can change the progress message; this
 * binding declares no data variables.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView progressText;

  public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
  }
}
