/*
 * Binds the item_supplier_details_feeds_list layout, whose LinearLayout root holds a CardView, a
 * description text, a video view and a product block with a binding of its own. That block is
 * exposed as an ItemDiscoverProductInfoBinding, built inside bind from the found view. inflate
 * creates the tree and hands the root to bind. bind either returns a binding with all five members
 * set or throws, naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView;

public final class ItemSupplierDetailsFeedsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView feedsCV;

  @NonNull
  public final FontTextView feedsTvDesc;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the productInfo
   * subtree.
   */
  @NonNull
  public final ItemDiscoverProductInfoBinding productInfo;

  @NonNull
  public final FrameLayout productInfoLayout;

  @NonNull
  public final VideoPlayPrepareView videoPlayPrepareView;

  private ItemSupplierDetailsFeedsListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView feedsCV, @NonNull FontTextView feedsTvDesc,
      @NonNull ItemDiscoverProductInfoBinding productInfo,
      @NonNull FrameLayout productInfoLayout,
      @NonNull VideoPlayPrepareView videoPlayPrepareView) {
    this.rootView = rootView;
    this.feedsCV = feedsCV;
    this.feedsTvDesc = feedsTvDesc;
    this.productInfo = productInfo;
    this.productInfoLayout = productInfoLayout;
    this.videoPlayPrepareView = videoPlayPrepareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierDetailsFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierDetailsFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the item root that bind casts to LinearLayout;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_supplier_details_feeds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierDetailsFeedsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.feedsCV;
      CardView feedsCV = ViewBindings.findChildViewById(rootView, id);
      if (feedsCV == null) {
        break missingId;
      }

      id = R.id.feedsTvDesc;
      FontTextView feedsTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (feedsTvDesc == null) {
        break missingId;
      }

      id = R.id.productInfo;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      // Runs before productInfoLayout and videoPlayPrepareView are looked up, so any exception
      // from the nested bind escapes first and the later views are not checked in that case.
      ItemDiscoverProductInfoBinding productInfoBinding = ItemDiscoverProductInfoBinding.bind(productInfo);

      id = R.id.productInfoLayout;
      FrameLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayPrepareView;
      VideoPlayPrepareView videoPlayPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPrepareView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSupplierDetailsFeedsListBinding((LinearLayout) rootView, feedsCV, feedsTvDesc,
          productInfoBinding, productInfoLayout, videoPlayPrepareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
