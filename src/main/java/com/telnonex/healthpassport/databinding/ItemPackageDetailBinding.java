/*
 * Ties a package detail item's root to ViewDataBinding; the constructor receives an ImageView and
 * four TextViews but passes only the binding component, root and field count up.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPackageDetailBinding extends ViewDataBinding {
  public ItemPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPackage, TextView textView4, TextView txtDesc, TextView txtName2,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
