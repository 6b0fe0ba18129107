/*
 * Declares the typed view fields of the view_home_title layout on top of ViewDataBinding and
 * routes creation through the data-binding runtime rather than direct lookups. The inflate
 * overloads without a component fill in DataBindingUtil's default component and converge on
 * ViewDataBinding.inflateInternal with this layout's ID. bind forwards to ViewDataBinding.bind and
 * casts the result. ViewHomeTitleBindingImpl extends this class and supplies the actual view
 * lookup and dirty-flag handling.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewHomeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeClTitle;

  @NonNull
  public final ImageView homeIvSaoyisao;

  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final LinearLayout homeLlSearch;

  @NonNull
  public final FontTextView homeTvSearch;

  /**
   * Called only by subclasses; _localFieldCount is the number of observed fields the runtime
   * tracks, and the five views arrive already resolved.
   */
  protected ViewHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeClTitle, ImageView homeIvSaoyisao, ImageView homeIvSearch,
      LinearLayout homeLlSearch, FontTextView homeTvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeClTitle = homeClTitle;
    this.homeIvSaoyisao = homeIvSaoyisao;
    this.homeIvSearch = homeIvSearch;
    this.homeLlSearch = homeLlSearch;
    this.homeTvSearch = homeTvSearch;
  }

  @NonNull
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.view_home_title and returns the binding for it; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the returned binding's root
    // stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_title, null, false, component);
  }

  public static ViewHomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for view_home_title; it is keyed on that
    // layout ID.
    return (ViewHomeTitleBinding)bind(component, view, R.layout.view_home_title);
  }
}
