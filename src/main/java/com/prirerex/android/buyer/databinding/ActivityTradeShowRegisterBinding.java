/*
 * Holds typed references to the eight views of the trade show register layout: a content frame, a
 * back icon, a ConstraintLayout Group, four text views and a divider view. Static factories
 * inflate activity_trade_show_register or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind. ActivityTradeShowRegisterBindingImpl supplies the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityTradeShowRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tdRegisterContentLayout;

  @NonNull
  public final ImageView tdRegisterIvBack;

  /**
   * A ConstraintLayout Group holds no children. It refers to other views by id so that their
   * visibility can be set together.
   */
  @NonNull
  public final Group tdRegisterNextGroup;

  @NonNull
  public final TextView tdRegisterTvCancel;

  @NonNull
  public final TextView tdRegisterTvNext;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tdRegisterTvNextLine;

  @NonNull
  public final TextView tdRegisterTvRight;

  @NonNull
  public final TextView tdRegisterTvRightSkip;

  /**
   * Parameters follow field order. The Impl passes mapped slots by position, for example slot 5 as
   * the first argument, the content frame.
   */
  protected ActivityTradeShowRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tdRegisterContentLayout, ImageView tdRegisterIvBack,
      Group tdRegisterNextGroup, TextView tdRegisterTvCancel, TextView tdRegisterTvNext,
      View tdRegisterTvNextLine, TextView tdRegisterTvRight, TextView tdRegisterTvRightSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tdRegisterContentLayout = tdRegisterContentLayout;
    this.tdRegisterIvBack = tdRegisterIvBack;
    this.tdRegisterNextGroup = tdRegisterNextGroup;
    this.tdRegisterTvCancel = tdRegisterTvCancel;
    this.tdRegisterTvNext = tdRegisterTvNext;
    this.tdRegisterTvNextLine = tdRegisterTvNextLine;
    this.tdRegisterTvRight = tdRegisterTvRight;
    this.tdRegisterTvRightSkip = tdRegisterTvRightSkip;
  }

  @NonNull
  public static ActivityTradeShowRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeShowRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTradeShowRegisterBinding>inflateInternal(inflater, R.layout.activity_trade_show_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree comes back detached.
    return ViewDataBinding.<ActivityTradeShowRegisterBinding>inflateInternal(inflater, R.layout.activity_trade_show_register, null, false, component);
  }

  public static ActivityTradeShowRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (ActivityTradeShowRegisterBinding)bind(component, view, R.layout.activity_trade_show_register);
  }
}
