/*
 * Gives typed access to the view_search_suggest layout: a CommonLineView, a RecyclerView and the
 * ConstraintLayout root, through the data binding library. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload goes through
 * ViewDataBinding.bind. Overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers get a concrete subclass,
 * ViewSearchSuggestBindingImpl in this code, which maps the views and passes them to the
 * constructor here.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.CommonLineView;
import com.prirerex.android.buyer.R;

public abstract class ViewSearchSuggestBinding extends ViewDataBinding {
  @NonNull
  public final CommonLineView suggestCommonLineView;

  @NonNull
  public final RecyclerView suggestRlv;

  @NonNull
  public final ConstraintLayout suggestView;

  protected ViewSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLineView suggestCommonLineView, RecyclerView suggestRlv, ConstraintLayout suggestView) {
    // The subclass passes 0 for _localFieldCount because it observes no fields. The three views
    // arrive already looked up, and they are stored final.
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestCommonLineView = suggestCommonLineView;
    this.suggestRlv = suggestRlv;
    this.suggestView = suggestView;
  }

  @NonNull
  public static ViewSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ViewSearchSuggestBinding>inflateInternal(inflater, R.layout.view_search_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ViewSearchSuggestBinding>inflateInternal(inflater, R.layout.view_search_suggest, null, false, component);
  }

  public static ViewSearchSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_search_suggest, because the library chooses the binding class
    // from that layout id before the cast.
    return (ViewSearchSuggestBinding)bind(component, view, R.layout.view_search_suggest);
  }
}
