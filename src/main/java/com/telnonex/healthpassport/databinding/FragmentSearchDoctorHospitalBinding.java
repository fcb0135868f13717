/*
 * Holds typed references to the back button, the CustomViewPager, the MagicIndicator and two title
 * text views of the doctor-hospital search layout, so fragment code can reach them without id
 * lookups. The constructor passes the root and the binding component to ViewDataBinding first,
 * then stores each view once in a final field.
 */
package com.telnonex.healthpassport.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.flow.searchdoctor.adapter.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSearchDoctorHospitalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView tilte;

  /**
   * The parameter order is fixed, and a concrete subclass must cast its view slots in this same
   * order.
   */
  public FragmentSearchDoctorHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, CustomViewPager mViewPager,
      MagicIndicator magicIndicator, AppCompatTextView subTitle, AppCompatTextView tilte,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.subTitle = subTitle;
    this.tilte = tilte;
  }
}
