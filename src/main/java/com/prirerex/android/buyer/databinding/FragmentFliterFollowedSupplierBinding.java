/*
 * Gives typed access to the views of the fragment_fliter_followed_supplier layout: reset and
 * submit TextViews, two RecyclerViews, a LinearLayout, three more TextViews and a plain View. The
 * constructor stores one final reference per view, in the order a concrete subclass passes them.
 * Factory methods without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_fliter_followed_supplier.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

/**
 * Abstract, so instances exist only through a subclass that supplies the views in constructor
 * order.
 */
public abstract class FragmentFliterFollowedSupplierBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvReset;

  @NonNull
  public final TextView dialogTvSubmit;

  /**
   * The two RecyclerView fields are adjacent in the constructor, source before type.
   */
  @NonNull
  public final RecyclerView followSupplierFilterSourceRlv;

  @NonNull
  public final RecyclerView followSupplierFilterTypeRlv;

  @NonNull
  public final LinearLayout footBtnLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSupplierSource;

  @NonNull
  public final TextView tvSupplierType;

  /**
   * Typed as plain View. Inside the static bind methods, the name view always means the parameter,
   * since this instance field is not reachable there.
   */
  @NonNull
  public final View view;

  /**
   * Stores each argument directly, with no null checks. Several neighbouring parameters share a
   * type, such as the two RecyclerViews and the final three TextViews, so a misordered subclass
   * call would compile and silently cross fields.
   */
  protected FragmentFliterFollowedSupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogTvReset, TextView dialogTvSubmit,
      RecyclerView followSupplierFilterSourceRlv, RecyclerView followSupplierFilterTypeRlv,
      LinearLayout footBtnLayout, TextView tvFilter, TextView tvSupplierSource,
      TextView tvSupplierType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvReset = dialogTvReset;
    this.dialogTvSubmit = dialogTvSubmit;
    this.followSupplierFilterSourceRlv = followSupplierFilterSourceRlv;
    this.followSupplierFilterTypeRlv = followSupplierFilterTypeRlv;
    this.footBtnLayout = footBtnLayout;
    this.tvFilter = tvFilter;
    this.tvSupplierSource = tvSupplierSource;
    this.tvSupplierType = tvSupplierType;
    this.view = view;
  }

  /**
   * Default-component form. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentFliterFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentFliterFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id fixed, so only this layout can be inflated
    // through this class.
    return ViewDataBinding.<FragmentFliterFollowedSupplierBinding>inflateInternal(inflater, R.layout.fragment_fliter_followed_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFliterFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is detached until added to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentFliterFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFliterFollowedSupplierBinding>inflateInternal(inflater, R.layout.fragment_fliter_followed_supplier, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentFliterFollowedSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentFliterFollowedSupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout's id.
    return (FragmentFliterFollowedSupplierBinding)bind(component, view, R.layout.fragment_fliter_followed_supplier);
  }
}
