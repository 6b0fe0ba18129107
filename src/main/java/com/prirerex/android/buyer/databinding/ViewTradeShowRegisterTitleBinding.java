/*
 * Abstract binding for the view_trade_show_register_title layout that exposes its image view and
 * two text views as final fields. The inflate overloads build the view tree from that layout and
 * return its binding, while bind wraps a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart,
 * which does the work.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewTradeShowRegisterTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tdROneTvTitle;

  @NonNull
  public final TextView tdROneTvTitleTips;

  /**
   * A subclass passes the views it found in the inflated layout, and _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected ViewTradeShowRegisterTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTitle, TextView tdROneTvTitle, TextView tdROneTvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.tdROneTvTitle = tdROneTvTitle;
    this.tdROneTvTitleTips = tdROneTvTitleTips;
  }

  @NonNull
  public static ViewTradeShowRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true, the new view is added to root. When it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradeShowRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTradeShowRegisterTitleBinding>inflateInternal(inflater, R.layout.view_trade_show_register_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTradeShowRegisterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradeShowRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the inflated view is not added anywhere,
    // and the caller must place getRoot() in the hierarchy itself.
    return ViewDataBinding.<ViewTradeShowRegisterTitleBinding>inflateInternal(inflater, R.layout.view_trade_show_register_title, null, false, component);
  }

  public static ViewTradeShowRegisterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTradeShowRegisterTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view inflated from view_trade_show_register_title and casts it to
    // this type.
    return (ViewTradeShowRegisterTitleBinding)bind(component, view, R.layout.view_trade_show_register_title);
  }
}
