/*
 * Declares the data-binding holder for the fragment_search_history_product layout. It exposes four
 * views: a ConstraintLayout, a TagLayout, an ImageView and a FontTextView. The class is abstract,
 * and its static inflate and bind methods route through ViewDataBinding and return the binding the
 * data binding library creates for this layout, cast to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component.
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

public abstract class FragmentSearchHistoryProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchClRecent;

  @NonNull
  public final TagLayout searchTlRecent;

  @NonNull
  public final ImageView searchTvRecentClean;

  @NonNull
  public final FontTextView searchTvRecentDesc;

  /**
   * Protected, for use by a subclass. The binding component, root and local field count go to
   * ViewDataBinding, and the four views are stored as final fields.
   */
  protected FragmentSearchHistoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout searchClRecent, TagLayout searchTlRecent,
      ImageView searchTvRecentClean, FontTextView searchTvRecentDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClRecent = searchClRecent;
    this.searchTlRecent = searchTlRecent;
    this.searchTvRecentClean = searchTvRecentClean;
    this.searchTvRecentDesc = searchTvRecentDesc;
  }

  @NonNull
  public static FragmentSearchHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<FragmentSearchHistoryProductBinding>inflateInternal(inflater, R.layout.fragment_search_history_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<FragmentSearchHistoryProductBinding>inflateInternal(inflater, R.layout.fragment_search_history_product, null, false, component);
  }

  @NonNull
  public static FragmentSearchHistoryProductBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is looked up by this layout id, and the result is cast to
    // this type.
    return (FragmentSearchHistoryProductBinding)bind(component, view, R.layout.fragment_search_history_product);
  }
}
