/*
 * Gives typed access to the five views of the item_discover_one_video layout through the
 * data-binding library rather than plain view binding. Every inflate and bind factory ends in a
 * ViewDataBinding call that takes this layout id and a component, and the library builds the
 * instance. The overloads without a component pass DataBindingUtil's default one. The class is
 * abstract, so nothing here creates it with new.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.PlayerVideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDiscoverOneVideoBinding extends ViewDataBinding {
  @NonNull
  public final View discoverRecommendToPlayerVideo;

  @NonNull
  public final PlayerVideoView discoverRecommendVideo;

  @NonNull
  public final CardView discoverRecommendVideoRoot;

  @NonNull
  public final ImageView ivLocalVideo;

  @NonNull
  public final RoundedImageView ivVideoShoppingImg;

  protected ItemDiscoverOneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View discoverRecommendToPlayerVideo, PlayerVideoView discoverRecommendVideo,
      CardView discoverRecommendVideoRoot, ImageView ivLocalVideo,
      RoundedImageView ivVideoShoppingImg) {
    // The superclass keeps the component, the root view and the count of observed local fields.
    // The five view fields set after it are final, so a binding points at the same views for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverRecommendToPlayerVideo = discoverRecommendToPlayerVideo;
    this.discoverRecommendVideo = discoverRecommendVideo;
    this.discoverRecommendVideoRoot = discoverRecommendVideoRoot;
    this.ivLocalVideo = ivLocalVideo;
    this.ivVideoShoppingImg = ivVideoShoppingImg;
  }

  @NonNull
  public static ItemDiscoverOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never configured one still get a binding. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverOneVideoBinding>inflateInternal(inflater, R.layout.item_discover_one_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the parentless overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached and the caller
    // must add it to a container. Its root layout_* attributes are not turned into layout params
    // until then.
    return ViewDataBinding.<ItemDiscoverOneVideoBinding>inflateInternal(inflater, R.layout.item_discover_one_video, null, false, component);
  }

  public static ItemDiscoverOneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverOneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is typed as a plain ViewDataBinding, so the result is cast back to this
    // binding type before it is returned.
    return (ItemDiscoverOneVideoBinding)bind(component, view, R.layout.item_discover_one_video);
  }
}
