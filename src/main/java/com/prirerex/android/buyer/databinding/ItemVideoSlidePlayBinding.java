/*
 * Declares the typed view fields of the item_video_slide_play layout as an abstract
 * ViewDataBinding, so it uses data binding rather than plain view binding. Callers never construct
 * it directly. Every inflate overload goes through ViewDataBinding.inflateInternal, and both bind
 * overloads go through ViewDataBinding.bind with R.layout.item_video_slide_play. The data binding
 * library maps that layout id to a concrete subclass, which supplies the views to the protected
 * constructor. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(); the overloads that take one are marked deprecated.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Being abstract, this type can only be obtained through the static inflate and bind methods
 * below, which return a subclass instance chosen for this layout id.
 */
public abstract class ItemVideoSlidePlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout discoverRecommendVideoRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivPlatformIcon;

  @NonNull
  public final RoundedImageView ivProductIcon;

  @NonNull
  public final FontTextView tvChat;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvFollow;

  @NonNull
  public final FontTextView tvPlatformName;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPrice;

  @NonNull
  public final FontTextView tvShare;

  /**
   * A custom view from the project's dkplayer module. This class only holds the reference and does
   * not call into it.
   */
  @NonNull
  public final VideoPlayPrepareView videoPlayPrepareView;

  @NonNull
  public final ConstraintLayout viewProductInfo;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * sixteen views are assigned once to final fields and are not checked for null here.
   */
  protected ItemVideoSlidePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBase, ConstraintLayout clHead, FrameLayout discoverRecommendVideoRoot,
      ImageView ivClose, RoundedImageView ivPlatformIcon, RoundedImageView ivProductIcon,
      FontTextView tvChat, FontTextView tvDes, FontTextView tvFollow, FontTextView tvPlatformName,
      FontTextView tvProductMoq, FontTextView tvProductName, FontTextView tvProductPrice,
      FontTextView tvShare, VideoPlayPrepareView videoPlayPrepareView,
      ConstraintLayout viewProductInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBase = clBase;
    this.clHead = clHead;
    this.discoverRecommendVideoRoot = discoverRecommendVideoRoot;
    this.ivClose = ivClose;
    this.ivPlatformIcon = ivPlatformIcon;
    this.ivProductIcon = ivProductIcon;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvFollow = tvFollow;
    this.tvPlatformName = tvPlatformName;
    this.tvProductMoq = tvProductMoq;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShare = tvShare;
    this.videoPlayPrepareView = videoPlayPrepareView;
    this.viewProductInfo = viewProductInfo;
  }

  @NonNull
  public static ItemVideoSlidePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any component registered with
    // DataBindingUtil.setDefaultComponent is applied to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSlidePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings above, inflating, optional attaching and creating the binding all
    // happen inside inflateInternal. R.layout.item_video_slide_play selects the concrete class.
    return ViewDataBinding.<ItemVideoSlidePlayBinding>inflateInternal(inflater, R.layout.item_video_slide_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSlidePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSlidePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is detached and gets no parent layout params.
    return ViewDataBinding.<ItemVideoSlidePlayBinding>inflateInternal(inflater, R.layout.item_video_slide_play, null, false, component);
  }

  public static ItemVideoSlidePlayBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component. The view must have been inflated
    // from item_video_slide_play for the layout-id mapping to apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSlidePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the returned binding to
    // this type.
    return (ItemVideoSlidePlayBinding)bind(component, view, R.layout.item_video_slide_play);
  }
}
