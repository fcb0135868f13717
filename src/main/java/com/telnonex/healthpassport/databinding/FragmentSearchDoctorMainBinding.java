/*
 * Declares the views of a search entry screen: a title, a name EditText, and four Buttons. The
 * constructor stores each view in a public final field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchDoctorMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSearchDoctor;

  @NonNull
  public final Button btnSearchDoctorHospital;

  @NonNull
  public final Button btnSpecialty;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final TextView titleSearchDoctor;

  /**
   * Buttons arrive as btnBack, btnSearchDoctor, btnSearchDoctorHospital and btnSpecialty. All four
   * are the same type, so a misordered argument still compiles and binds the wrong button.
   */
  public FragmentSearchDoctorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      Button btnSearchDoctor,
      Button btnSearchDoctorHospital,
      Button btnSpecialty,
      EditText editTextName,
      TextView titleSearchDoctor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearchDoctor = btnSearchDoctor;
    this.btnSearchDoctorHospital = btnSearchDoctorHospital;
    this.btnSpecialty = btnSpecialty;
    this.editTextName = editTextName;
    this.titleSearchDoctor = titleSearchDoctor;
  }
}
