/*
 * Declares the two view references of the video nine item, an ImageView and a RecyclerView,
 * together with the static inflate and bind entry points for item_discover_video_nine. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which call inflateInternal or the shared bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class ItemDiscoverVideoNineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewly;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Both views arrive already cast by the subclass and are fixed in final fields; _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected ItemDiscoverVideoNineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewly, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewly = ivNewly;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static ItemDiscoverVideoNineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverVideoNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root no layout parameters come from a parent, and attachToRoot is then ignored.
    return ViewDataBinding.<ItemDiscoverVideoNineBinding>inflateInternal(inflater, R.layout.item_discover_video_nine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverVideoNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverVideoNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverVideoNineBinding>inflateInternal(inflater, R.layout.item_discover_video_nine, null, false, component);
  }

  public static ItemDiscoverVideoNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverVideoNineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast narrows the general binding type that bind returns.
    return (ItemDiscoverVideoNineBinding)bind(component, view, R.layout.item_discover_video_nine);
  }
}
