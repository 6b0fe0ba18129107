/*
 * Holds typed references to the views of the item_live_popular_exhibitor layout, a CardView whose
 * descendants include text, image, live-state and supplier-flag views. Callers either inflate the
 * layout through one of the inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind resolves the ten child views by id and hands them, with the root, to the
 * private constructor, so a binding only exists once every view was found. The fields are final
 * and set once, so the binding keeps the views that were present when bind ran.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.LiveStateView;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLivePopularExhibitorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same CardView object that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView boothNumTv;

  @NonNull
  public final RoundedImageView ivSupplierImg;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final LinearLayout supplierFlagLayout;

  @NonNull
  public final SupplierFlagView supplierTvFlay;

  @NonNull
  public final FontTextView titleTv;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvExchangeCard;

  @NonNull
  public final ImageView tvPopularAd;

  private ItemLivePopularExhibitorBinding(@NonNull CardView rootView,
      @NonNull FontTextView boothNumTv, @NonNull RoundedImageView ivSupplierImg,
      @NonNull ImageView liveImg, @NonNull LiveStateView liveStateView,
      @NonNull LinearLayout supplierFlagLayout, @NonNull SupplierFlagView supplierTvFlay,
      @NonNull FontTextView titleTv, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvExchangeCard, @NonNull ImageView tvPopularAd) {
    this.rootView = rootView;
    this.boothNumTv = boothNumTv;
    this.ivSupplierImg = ivSupplierImg;
    this.liveImg = liveImg;
    this.liveStateView = liveStateView;
    this.supplierFlagLayout = supplierFlagLayout;
    this.supplierTvFlay = supplierTvFlay;
    this.titleTv = titleTv;
    this.tvCompanyName = tvCompanyName;
    this.tvExchangeCard = tvExchangeCard;
    this.tvPopularAd = tvPopularAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePopularExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePopularExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because passing true would make inflate return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so that its layout params are generated for the root. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_live_popular_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePopularExhibitorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup breaks out, it still names the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below; lookups run in order and stop at the first missing view, so later ones are never
    // checked.
    missingId: {
      id = R.id.boothNumTv;
      FontTextView boothNumTv = ViewBindings.findChildViewById(rootView, id);
      if (boothNumTv == null) {
        break missingId;
      }

      id = R.id.ivSupplierImg;
      RoundedImageView ivSupplierImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierImg == null) {
        break missingId;
      }

      id = R.id.liveImg;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.liveStateView;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.supplierFlagLayout;
      LinearLayout supplierFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierFlagLayout == null) {
        break missingId;
      }

      id = R.id.supplierTvFlay;
      SupplierFlagView supplierTvFlay = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvFlay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      FontTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvExchangeCard;
      FontTextView tvExchangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCard == null) {
        break missingId;
      }

      id = R.id.tvPopularAd;
      ImageView tvPopularAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularAd == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemLivePopularExhibitorBinding((CardView) rootView, boothNumTv, ivSupplierImg,
          liveImg, liveStateView, supplierFlagLayout, supplierTvFlay, titleTv, tvCompanyName,
          tvExchangeCard, tvPopularAd);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entryName, so the
    // message ends in id/titleTv when titleTv is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
