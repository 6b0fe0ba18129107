/*
 * Declares the data-binding type for view_bg_titlebar, whose one bound child is the LinearLayout
 * titleBarLayout. Unlike the ViewBinding classes in this package, it is abstract and extends
 * ViewDataBinding. Its static factories hand inflation and binding to ViewDataBinding, which
 * supplies the concrete instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewBgTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; only the title
   * bar field is stored here.
   */
  protected ViewBgTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ViewBgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_bg_titlebar and binds it through the given component; root and
    // attachToRoot are passed on unchanged.
    return ViewDataBinding.<ViewBgTitlebarBinding>inflateInternal(inflater, R.layout.view_bg_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<ViewBgTitlebarBinding>inflateInternal(inflater, R.layout.view_bg_titlebar, null, false, component);
  }

  public static ViewBgTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBgTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (ViewBgTitlebarBinding)bind(component, view, R.layout.view_bg_titlebar);
  }
}
