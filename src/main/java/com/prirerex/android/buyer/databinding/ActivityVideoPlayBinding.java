/*
 * Binds the views of the video playback layout, which carries a video view plus product, platform
 * and action views, to typed fields. The inflate overloads create the hierarchy and pass it to
 * bind. bind takes the ConstraintLayout root itself as clBase, then looks up fourteen required
 * descendants in order. It stops at the first absent one and throws with its resource name.
 * Nothing here loads video, images or text; the binding only hands references to the screen that
 * owns it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.videoview.ExoVideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * The same object as clBase: bind passes the root for both, so a change made through either
   * reference affects one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root rather than to a child; it is kept as a separate field so that code can use
   * the layout's root ID name.
   */
  @NonNull
  public final ConstraintLayout clBase;

  /**
   * Player view from the project's player module; bind only finds it and touches no player state.
   */
  @NonNull
  public final ExoVideoView exoVideoView;

  @NonNull
  public final ImageView ivClose;

  /**
   * RoundedImageView from the rounded image library, looked up like the plain image views.
   */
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
  public final FontTextView tvProductMoqUnit;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPrice;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final ConstraintLayout viewProductInfo;

  /**
   * Most parameters are FontTextViews, so a misordered argument at the call in bind would compile
   * and silently bind the wrong view.
   */
  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBase, @NonNull ExoVideoView exoVideoView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivPlatformIcon,
      @NonNull RoundedImageView ivProductIcon, @NonNull FontTextView tvChat,
      @NonNull FontTextView tvDes, @NonNull FontTextView tvFollow,
      @NonNull FontTextView tvPlatformName, @NonNull FontTextView tvProductMoq,
      @NonNull FontTextView tvProductMoqUnit, @NonNull FontTextView tvProductName,
      @NonNull FontTextView tvProductPrice, @NonNull FontTextView tvShare,
      @NonNull ConstraintLayout viewProductInfo) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.exoVideoView = exoVideoView;
    this.ivClose = ivClose;
    this.ivPlatformIcon = ivPlatformIcon;
    this.ivProductIcon = ivProductIcon;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvFollow = tvFollow;
    this.tvPlatformName = tvPlatformName;
    this.tvProductMoq = tvProductMoq;
    this.tvProductMoqUnit = tvProductMoqUnit;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShare = tvShare;
    this.viewProductInfo = viewProductInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameter types.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // Attaching by hand requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id, so Java's definite assignment rules allow it to be
    // read after the block.
    int id;
    missingId: {
      // The root is taken as clBase with no lookup or null check, because findChildViewById
      // searches only below the root and would not find it; a root that is not a ConstraintLayout
      // fails here before any child is searched.
      ConstraintLayout clBase = (ConstraintLayout) rootView;

      id = R.id.exoVideoView;
      // A null result means that no descendant carries the ID; the break then reports exoVideoView
      // as missing.
      ExoVideoView exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      RoundedImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      RoundedImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tvChat;
      FontTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_des;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      FontTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      FontTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_product_moq;
      FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq == null) {
        break missingId;
      }

      id = R.id.tv_product_moq_unit;
      FontTextView tvProductMoqUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoqUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvShare;
      FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_product_info;
      ConstraintLayout viewProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewProductInfo == null) {
        break missingId;
      }

      // rootView appears twice in effect, once cast here and once as clBase, so both fields point
      // at the same view.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, clBase, exoVideoView, ivClose, ivPlatformIcon, ivProductIcon, tvChat, tvDes, tvFollow, tvPlatformName, tvProductMoq, tvProductMoqUnit, tvProductName, tvProductPrice, tvShare, viewProductInfo);
    }
    // Maps the failing ID to a name such as package:id/view_product_info when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
