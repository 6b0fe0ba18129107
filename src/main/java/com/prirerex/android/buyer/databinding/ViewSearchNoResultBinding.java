/*
 * Gives typed access to the view_search_no_result layout, a LinearLayout and a FontTextView,
 * through the data binding library. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object returned is a subclass that the library picks for the layout id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewSearchNoResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchLlNoResult;

  @NonNull
  public final FontTextView searchTvNoResult;

  protected ViewSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchLlNoResult, FontTextView searchTvNoResult) {
    // _localFieldCount tells the base class how many observed fields it must track. The view
    // fields are final, so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLlNoResult = searchLlNoResult;
    this.searchTvNoResult = searchTvNoResult;
  }

  @NonNull
  public static ViewSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. A non-null root also supplies layout
    // params even when the view is not attached.
    return ViewDataBinding.<ViewSearchNoResultBinding>inflateInternal(inflater, R.layout.view_search_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the view is returned unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ViewSearchNoResultBinding>inflateInternal(inflater, R.layout.view_search_no_result, null, false, component);
  }

  public static ViewSearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_search_no_result, because that
    // layout id decides which binding class is built.
    return (ViewSearchNoResultBinding)bind(component, view, R.layout.view_search_no_result);
  }
}
