/*
 * Gives typed access to the views of the fragment_discover layout: a CoordinatorLayout, a title
 * text, an image, a plain View, a TabLayout, two TabItem fields and a ViewPager. The constructor
 * stores one final reference per view. Public factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_discover. FragmentDiscoverBindingImpl chooses which mapped view goes to which
 * field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout discoverCoordinatorLayout;

  @NonNull
  public final ImageView discoverIvRecommChange;

  @NonNull
  public final TextView discoverTvTitle;

  /**
   * Backed by the view with id R.id.fl_container (slot 8 in the subclass), so the field name and
   * the id are spelled differently.
   */
  @NonNull
  public final ViewPager flContainer;

  /**
   * The two TabItem fields come from slots 7 and 6. The constructor lists productTabDetails before
   * productTabOverview, the reverse of their slot order.
   */
  @NonNull
  public final TabItem productTabDetails;

  @NonNull
  public final TabItem productTabOverview;

  @NonNull
  public final TabLayout productTyTitle;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewRecommChangeTip;

  /**
   * Assigns each argument straight to its field, without null checks. The order must match the
   * subclass call exactly. The two TabItem parameters sit side by side, so swapping them would
   * compile and silently exchange the tabs.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout discoverCoordinatorLayout, ImageView discoverIvRecommChange,
      TextView discoverTvTitle, ViewPager flContainer, TabItem productTabDetails,
      TabItem productTabOverview, TabLayout productTyTitle, View viewRecommChangeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverCoordinatorLayout = discoverCoordinatorLayout;
    this.discoverIvRecommChange = discoverIvRecommChange;
    this.discoverTvTitle = discoverTvTitle;
    this.flContainer = flContainer;
    this.productTabDetails = productTabDetails;
    this.productTabOverview = productTabOverview;
    this.productTyTitle = productTyTitle;
    this.viewRecommChangeTip = viewRecommChangeTip;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here with the layout id fixed.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * For a view already inflated from fragment_discover, using the default component.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout's id.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
