/*
 * Gives code typed access to four views of the fragment_search_history_supplier layout through a
 * data binding, and offers static factories that either inflate that layout or bind to a view that
 * is already inflated. Each factory without a component argument gets the default binding
 * component from DataBindingUtil and forwards to its twin that takes a component. That twin hands
 * the layout id to ViewDataBinding, either inflateInternal or bind. The constructor sets the view
 * fields once, and nothing reassigns them afterwards.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.TagLayout;

/**
 * Abstract, so instances come only through the static factories below or through a subclass that
 * calls the protected constructor.
 */
public abstract class FragmentSearchHistorySupplierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchClRecent;

  @NonNull
  public final TagLayout searchTlRecent;

  @NonNull
  public final ImageView searchTvRecentClean;

  @NonNull
  public final FontTextView searchTvRecentDesc;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before it
   * stores the views that were already looked up.
   */
  protected FragmentSearchHistorySupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout searchClRecent, TagLayout searchTlRecent,
      ImageView searchTvRecentClean, FontTextView searchTvRecentDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClRecent = searchClRecent;
    this.searchTlRecent = searchTlRecent;
    this.searchTvRecentClean = searchTvRecentClean;
    this.searchTvRecentDesc = searchTvRecentDesc;
  }

  @NonNull
  public static FragmentSearchHistorySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged, so whether the inflated layout
    // joins root depends only on the caller's flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistorySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistorySupplierBinding>inflateInternal(inflater, R.layout.fragment_search_history_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistorySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistorySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attach set to false, so the result stays detached until the
    // caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentSearchHistorySupplierBinding>inflateInternal(inflater, R.layout.fragment_search_history_supplier, null, false, component);
  }

  public static FragmentSearchHistorySupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistorySupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind is keyed by the layout id and returns a ViewDataBinding, so the cast
    // narrows it to this class.
    return (FragmentSearchHistorySupplierBinding)bind(component, view, R.layout.fragment_search_history_supplier);
  }
}
