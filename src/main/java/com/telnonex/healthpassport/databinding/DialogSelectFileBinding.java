/*
 * Holds final references to a dialog layout's root LinearLayout, negative button and two text
 * views, set once in name order by the subclass constructor. The static inflate method is how
 * callers get an instance: DataBindingUtil inflates R.layout.dialog_select_file, builds the
 * matching binding and returns it typed as this class.
 */
package com.telnonex.healthpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public abstract class DialogSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView viewPictCamera;

  @NonNull
  public final TextView viewPictGallery;

  public DialogSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative,
      LinearLayout layoutRoot,
      TextView viewPictCamera,
      TextView viewPictGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.layoutRoot = layoutRoot;
    this.viewPictCamera = viewPictCamera;
    this.viewPictGallery = viewPictGallery;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_select_file, root, attachToRoot);
  }
}
