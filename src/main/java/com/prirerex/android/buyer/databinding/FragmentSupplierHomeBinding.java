/*
 * Binding base for the supplier home layout, built on the data binding library. Besides direct
 * views such as the scroll container, brochure view and ad image, it holds the bindings of
 * included layouts. Each included section is its own binding object, so callers reach views inside
 * a section through nested fields. The non-deprecated factories fetch DataBindingUtil's default
 * component and delegate to the deprecated ones, which inflate or bind
 * R.layout.fragment_supplier_home.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.BrochureView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentSupplierHomeBinding extends ViewDataBinding {
  @NonNull
  public final BrochureView fileBrochureView;

  @NonNull
  public final LinearLayout fileBrochureViewLayout;

  /**
   * Typed as a binding class, not a View: callers reach the included section's views through this
   * object's own fields, and its getRoot returns the section's root view.
   */
  @NonNull
  public final ViewSupplierHomeCategoriesBinding homeCategories;

  @NonNull
  public final ViewSupplierHomeCertificatesBinding homeCertificates;

  @NonNull
  public final ViewSupplierHomeContactDetailsBinding homeContactDetails;

  @NonNull
  public final ViewSupplierHomeLatestproductsBinding homeLatest;

  @NonNull
  public final ViewSupplierHomeProductsBinding homeProduct;

  @NonNull
  public final ViewSupplierHomeRegistrationBinding homeRegistration;

  @NonNull
  public final ViewSupplierHomeShowBinding homeTradeShow;

  @NonNull
  public final ViewEmptyBinding inViewEmpty;

  @NonNull
  public final ConstraintLayout supplierClAd;

  @NonNull
  public final NestedScrollView supplierDetailHomeNSV;

  @NonNull
  public final RoundedImageView supplierIvAd;

  @NonNull
  public final FontTextView tv;

  /**
   * Protected, so only subclasses construct it; it receives plain views and included bindings that
   * already exist and just stores them after handing the component, root and _localFieldCount to
   * ViewDataBinding.
   */
  protected FragmentSupplierHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrochureView fileBrochureView, LinearLayout fileBrochureViewLayout,
      ViewSupplierHomeCategoriesBinding homeCategories,
      ViewSupplierHomeCertificatesBinding homeCertificates,
      ViewSupplierHomeContactDetailsBinding homeContactDetails,
      ViewSupplierHomeLatestproductsBinding homeLatest,
      ViewSupplierHomeProductsBinding homeProduct,
      ViewSupplierHomeRegistrationBinding homeRegistration,
      ViewSupplierHomeShowBinding homeTradeShow, ViewEmptyBinding inViewEmpty,
      ConstraintLayout supplierClAd, NestedScrollView supplierDetailHomeNSV,
      RoundedImageView supplierIvAd, FontTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileBrochureView = fileBrochureView;
    this.fileBrochureViewLayout = fileBrochureViewLayout;
    this.homeCategories = homeCategories;
    this.homeCertificates = homeCertificates;
    this.homeContactDetails = homeContactDetails;
    this.homeLatest = homeLatest;
    this.homeProduct = homeProduct;
    this.homeRegistration = homeRegistration;
    this.homeTradeShow = homeTradeShow;
    this.inViewEmpty = inViewEmpty;
    this.supplierClAd = supplierClAd;
    this.supplierDetailHomeNSV = supplierDetailHomeNSV;
    this.supplierIvAd = supplierIvAd;
    this.tv = tv;
  }

  @NonNull
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh copy of the layout and returns a new binding; the fixed layout id
    // is what makes the result assignable to this type.
    return ViewDataBinding.<FragmentSupplierHomeBinding>inflateInternal(inflater, R.layout.fragment_supplier_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSupplierHomeBinding>inflateInternal(inflater, R.layout.fragment_supplier_home, null, false, component);
  }

  public static FragmentSupplierHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being built for fragment_supplier_home, the layout id passed
    // here, so view must be the root of that layout.
    return (FragmentSupplierHomeBinding)bind(component, view, R.layout.fragment_supplier_home);
  }
}
