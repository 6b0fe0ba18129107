/*
 * Abstract holder for the views of R.layout.activity_trade_show, which a subclass fills once
 * through the protected constructor. It has thirteen final view fields, including refresh, loading
 * and user-guide views. The static inflate and bind methods all end in inflateInternal or bind for
 * that layout. The overloads without a component fill in DataBindingUtil's default component, and
 * the deprecated ones let callers pass it explicitly.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.UserGuideView;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTradeShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTradeBackToTop;

  @NonNull
  public final ImageView showIvBack;

  @NonNull
  public final ImageView showIvMore;

  @NonNull
  public final ImageView showIvSao;

  @NonNull
  public final ImageView showIvSearch;

  @NonNull
  public final TextView showTvSelect;

  @NonNull
  public final FrameLayout showTvSelectLayout;

  @NonNull
  public final ConstraintLayout tradeClTop;

  @NonNull
  public final RecyclerView tradeRvList;

  @NonNull
  public final UserGuideView tradeShowUserGuideView;

  @NonNull
  public final XLoadingView tradeShowXLoadingView;

  @NonNull
  public final SmartRefreshLayout tradeSrlList;

  @NonNull
  public final View tradeTitleBg;

  /**
   * Parameters arrive already cast by the subclass. _localFieldCount is passed unchanged to
   * ViewDataBinding, and there is no included binding to register here.
   */
  protected ActivityTradeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTradeBackToTop, ImageView showIvBack, ImageView showIvMore, ImageView showIvSao,
      ImageView showIvSearch, TextView showTvSelect, FrameLayout showTvSelectLayout,
      ConstraintLayout tradeClTop, RecyclerView tradeRvList, UserGuideView tradeShowUserGuideView,
      XLoadingView tradeShowXLoadingView, SmartRefreshLayout tradeSrlList, View tradeTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTradeBackToTop = ivTradeBackToTop;
    this.showIvBack = showIvBack;
    this.showIvMore = showIvMore;
    this.showIvSao = showIvSao;
    this.showIvSearch = showIvSearch;
    this.showTvSelect = showTvSelect;
    this.showTvSelectLayout = showTvSelectLayout;
    this.tradeClTop = tradeClTop;
    this.tradeRvList = tradeRvList;
    this.tradeShowUserGuideView = tradeShowUserGuideView;
    this.tradeShowXLoadingView = tradeShowXLoadingView;
    this.tradeSrlList = tradeSrlList;
    this.tradeTitleBg = tradeTitleBg;
  }

  @NonNull
  public static ActivityTradeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The returned
    // binding still refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id is fixed, so the result can be cast to this type
    // without checking.
    return ViewDataBinding.<ActivityTradeShowBinding>inflateInternal(inflater, R.layout.activity_trade_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere and the caller must add it
    // to a view tree.
    return ViewDataBinding.<ActivityTradeShowBinding>inflateInternal(inflater, R.layout.activity_trade_show, null, false, component);
  }

  /**
   * For a view that is already inflated, such as an activity content view. It uses the default
   * component like the inflate overloads.
   */
  public static ActivityTradeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_trade_show, because any other layout
    // would yield a different binding type.
    return (ActivityTradeShowBinding)bind(component, view, R.layout.activity_trade_show);
  }
}
