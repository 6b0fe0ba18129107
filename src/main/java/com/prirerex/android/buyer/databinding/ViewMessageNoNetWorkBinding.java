/*
 * Abstract data-binding type for the view_message_no_net_work layout, holding an image view and
 * two text views. The static inflate and bind methods pass the layout id to ViewDataBinding
 * helpers, which inflate or map the views and return a concrete binding of this type. The
 * overloads without a component use DataBindingUtil's default component; the component-taking
 * overloads are deprecated.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewMessageNoNetWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptystateNetwork;

  @NonNull
  public final FontTextView tvEmptystateNetwork;

  @NonNull
  public final FontTextView tvRefresh;

  /**
   * The local field count is passed through to ViewDataBinding, and the three view arguments are
   * stored as final fields exactly as received.
   */
  protected ViewMessageNoNetWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptystateNetwork, FontTextView tvEmptystateNetwork, FontTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptystateNetwork = emptystateNetwork;
    this.tvEmptystateNetwork = tvEmptystateNetwork;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ViewMessageNoNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the caller never supplies one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageNoNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through inflateInternal with this layout id. The root and
    // attachToRoot arguments are passed on unchanged.
    return ViewDataBinding.<ViewMessageNoNetWorkBinding>inflateInternal(inflater, R.layout.view_message_no_net_work, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageNoNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageNoNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, whatever component is given.
    return ViewDataBinding.<ViewMessageNoNetWorkBinding>inflateInternal(inflater, R.layout.view_message_no_net_work, null, false, component);
  }

  public static ViewMessageNoNetWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageNoNetWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id and casts the result to this type;
    // the view must come from this layout.
    return (ViewMessageNoNetWorkBinding)bind(component, view, R.layout.view_message_no_net_work);
  }
}
