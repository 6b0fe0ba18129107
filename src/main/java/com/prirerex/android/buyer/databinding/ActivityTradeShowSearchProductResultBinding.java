/*
 * Declares typed handles for the product search-result screen and the static ways to obtain a
 * binding for it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * activity_trade_show_search_product_result. The bind overloads reach the base bind with that same
 * layout id. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * constructor only keeps the views given to it by the implementing subclass and links the included
 * title binding as a child.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTradeShowSearchProductResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Group filterGroup;

  @NonNull
  public final RecyclerView filterResultRlv;

  @NonNull
  public final SmartRefreshLayout filterResultSrl;

  @NonNull
  public final XLoadingView filterResultXLoadingView;

  /**
   * Holds a child binding for the included common title, not a single view, and the constructor
   * registers it as contained.
   */
  @NonNull
  public final IncludeCommonTitleBinding tSSPRTitle;

  @NonNull
  public final ConstraintLayout tradeShowSearchProductResultContent;

  @NonNull
  public final DrawerLayout tradeShowSearchProductResultDrawerLayout;

  @NonNull
  public final FrameLayout tradeShowSearchProductResultFilterMenu;

  @NonNull
  public final TextView tradeShowSearchProductResultTvFilter;

  @NonNull
  public final TextView tradeShowSearchProductResultTvKeyWord;

  @NonNull
  public final TextView tradeShowSearchProductResultTvResultCount;

  /**
   * Each view arrives already cast by the subclass. _localFieldCount is handed to the base class
   * unchanged; the implementation passes 1, which covers the title binding.
   */
  protected ActivityTradeShowSearchProductResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, Group filterGroup, RecyclerView filterResultRlv,
      SmartRefreshLayout filterResultSrl, XLoadingView filterResultXLoadingView,
      IncludeCommonTitleBinding tSSPRTitle, ConstraintLayout tradeShowSearchProductResultContent,
      DrawerLayout tradeShowSearchProductResultDrawerLayout,
      FrameLayout tradeShowSearchProductResultFilterMenu,
      TextView tradeShowSearchProductResultTvFilter, TextView tradeShowSearchProductResultTvKeyWord,
      TextView tradeShowSearchProductResultTvResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.filterGroup = filterGroup;
    this.filterResultRlv = filterResultRlv;
    this.filterResultSrl = filterResultSrl;
    this.filterResultXLoadingView = filterResultXLoadingView;
    this.tSSPRTitle = tSSPRTitle;
    // Marking the title as contained makes its rebind requests go through this binding, so the two
    // stay in step.
    setContainedBinding(this.tSSPRTitle);
    this.tradeShowSearchProductResultContent = tradeShowSearchProductResultContent;
    this.tradeShowSearchProductResultDrawerLayout = tradeShowSearchProductResultDrawerLayout;
    this.tradeShowSearchProductResultFilterMenu = tradeShowSearchProductResultFilterMenu;
    this.tradeShowSearchProductResultTvFilter = tradeShowSearchProductResultTvFilter;
    this.tradeShowSearchProductResultTvKeyWord = tradeShowSearchProductResultTvKeyWord;
    this.tradeShowSearchProductResultTvResultCount = tradeShowSearchProductResultTvResultCount;
  }

  @NonNull
  public static ActivityTradeShowSearchProductResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowSearchProductResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component, typed as Object, reaches inflateInternal as is, together with this layout's
    // id.
    return ViewDataBinding.<ActivityTradeShowSearchProductResultBinding>inflateInternal(inflater, R.layout.activity_trade_show_search_product_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeShowSearchProductResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload takes no parent; it goes through the overload below, which uses a null root
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowSearchProductResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeShowSearchProductResultBinding>inflateInternal(inflater, R.layout.activity_trade_show_search_product_result, null, false, component);
  }

  public static ActivityTradeShowSearchProductResultBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowSearchProductResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_trade_show_search_product_result.
    return (ActivityTradeShowSearchProductResultBinding)bind(component, view, R.layout.activity_trade_show_search_product_result);
  }
}
