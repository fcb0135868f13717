/*
 * Exposes the single RecyclerView of the hospital doctor list layout as a final, non-null field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHotpitalinfoDoctorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDoctor;

  /**
   * FragmentHotpitalinfoDoctorBindingImpl passes the view from slot 1.
   */
  public FragmentHotpitalinfoDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDoctor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDoctor = recyclerDoctor;
  }
}
