/*
 * Holds typed references to the sixteen views of the trade show exhibitor list layout: three
 * guidelines, four image views, a loading view, a refresh layout wrapping a RecyclerView, a tab
 * layout and a title bar with message and unread-count views. Static factories inflate
 * activity_trade_show_exhibitor_list or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 * ActivityTradeShowExhibitorListBindingImpl extends this class and supplies the views from its
 * mapped array.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.NewMessageCountView;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: callers hold this type, while mapping views to fields is left to the subclass.
 */
public abstract class ActivityTradeShowExhibitorListBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor. The constructor's parameters follow
   * this field order, so a subclass passing views by position must keep the same sequence.
   * Swapping two ImageView arguments would compile but point the fields at the wrong views.
   */
  @NonNull
  public final Guideline Guideline1;

  @NonNull
  public final Guideline Guideline2;

  @NonNull
  public final Guideline Guideline3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final XLoadingView trXLoadingView;

  @NonNull
  public final ImageView tradeImgMessage;

  @NonNull
  public final ImageView tradeImgRFQ;

  @NonNull
  public final RecyclerView tradeRListLayout;

  @NonNull
  public final SmartRefreshLayout tradeSRFLayout;

  @NonNull
  public final TabLayout tradeTabLayout;

  @NonNull
  public final ConstraintLayout tradeTitle;

  @NonNull
  public final NewMessageCountView tvTradeMessageUnreadCount;

  @NonNull
  public final TextView tvTradeTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the subclass
   * tracks; the Impl passes 0.
   */
  protected ActivityTradeShowExhibitorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline Guideline1, Guideline Guideline2, Guideline Guideline3,
      ImageView imgBack, ImageView imgBg, ImageView imgBg1, ImageView imgBg2,
      XLoadingView trXLoadingView, ImageView tradeImgMessage, ImageView tradeImgRFQ,
      RecyclerView tradeRListLayout, SmartRefreshLayout tradeSRFLayout, TabLayout tradeTabLayout,
      ConstraintLayout tradeTitle, NewMessageCountView tvTradeMessageUnreadCount,
      TextView tvTradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Guideline1 = Guideline1;
    this.Guideline2 = Guideline2;
    this.Guideline3 = Guideline3;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.trXLoadingView = trXLoadingView;
    this.tradeImgMessage = tradeImgMessage;
    this.tradeImgRFQ = tradeImgRFQ;
    this.tradeRListLayout = tradeRListLayout;
    this.tradeSRFLayout = tradeSRFLayout;
    this.tradeTabLayout = tradeTabLayout;
    this.tradeTitle = tradeTitle;
    this.tvTradeMessageUnreadCount = tvTradeMessageUnreadCount;
    this.tvTradeTitle = tvTradeTitle;
  }

  @NonNull
  public static ActivityTradeShowExhibitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the component overload below, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeShowExhibitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the one above, but with a parent and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowExhibitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML. root and attachToRoot act as in LayoutInflater: the parent
    // supplies layout params, and when attachToRoot is true the inflated view is added to it.
    return ViewDataBinding.<ActivityTradeShowExhibitorListBinding>inflateInternal(inflater, R.layout.activity_trade_show_exhibitor_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowExhibitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is not attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityTradeShowExhibitorListBinding>inflateInternal(inflater, R.layout.activity_trade_show_exhibitor_list, null, false, component);
  }

  public static ActivityTradeShowExhibitorListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowExhibitorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id; the cast narrows its
    // result to this type.
    return (ActivityTradeShowExhibitorListBinding)bind(component, view, R.layout.activity_trade_show_exhibitor_list);
  }
}
