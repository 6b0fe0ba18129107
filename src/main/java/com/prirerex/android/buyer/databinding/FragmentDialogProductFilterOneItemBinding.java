/*
 * Gives typed access to the three views of the filter one-item layout: an ImageView, a ListView
 * and a FontTextView. Factory methods inflate or bind that layout through the data binding
 * library. They mirror the product filter binding: the short overloads add the default component,
 * and the deprecated ones pass the layout id, parent and attach flag straight to the library.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class FragmentDialogProductFilterOneItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIvBack;

  @NonNull
  public final ListView filterLv;

  @NonNull
  public final FontTextView filterTvTitle;

  /**
   * The base constructor runs first, then the three views are stored in the order the
   * implementation passes them.
   */
  protected FragmentDialogProductFilterOneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterIvBack, ListView filterLv, FontTextView filterTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIvBack = filterIvBack;
    this.filterLv = filterLv;
    this.filterTvTitle = filterTvTitle;
  }

  @NonNull
  public static FragmentDialogProductFilterOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogProductFilterOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached and without parent layout params.
    return ViewDataBinding.<FragmentDialogProductFilterOneItemBinding>inflateInternal(inflater, R.layout.fragment_dialog_product_filter_one_item, null, false, component);
  }

  @NonNull
  public static FragmentDialogProductFilterOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogProductFilterOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent also becomes the root's container before this returns.
    return ViewDataBinding.<FragmentDialogProductFilterOneItemBinding>inflateInternal(inflater, R.layout.fragment_dialog_product_filter_one_item, parent, attachToParent, component);
  }

  public static FragmentDialogProductFilterOneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogProductFilterOneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id, so the view must come
    // from fragment_dialog_product_filter_one_item.
    return (FragmentDialogProductFilterOneItemBinding)bind(component, view, R.layout.fragment_dialog_product_filter_one_item);
  }
}
