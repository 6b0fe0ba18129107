/*
 * Holds typed references to the three views of the view_profile_doi_layout layout, obtained
 * through the data-binding library. Callers either inflate the layout through an inflate overload,
 * which passes the layout id to ViewDataBinding.inflateInternal, or wrap an already inflated view
 * through bind, which passes the same id to ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, so every path ends in one of those two superclass calls.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewProfileDoiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doiLayout;

  @NonNull
  public final ImageView ivDoiClose;

  @NonNull
  public final FontTextView tvDoi;

  /**
   * The superclass receives the binding component, the root view and the local field count
   * unchanged. The three view fields are set here once and, being final, never change.
   */
  protected ViewProfileDoiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doiLayout, ImageView ivDoiClose, FontTextView tvDoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doiLayout = doiLayout;
    this.ivDoiClose = ivDoiClose;
    this.tvDoi = tvDoi;
  }

  @NonNull
  public static ViewProfileDoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileDoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<ViewProfileDoiLayoutBinding>inflateInternal(inflater, R.layout.view_profile_doi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileDoiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileDoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileDoiLayoutBinding>inflateInternal(inflater, R.layout.view_profile_doi_layout, null, false, component);
  }

  public static ViewProfileDoiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileDoiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base ViewDataBinding type, hence the cast to this class.
    return (ViewProfileDoiLayoutBinding)bind(component, view, R.layout.view_profile_doi_layout);
  }
}
