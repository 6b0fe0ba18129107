/*
 * Defines the abstract data-binding type for the include_common_title layout, exposing seven views
 * as final fields. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with this layout's id. The overloads without a component use DataBindingUtil's default
 * component. A concrete subclass supplies the views already located, and ViewDataBinding owns
 * rebinding.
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

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

@SuppressWarnings("unchecked")
public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final CleanEditText commonEtSearch;

  @NonNull
  public final ImageView commonIvBack;

  @NonNull
  public final ImageView commonIvConfirm;

  @NonNull
  public final FontTextView commonTvConfirm;

  @NonNull
  public final FontTextView commonTvSearch;

  @NonNull
  public final FontTextView commonTvTitle;

  @NonNull
  public final ConstraintLayout searchLlBar;

  /**
   * Subclasses pass views they have already located; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanEditText commonEtSearch, ImageView commonIvBack, ImageView commonIvConfirm,
      FontTextView commonTvConfirm, FontTextView commonTvSearch, FontTextView commonTvTitle,
      ConstraintLayout searchLlBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEtSearch = commonEtSearch;
    this.commonIvBack = commonIvBack;
    this.commonIvConfirm = commonIvConfirm;
    this.commonTvConfirm = commonTvConfirm;
    this.commonTvSearch = commonTvSearch;
    this.commonTvTitle = commonTvTitle;
    this.searchLlBar = searchLlBar;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so calls before and after
    // setting a default component may produce bindings with different components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_common_title and returns the binding created for it,
    // honouring root and attachToRoot like LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_common_title, null, false, component);
  }

  public static IncludeCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates or returns the binding for view under this layout id; the cast
    // assumes that layout produced it.
    return (IncludeCommonTitleBinding)bind(component, view, R.layout.include_common_title);
  }
}
