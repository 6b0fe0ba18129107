/*
 * Declares the data-binding holder for the view_dialog_price_quantity layout, exposing its list,
 * close image and title views. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads go into ViewDataBinding.bind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * the objects it returns are always concrete subclasses.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewDialogPriceQuantityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialgPriceQuantityList;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FontTextView title;

  /**
   * Protected so only subclasses construct it; the three views are stored as given, without a null
   * check.
   */
  protected ViewDialogPriceQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialgPriceQuantityList, ImageView imgClose,
      FontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialgPriceQuantityList = dialgPriceQuantityList;
    this.imgClose = imgClose;
    this.title = title;
  }

  @NonNull
  public static ViewDialogPriceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ViewDialogPriceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return ViewDataBinding.<ViewDialogPriceQuantityBinding>inflateInternal(inflater, R.layout.view_dialog_price_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogPriceQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ViewDialogPriceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ViewDialogPriceQuantityBinding>inflateInternal(inflater, R.layout.view_dialog_price_quantity, null, false, component);
  }

  public static ViewDialogPriceQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; binds using the given binding component.
   */
  @Deprecated
  public static ViewDialogPriceQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding by layout id, and the cast assumes that
    // result belongs to this type.
    return (ViewDialogPriceQuantityBinding)bind(component, view, R.layout.view_dialog_price_quantity);
  }
}
