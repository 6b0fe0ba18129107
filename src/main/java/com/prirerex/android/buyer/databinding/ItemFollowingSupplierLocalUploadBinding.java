/*
 * Declares the typed handle for item_following_supplier_local_upload under the data-binding
 * library, exposing its one RecyclerView localUpdateVideoRvl. The class is abstract: instances
 * come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by this layout's
 * resource id, and are cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class ItemFollowingSupplierLocalUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView localUpdateVideoRvl;

  /**
   * Protected so only a subclass can build one; it passes the component, root and observed-field
   * count to ViewDataBinding and stores the RecyclerView it was given.
   */
  protected ItemFollowingSupplierLocalUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView localUpdateVideoRvl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localUpdateVideoRvl = localUpdateVideoRvl;
  }

  @NonNull
  public static ItemFollowingSupplierLocalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingSupplierLocalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, inflation and optional attachment happen inside
    // inflateInternal, with the layout id fixing which tree is built.
    return ViewDataBinding.<ItemFollowingSupplierLocalUploadBinding>inflateInternal(inflater, R.layout.item_following_supplier_local_upload, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFollowingSupplierLocalUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingSupplierLocalUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root is detached.
    return ViewDataBinding.<ItemFollowingSupplierLocalUploadBinding>inflateInternal(inflater, R.layout.item_following_supplier_local_upload, null, false, component);
  }

  public static ItemFollowingSupplierLocalUploadBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component, for example a root produced
    // elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingSupplierLocalUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for the view by layout id through ViewDataBinding; the cast assumes the
    // view was inflated from item_following_supplier_local_upload.
    return (ItemFollowingSupplierLocalUploadBinding)bind(component, view, R.layout.item_following_supplier_local_upload);
  }
}
