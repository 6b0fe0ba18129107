/*
 * Declares the data-binding type for view_chat_message_no_data, exposing a ConstraintLayout, an
 * ImageView and a FontTextView from that layout. It is abstract and extends ViewDataBinding, so
 * its static inflate and bind factories delegate to ViewDataBinding to produce the instance.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
 * overloads accept the component directly.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewChatMessageNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatMessageNoData;

  @NonNull
  public final ImageView imgEmptystateMessage;

  @NonNull
  public final FontTextView tv1;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the three view references are
   * stored in final fields.
   */
  protected ViewChatMessageNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatMessageNoData, ImageView imgEmptystateMessage, FontTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageNoData = chatMessageNoData;
    this.imgEmptystateMessage = imgEmptystateMessage;
    this.tv1 = tv1;
  }

  @NonNull
  public static ViewChatMessageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatMessageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it through the given component, honoring root
    // and attachToRoot as passed.
    return ViewDataBinding.<ViewChatMessageNoDataBinding>inflateInternal(inflater, R.layout.view_chat_message_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatMessageNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatMessageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated view is returned detached from any container.
    return ViewDataBinding.<ViewChatMessageNoDataBinding>inflateInternal(inflater, R.layout.view_chat_message_no_data, null, false, component);
  }

  public static ViewChatMessageNoDataBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatMessageNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the view and this layout id and returns a ViewDataBinding,
    // hence the cast.
    return (ViewChatMessageNoDataBinding)bind(component, view, R.layout.view_chat_message_no_data);
  }
}
