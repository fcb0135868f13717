/*
 * Base binding for the view_holder_passcode layout, exposing the ivCircle ImageView as a final
 * field set by the subclass constructor.
 */
package com.telnonex.healthpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public abstract class ViewHolderPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  public ViewHolderPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static ViewHolderPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the binding through DataBindingUtil, which inflates the layout and attaches it to
    // root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_passcode, root, attachToRoot);
  }
}
