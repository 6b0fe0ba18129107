/*
 * Binds the item_discover_product_video_layout layout, rooted at a CardView, exposing a frame
 * container, a favorite icon, a supplier logo, two text views and a video prepare view as final
 * fields. Inflation always detaches first and then optionally adds the root to the parent before
 * calling bind. bind resolves the six children one by one and returns a binding only when all six
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoverProductVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout discoverRecommendVideoRoot;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final RoundedImageView supplierIvLogo;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final VideoPlayPrepareView videoPlayPrepareView;

  private ItemDiscoverProductVideoLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout discoverRecommendVideoRoot, @NonNull ImageView ivFavorite,
      @NonNull RoundedImageView supplierIvLogo, @NonNull FontTextView tvProductName,
      @NonNull FontTextView tvSupplierName, @NonNull VideoPlayPrepareView videoPlayPrepareView) {
    this.rootView = rootView;
    this.discoverRecommendVideoRoot = discoverRecommendVideoRoot;
    this.ivFavorite = ivFavorite;
    this.supplierIvLogo = supplierIvLogo;
    this.tvProductName = tvProductName;
    this.tvSupplierName = tvSupplierName;
    this.videoPlayPrepareView = videoPlayPrepareView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverProductVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload forwards null and false, so the root is left unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverProductVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.item_discover_product_video_layout, parent, false);
    if (attachToParent) {
      // The parent is dereferenced without a check, so attachToParent true with a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverProductVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order sets which id is reported. If both ivFavorite and tvProductName are absent,
    // the FrameLayout is found first, the break happens at ivFavorite, and only R.id.ivFavorite
    // appears in the error.
    missingId: {
      id = R.id.discoverRecommendVideoRoot;
      FrameLayout discoverRecommendVideoRoot = ViewBindings.findChildViewById(rootView, id);
      if (discoverRecommendVideoRoot == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.supplierIvLogo;
      RoundedImageView supplierIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvLogo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.videoPlayPrepareView;
      VideoPlayPrepareView videoPlayPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPrepareView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before any ClassCastException from a root that is not a CardView.
      return new ItemDiscoverProductVideoLayoutBinding((CardView) rootView,
          discoverRecommendVideoRoot, ivFavorite, supplierIvLogo, tvProductName, tvSupplierName,
          videoPlayPrepareView);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
