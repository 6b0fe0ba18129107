/*
 * Exposes the views of the item_recommended_supplier_desc layout: a TagFlowLayout, a TextView and
 * two included bindings, one for the following-top section and one for a single video. The inflate
 * overloads create the tree with ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root. Overloads lacking a component supply DataBindingUtil.getDefaultComponent(). Only
 * a subclass fills the fields, through the protected constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.buyer.R;

@SuppressWarnings("unchecked")
public abstract class ItemRecommendedSupplierDescBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tradeBooth;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ItemDiscoverFollowingTopBinding viewSupplierFollow;

  @NonNull
  public final ItemDiscoverOneVideoBinding viewVideo;

  /**
   * Views arrive in parameter order and are stored once in final, non-null fields.
   */
  protected ItemRecommendedSupplierDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout tradeBooth, TextView tvDes,
      ItemDiscoverFollowingTopBinding viewSupplierFollow, ItemDiscoverOneVideoBinding viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeBooth = tradeBooth;
    this.tvDes = tvDes;
    this.viewSupplierFollow = viewSupplierFollow;
    // Each included binding is registered as contained right after it is stored, so rebind
    // requests from either child go through this binding.
    setContainedBinding(this.viewSupplierFollow);
    this.viewVideo = viewVideo;
    setContainedBinding(this.viewVideo);
  }

  @NonNull
  public static ItemRecommendedSupplierDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedSupplierDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root; otherwise root, which may be null, only sets
    // layout parameters.
    return ViewDataBinding.<ItemRecommendedSupplierDescBinding>inflateInternal(inflater, R.layout.item_recommended_supplier_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedSupplierDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedSupplierDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<ItemRecommendedSupplierDescBinding>inflateInternal(inflater, R.layout.item_recommended_supplier_desc, null, false, component);
  }

  public static ItemRecommendedSupplierDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedSupplierDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the lookup by this layout id to return the
    // right binding.
    return (ItemRecommendedSupplierDescBinding)bind(component, view, R.layout.item_recommended_supplier_desc);
  }
}
