/*
 * Holds typed, non-null references to the views of the view_product_detail_supplier layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The twins hand the work to ViewDataBinding, which builds the concrete subclass;
 * that subclass fills every field once through the protected constructor. The class declares no
 * binding variables, so callers set view content directly through the fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.BrochureView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewProductDetailSupplierBinding extends ViewDataBinding {
  @NonNull
  public final BrochureView brochureFile;

  @NonNull
  public final ImageView productBtnSupplierFollow;

  /**
   * A separate image view from productBtnSupplierFollow; both fields are non-null, so which of the
   * two the user sees is set by the caller's visibility changes, not by this binding.
   */
  @NonNull
  public final ImageView productBtnSupplierFollowing;

  @NonNull
  public final ConstraintLayout productClSupplier;

  @NonNull
  public final RoundedImageView productIvSupplier;

  /**
   * Declared as a TextView despite the Iv in its name, so it takes text rather than a drawable.
   */
  @NonNull
  public final TextView productIvSupplierCountry;

  /**
   * The Employees, Rate and Time entries each come as a value TextView, a Desc TextView and a
   * LinearLayout field, and each of the three is held independently of the others.
   */
  @NonNull
  public final TextView productTvSupplierEmployees;

  @NonNull
  public final TextView productTvSupplierEmployeesDesc;

  @NonNull
  public final LinearLayout productTvSupplierEmployeesLayout;

  @NonNull
  public final TextView productTvSupplierName;

  @NonNull
  public final TextView productTvSupplierRate;

  @NonNull
  public final TextView productTvSupplierRateDesc;

  @NonNull
  public final LinearLayout productTvSupplierRateLayout;

  @NonNull
  public final TextView productTvSupplierTime;

  @NonNull
  public final TextView productTvSupplierTimeDesc;

  @NonNull
  public final LinearLayout productTvSupplierTimeLayout;

  @NonNull
  public final TextView productTvSupplierType;

  @NonNull
  public final LinearLayout responseLayout;

  /**
   * Stores the views handed up by the subclass. The parameters follow field order, not the index
   * order of the mapped view array, so the subclass must cast each array slot to the matching
   * position. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewProductDetailSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrochureView brochureFile, ImageView productBtnSupplierFollow,
      ImageView productBtnSupplierFollowing, ConstraintLayout productClSupplier,
      RoundedImageView productIvSupplier, TextView productIvSupplierCountry,
      TextView productTvSupplierEmployees, TextView productTvSupplierEmployeesDesc,
      LinearLayout productTvSupplierEmployeesLayout, TextView productTvSupplierName,
      TextView productTvSupplierRate, TextView productTvSupplierRateDesc,
      LinearLayout productTvSupplierRateLayout, TextView productTvSupplierTime,
      TextView productTvSupplierTimeDesc, LinearLayout productTvSupplierTimeLayout,
      TextView productTvSupplierType, LinearLayout responseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brochureFile = brochureFile;
    this.productBtnSupplierFollow = productBtnSupplierFollow;
    this.productBtnSupplierFollowing = productBtnSupplierFollowing;
    this.productClSupplier = productClSupplier;
    this.productIvSupplier = productIvSupplier;
    this.productIvSupplierCountry = productIvSupplierCountry;
    this.productTvSupplierEmployees = productTvSupplierEmployees;
    this.productTvSupplierEmployeesDesc = productTvSupplierEmployeesDesc;
    this.productTvSupplierEmployeesLayout = productTvSupplierEmployeesLayout;
    this.productTvSupplierName = productTvSupplierName;
    this.productTvSupplierRate = productTvSupplierRate;
    this.productTvSupplierRateDesc = productTvSupplierRateDesc;
    this.productTvSupplierRateLayout = productTvSupplierRateLayout;
    this.productTvSupplierTime = productTvSupplierTime;
    this.productTvSupplierTimeDesc = productTvSupplierTimeDesc;
    this.productTvSupplierTimeLayout = productTvSupplierTimeLayout;
    this.productTvSupplierType = productTvSupplierType;
    this.responseLayout = responseLayout;
  }

  /**
   * Inflates into the given parent's context. With attachToRoot false, root only supplies layout
   * params, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewProductDetailSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the three-argument form; inflateInternal inflates
   * R.layout.view_product_detail_supplier and returns its binding, typed by the explicit type
   * argument.
   */
  @Deprecated
  @NonNull
  public static ViewProductDetailSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductDetailSupplierBinding>inflateInternal(inflater, R.layout.view_product_detail_supplier, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no parent layout params until the caller adds it
   * to a ViewGroup.
   */
  @NonNull
  public static ViewProductDetailSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductDetailSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductDetailSupplierBinding>inflateInternal(inflater, R.layout.view_product_detail_supplier, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one obtained from a parent binding
   * or from findViewById; the view passed must be that layout's root.
   */
  public static ViewProductDetailSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductDetailSupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, and the cast narrows it to
    // this type.
    return (ViewProductDetailSupplierBinding)bind(component, view, R.layout.view_product_detail_supplier);
  }
}
