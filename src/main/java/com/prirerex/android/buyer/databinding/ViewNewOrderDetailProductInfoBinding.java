/*
 * Abstract data-binding type for the view_new_order_detail_product_info layout. It exposes eleven
 * views as final fields: the productInfo ConstraintLayout root, text views, image views, two plain
 * views, a nested layout and a RecyclerView. Callers obtain an instance only through the static
 * inflate and bind methods, which give the layout id to ViewDataBinding helpers. Those helpers
 * return the concrete subclass, which maps the views and passes them to the protected constructor.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewNewOrderDetailProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final ImageView odImgTipsIcon;

  /**
   * List view found by id. The binding stores it but sets no adapter or layout manager, so callers
   * must do that.
   */
  @NonNull
  public final RecyclerView odProductRlv;

  @NonNull
  public final FontTextView odTvChat;

  @NonNull
  public final FontTextView odTvSupplierName;

  @NonNull
  public final FontTextView odTvTips;

  /**
   * Plain View references typed only as View; the binding uses no subtype features on them.
   */
  @NonNull
  public final View odViewLien2;

  @NonNull
  public final View odViewLien3;

  /**
   * Root of this layout; the concrete subclass passes the view at index 0 of its mapped array
   * here.
   */
  @NonNull
  public final ConstraintLayout productInfo;

  /**
   * A nested ConstraintLayout that contains tvViewMore and ivViewMore in the view mapping; it is
   * distinct from the root productInfo.
   */
  @NonNull
  public final ConstraintLayout showViewMoreLayout;

  @NonNull
  public final FontTextView tvViewMore;

  /**
   * Views are passed in alphabetical field order, not layout order, so each argument must line up
   * with the matching cast in the subclass. A local field count of 0 means there are no observable
   * fields.
   */
  protected ViewNewOrderDetailProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivViewMore, ImageView odImgTipsIcon,
      RecyclerView odProductRlv, FontTextView odTvChat, FontTextView odTvSupplierName,
      FontTextView odTvTips, View odViewLien2, View odViewLien3, ConstraintLayout productInfo,
      ConstraintLayout showViewMoreLayout, FontTextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewMore = ivViewMore;
    this.odImgTipsIcon = odImgTipsIcon;
    this.odProductRlv = odProductRlv;
    this.odTvChat = odTvChat;
    this.odTvSupplierName = odTvSupplierName;
    this.odTvTips = odTvTips;
    this.odViewLien2 = odViewLien2;
    this.odViewLien3 = odViewLien3;
    this.productInfo = productInfo;
    this.showViewMoreLayout = showViewMoreLayout;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public static ViewNewOrderDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewOrderDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding produced for it, typed to
    // this abstract class.
    return ViewDataBinding.<ViewNewOrderDetailProductInfoBinding>inflateInternal(inflater, R.layout.view_new_order_detail_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewOrderDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewOrderDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no layout params.
    return ViewDataBinding.<ViewNewOrderDetailProductInfoBinding>inflateInternal(inflater, R.layout.view_new_order_detail_product_info, null, false, component);
  }

  public static ViewNewOrderDetailProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewOrderDetailProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id; the view passed in must be
    // the root of this layout.
    return (ViewNewOrderDetailProductInfoBinding)bind(component, view, R.layout.view_new_order_detail_product_info);
  }
}
