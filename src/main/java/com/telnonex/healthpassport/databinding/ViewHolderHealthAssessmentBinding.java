/*
 * Base binding for the health-assessment row layout, exposing no child views; inflate builds it
 * from R.layout.view_holder_health_assessment through DataBindingUtil.
 */
package com.telnonex.healthpassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.R;

public abstract class ViewHolderHealthAssessmentBinding extends ViewDataBinding {
  public ViewHolderHealthAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHolderHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so its result is inferred as this type with no explicit
    // cast.
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_health_assessment, root, attachToRoot);
  }
}
