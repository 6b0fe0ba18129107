/*
 * Holds typed references to the views of the trade show search layout. These are the keyword
 * field, a tab layout with product and supplier tab items, a history label view with its Group,
 * clear and recent-search text views, and the binding of an included search-suggestion layout. The
 * constructor registers that nested binding as contained in this one. The inflate and bind
 * factories follow the other bindings: default-component overloads delegate to the deprecated
 * component overloads, which use the activity_trade_show_search layout id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.view.labelview.LabelView;

public abstract class ActivityTradeShowSearchBinding extends ViewDataBinding {
  @NonNull
  public final Group history;

  /**
   * This is the included layout's own binding, not a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ViewSearchSuggestBinding searchSuggestLayout;

  @NonNull
  public final CleanEditText tradeShowSearchEtKeyWord;

  @NonNull
  public final LabelView tradeShowSearchHistory;

  /**
   * TabItem only describes a tab in the layout XML. TabLayout builds its own tabs from it, so tab
   * changes are made through tradeShowSearchTabLayout.
   */
  @NonNull
  public final TabItem tradeShowSearchProduct;

  @NonNull
  public final TabItem tradeShowSearchSupplier;

  @NonNull
  public final TabLayout tradeShowSearchTabLayout;

  @NonNull
  public final TextView tradeShowSearchTvClear;

  @NonNull
  public final TextView tradeShowSearchTvRecentSearches;

  /**
   * The included binding is passed in like a view and stored in field order with the others.
   */
  protected ActivityTradeShowSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group history, ViewSearchSuggestBinding searchSuggestLayout,
      CleanEditText tradeShowSearchEtKeyWord, LabelView tradeShowSearchHistory,
      TabItem tradeShowSearchProduct, TabItem tradeShowSearchSupplier,
      TabLayout tradeShowSearchTabLayout, TextView tradeShowSearchTvClear,
      TextView tradeShowSearchTvRecentSearches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
    this.searchSuggestLayout = searchSuggestLayout;
    // Must follow the assignment because it passes the stored field. It makes this binding the
    // container of the suggestion binding.
    setContainedBinding(this.searchSuggestLayout);
    this.tradeShowSearchEtKeyWord = tradeShowSearchEtKeyWord;
    this.tradeShowSearchHistory = tradeShowSearchHistory;
    this.tradeShowSearchProduct = tradeShowSearchProduct;
    this.tradeShowSearchSupplier = tradeShowSearchSupplier;
    this.tradeShowSearchTabLayout = tradeShowSearchTabLayout;
    this.tradeShowSearchTvClear = tradeShowSearchTvClear;
    this.tradeShowSearchTvRecentSearches = tradeShowSearchTvRecentSearches;
  }

  @NonNull
  public static ActivityTradeShowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, then the parentless component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeShowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true it also receives the inflated view.
    return ViewDataBinding.<ActivityTradeShowSearchBinding>inflateInternal(inflater, R.layout.activity_trade_show_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated tree is left detached.
    return ViewDataBinding.<ActivityTradeShowSearchBinding>inflateInternal(inflater, R.layout.activity_trade_show_search, null, false, component);
  }

  public static ActivityTradeShowSearchBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type.
    return (ActivityTradeShowSearchBinding)bind(component, view, R.layout.activity_trade_show_search);
  }
}
