/*
 * Declares typed handles for the exhibitors search-result screen and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_trade_show_search_exhibitors_result. Every bind overload ends in the base bind with
 * that same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given and
 * registers the included title binding as a child.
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

public abstract class ActivityTradeShowSearchExhibitorsResultBinding extends ViewDataBinding {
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
   * Holds the binding of the included common title rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeCommonTitleBinding tSSPRTitle;

  @NonNull
  public final ConstraintLayout tradeShowSearchExhibitorsResultContent;

  @NonNull
  public final DrawerLayout tradeShowSearchExhibitorsResultDrawerLayout;

  @NonNull
  public final FrameLayout tradeShowSearchExhibitorsResultFilterMenu;

  @NonNull
  public final TextView tradeShowSearchExhibitorsResultTvFilter;

  @NonNull
  public final TextView tradeShowSearchExhibitorsResultTvKeyWord;

  @NonNull
  public final TextView tradeShowSearchExhibitorsResultTvResultCount;

  /**
   * The subclass supplies every view already cast from its slot array. _localFieldCount goes
   * straight to the base class and sets how many observed fields are tracked; the implementation
   * passes 1, for the title.
   */
  protected ActivityTradeShowSearchExhibitorsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, Group filterGroup, RecyclerView filterResultRlv,
      SmartRefreshLayout filterResultSrl, XLoadingView filterResultXLoadingView,
      IncludeCommonTitleBinding tSSPRTitle, ConstraintLayout tradeShowSearchExhibitorsResultContent,
      DrawerLayout tradeShowSearchExhibitorsResultDrawerLayout,
      FrameLayout tradeShowSearchExhibitorsResultFilterMenu,
      TextView tradeShowSearchExhibitorsResultTvFilter,
      TextView tradeShowSearchExhibitorsResultTvKeyWord,
      TextView tradeShowSearchExhibitorsResultTvResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.filterGroup = filterGroup;
    this.filterResultRlv = filterResultRlv;
    this.filterResultSrl = filterResultSrl;
    this.filterResultXLoadingView = filterResultXLoadingView;
    this.tSSPRTitle = tSSPRTitle;
    // Registering the title as a contained binding routes its rebind requests through this parent
    // binding, so parent and child refresh together.
    setContainedBinding(this.tSSPRTitle);
    this.tradeShowSearchExhibitorsResultContent = tradeShowSearchExhibitorsResultContent;
    this.tradeShowSearchExhibitorsResultDrawerLayout = tradeShowSearchExhibitorsResultDrawerLayout;
    this.tradeShowSearchExhibitorsResultFilterMenu = tradeShowSearchExhibitorsResultFilterMenu;
    this.tradeShowSearchExhibitorsResultTvFilter = tradeShowSearchExhibitorsResultTvFilter;
    this.tradeShowSearchExhibitorsResultTvKeyWord = tradeShowSearchExhibitorsResultTvKeyWord;
    this.tradeShowSearchExhibitorsResultTvResultCount = tradeShowSearchExhibitorsResultTvResultCount;
  }

  @NonNull
  public static ActivityTradeShowSearchExhibitorsResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters, and a null root means none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowSearchExhibitorsResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed as Object here and passed to inflateInternal unchanged, which
    // inflates the layout and builds the binding for it.
    return ViewDataBinding.<ActivityTradeShowSearchExhibitorsResultBinding>inflateInternal(inflater, R.layout.activity_trade_show_search_exhibitors_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeShowSearchExhibitorsResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent; the overload below inflates with a null root and attachToRoot
    // set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowSearchExhibitorsResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeShowSearchExhibitorsResultBinding>inflateInternal(inflater, R.layout.activity_trade_show_search_exhibitors_result, null, false, component);
  }

  public static ActivityTradeShowSearchExhibitorsResultBinding bind(@NonNull View view) {
    // Creates a binding for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowSearchExhibitorsResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view having come from
    // this layout.
    return (ActivityTradeShowSearchExhibitorsResultBinding)bind(component, view, R.layout.activity_trade_show_search_exhibitors_result);
  }
}
