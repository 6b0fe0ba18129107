/*
 * Gives typed, final access to the views of the activity_old_recommended_video layout: the root
 * container, a video player view, close, share and chat controls, platform, product and supplier
 * panels, and the nested binding of an included top layout. The class is abstract. The static
 * inflate and bind methods go through ViewDataBinding, which creates the concrete binding object
 * and passes each view into the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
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

public abstract class ActivityOldRecommendedVideoBinding extends ViewDataBinding {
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
  public final TextView tvPlatformTime;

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

  /**
   * Binding of the included top layout, not a view; its root view sits inside this layout's tree,
   * and its own fields reach the views of that section.
   */
  @NonNull
  public final ItemDiscoverFollowingTopBinding viewTop;

  protected ActivityOldRecommendedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBase, ImageView ivClose,
      RoundedImageView ivPlatformIcon, RoundedImageView ivProductIcon, TextView tvChat,
      TextView tvDes, TextView tvPlatformName, TextView tvPlatformTime, TextView tvProductMoq,
      TextView tvProductMoqUnit, TextView tvProductName, TextView tvProductPrice, TextView tvShare,
      VideoView videoView, FrameLayout viewFrameLayout, ConstraintLayout viewPlatform,
      ConstraintLayout viewProductInfo, ConstraintLayout viewSupplierInfo,
      RoundedImageView viewSupplierIvRIV, TextView viewSupplierTvBootn, TextView viewSupplierTvTitle,
      ItemDiscoverFollowingTopBinding viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nested binding is stored and registered before the plain views; setContainedBinding
    // makes it send its rebind requests to this binding instead of scheduling its own pass.
    this.viewTop=viewTop;
    setContainedBinding(this.viewTop);
    this.clBase = clBase;
    this.ivClose = ivClose;
    this.ivPlatformIcon = ivPlatformIcon;
    this.ivProductIcon = ivProductIcon;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvPlatformName = tvPlatformName;
    this.tvPlatformTime = tvPlatformTime;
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
  }

  @NonNull
  public static ActivityOldRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false, default component): the root view is not attached to
    // any parent, so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOldRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // supplies layout parameters, and with a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here with the layout id fixed, so every inflate path
    // produces this same layout.
    return ViewDataBinding.<ActivityOldRecommendedVideoBinding>inflateInternal(inflater, R.layout.activity_old_recommended_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOldRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOldRecommendedVideoBinding>inflateInternal(inflater, R.layout.activity_old_recommended_video, null, false, component);
  }

  public static ActivityOldRecommendedVideoBinding bind(@NonNull View view) {
    // Attaches to an already inflated view tree instead of inflating one; the view is expected to
    // be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldRecommendedVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes along with the view so ViewDataBinding returns the binding for this
    // layout; the cast then exposes the typed fields.
    return (ActivityOldRecommendedVideoBinding)bind(component, view, R.layout.activity_old_recommended_video);
  }
}
