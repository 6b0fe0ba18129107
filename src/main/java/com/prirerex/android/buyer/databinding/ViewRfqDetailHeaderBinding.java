/*
 * Holds typed references to seven views of the view_rfq_detail_header layout: a ConstraintLayout,
 * a CircleImageView and five FontTextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so it cannot be created with new,
 * and its view fields are set once in the constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.CircleImageView;

public abstract class ViewRfqDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rfqClSupplier;

  @NonNull
  public final CircleImageView rfqIvSupplierHead;

  @NonNull
  public final FontTextView rfqTvAddCompare;

  @NonNull
  public final FontTextView rfqTvSupplierHead;

  @NonNull
  public final FontTextView rfqTvSupplierReplied;

  @NonNull
  public final FontTextView rfqTvSupplierRepliedName;

  @NonNull
  public final FontTextView rfqTvSupplierRepliedTime;

  /**
   * The superclass gets the binding component, the root view and the local field count unchanged.
   * The seven view arguments are stored exactly as given.
   */
  protected ViewRfqDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rfqClSupplier, CircleImageView rfqIvSupplierHead,
      FontTextView rfqTvAddCompare, FontTextView rfqTvSupplierHead,
      FontTextView rfqTvSupplierReplied, FontTextView rfqTvSupplierRepliedName,
      FontTextView rfqTvSupplierRepliedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rfqClSupplier = rfqClSupplier;
    this.rfqIvSupplierHead = rfqIvSupplierHead;
    this.rfqTvAddCompare = rfqTvAddCompare;
    this.rfqTvSupplierHead = rfqTvSupplierHead;
    this.rfqTvSupplierReplied = rfqTvSupplierReplied;
    this.rfqTvSupplierRepliedName = rfqTvSupplierRepliedName;
    this.rfqTvSupplierRepliedTime = rfqTvSupplierRepliedTime;
  }

  @NonNull
  public static ViewRfqDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root may still be
    // given so that it supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRfqDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRfqDetailHeaderBinding>inflateInternal(inflater, R.layout.view_rfq_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRfqDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRfqDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container.
    return ViewDataBinding.<ViewRfqDetailHeaderBinding>inflateInternal(inflater, R.layout.view_rfq_detail_header, null, false, component);
  }

  public static ViewRfqDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRfqDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base ViewDataBinding type, hence the cast to this class.
    return (ViewRfqDetailHeaderBinding)bind(component, view, R.layout.view_rfq_detail_header);
  }
}
