/*
 * Gives typed, non-null references to the views of the item_recommended_video layout, plus static
 * factories that create or attach a binding for it. Each inflate overload either supplies the
 * default DataBindingComponent or takes one, and all of them end in
 * ViewDataBinding.inflateInternal with the same layout id. The bind overloads wrap a view that is
 * already inflated instead. A concrete subclass locates the views and passes them to the protected
 * constructor, which stores each one once before any caller gets the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.salient.artplayer.VideoView;

/**
 * Declares only the view fields and the factories. The instance that inflate or bind returns is a
 * subclass for this layout, such as ItemRecommendedVideoBindingImpl, which fills these fields.
 */
public abstract class ItemRecommendedVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivPlatformIcon;

  @NonNull
  public final RoundedImageView ivProductIcon;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvProductMoq;

  @NonNull
  public final TextView tvProductMoqUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvShare;

  /**
   * The player view from org.salient.artplayer. The binding only holds the reference, so the code
   * that uses this item must set up and release playback.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout viewFrameLayout;

  @NonNull
  public final ConstraintLayout viewPlatform;

  @NonNull
  public final ConstraintLayout viewProductInfo;

  @NonNull
  public final ConstraintLayout viewSupplierInfo;

  @NonNull
  public final RoundedImageView viewSupplierIvRIV;

  @NonNull
  public final TextView viewSupplierTvBootn;

  @NonNull
  public final TextView viewSupplierTvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Receives every view already cast to its declared type and stores it unchanged.
   * _localFieldCount goes to the base class, which sizes its observed-field tracking from it. Many
   * parameters share a type, such as the TextViews, so passing two of them in swapped order still
   * compiles but binds the wrong views.
   */
  protected ItemRecommendedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBase, ImageView ivClose, RoundedImageView ivPlatformIcon,
      RoundedImageView ivProductIcon, TextView tvChat, TextView tvDes, TextView tvPlatformName,
      TextView tvProductMoq, TextView tvProductMoqUnit, TextView tvProductName,
      TextView tvProductPrice, TextView tvShare, VideoView videoView, FrameLayout viewFrameLayout,
      ConstraintLayout viewPlatform, ConstraintLayout viewProductInfo,
      ConstraintLayout viewSupplierInfo, RoundedImageView viewSupplierIvRIV,
      TextView viewSupplierTvBootn, TextView viewSupplierTvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBase = clBase;
    this.ivClose = ivClose;
    this.ivPlatformIcon = ivPlatformIcon;
    this.ivProductIcon = ivProductIcon;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvPlatformName = tvPlatformName;
    this.tvProductMoq = tvProductMoq;
    this.tvProductMoqUnit = tvProductMoqUnit;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShare = tvShare;
    this.videoView = videoView;
    this.viewFrameLayout = viewFrameLayout;
    this.viewPlatform = viewPlatform;
    this.viewProductInfo = viewProductInfo;
    this.viewSupplierInfo = viewSupplierInfo;
    this.viewSupplierIvRIV = viewSupplierIvRIV;
    this.viewSupplierTvBootn = viewSupplierTvBootn;
    this.viewSupplierTvTitle = viewSupplierTvTitle;
    this.viewTop = viewTop;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true the inflated view
   * is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ItemRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, typed as Object, and hands it with this layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedVideoBinding>inflateInternal(inflater, R.layout.item_recommended_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root with attachToRoot false makes this the same as the parentless
   * three-argument path.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedVideoBinding>inflateInternal(inflater, R.layout.item_recommended_video, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ItemRecommendedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_recommended_video.
    return (ItemRecommendedVideoBinding)bind(component, view, R.layout.item_recommended_video);
  }
}
