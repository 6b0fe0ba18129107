/*
 * Exposes the item_recommended_supplier_product layout through a single public field, the binding
 * of its included following-top section. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a root that is
 * already inflated. When no component is passed, DataBindingUtil.getDefaultComponent() is used.
 * Other parts of the layout are reachable only through a subclass.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

@SuppressWarnings("unchecked")
public abstract class ItemRecommendedSupplierProductBinding extends ViewDataBinding {
  @NonNull
  public final ItemDiscoverFollowingTopBinding viewSupplierFollow;

  /**
   * The included binding must already be created for this layout; it is stored once in a final
   * field.
   */
  protected ItemRecommendedSupplierProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemDiscoverFollowingTopBinding viewSupplierFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSupplierFollow = viewSupplierFollow;
    // Marks this binding as the container of viewSupplierFollow, so that child's rebind requests
    // pass through here.
    setContainedBinding(this.viewSupplierFollow);
  }

  @NonNull
  public static ItemRecommendedSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root, possibly null, just provide layout
    // parameters.
    return ViewDataBinding.<ItemRecommendedSupplierProductBinding>inflateInternal(inflater, R.layout.item_recommended_supplier_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedSupplierProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemRecommendedSupplierProductBinding>inflateInternal(inflater, R.layout.item_recommended_supplier_product, null, false, component);
  }

  public static ItemRecommendedSupplierProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedSupplierProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, so the view given must be the root of this layout.
    return (ItemRecommendedSupplierProductBinding)bind(component, view, R.layout.item_recommended_supplier_product);
  }
}
