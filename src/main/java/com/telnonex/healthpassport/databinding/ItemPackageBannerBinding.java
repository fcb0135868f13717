/*
 * Ties a package banner item's root view to ViewDataBinding; the constructor passes only the
 * binding component, root and observable-field count up and exposes no view fields.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPackageBannerBinding extends ViewDataBinding {
  public ItemPackageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPackageBanner, TextView txtDes, TextView txtTitle, LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
