/*
 * Binds the product detail photo layout to typed view references. inflate builds the layout's view
 * tree, then bind finds six child views by id, and the private constructor stores them along with
 * the root. bind throws before any instance exists if a lookup fails, so every public field of a
 * returned binding is non-null. getRoot returns the root view so callers can place it in a
 * container or return it as a content view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPager;

public final class ViewProductDetailPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to ConstraintLayout, so a
   * root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivPhotoMask;

  @NonNull
  public final LinearLayout llBtnVideoAndImage;

  @NonNull
  public final LoopRecyclerViewPager productDetailRvVideoOrPic;

  @NonNull
  public final FontTextView productDetailTvVideoOrPicCount;

  @NonNull
  public final FontTextView productDetailTvVideoOrVideo;

  @NonNull
  public final FontTextView tvMaskTip;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ViewProductDetailPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View ivPhotoMask,
      @NonNull LinearLayout llBtnVideoAndImage, @NonNull LoopRecyclerViewPager productDetailRvVideoOrPic,
      @NonNull FontTextView productDetailTvVideoOrPicCount,
      @NonNull FontTextView productDetailTvVideoOrVideo, @NonNull FontTextView tvMaskTip) {
    this.rootView = rootView;
    this.ivPhotoMask = ivPhotoMask;
    this.llBtnVideoAndImage = llBtnVideoAndImage;
    this.productDetailRvVideoOrPic = productDetailRvVideoOrPic;
    this.productDetailTvVideoOrPicCount = productDetailTvVideoOrPicCount;
    this.productDetailTvVideoOrVideo = productDetailTvVideoOrVideo;
    this.tvMaskTip = tvMaskTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent only supplies layout params here,
    // and attaching happens in the addView call below. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_product_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the same exit. Each break leaves id
    // holding the id just searched for, so the error below names it. Lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.ivPhotoMask;
      // The result type of findChildViewById is inferred from the assignment. A view that has this
      // id but a different class therefore throws ClassCastException here instead of yielding
      // null.
      View ivPhotoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMask == null) {
        break missingId;
      }

      id = R.id.llBtnVideoAndImage;
      LinearLayout llBtnVideoAndImage = ViewBindings.findChildViewById(rootView, id);
      if (llBtnVideoAndImage == null) {
        break missingId;
      }

      id = R.id.productDetailRvVideoOrPic;
      LoopRecyclerViewPager productDetailRvVideoOrPic = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRvVideoOrPic == null) {
        break missingId;
      }

      id = R.id.productDetailTvVideoOrPicCount;
      FontTextView productDetailTvVideoOrPicCount = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvVideoOrPicCount == null) {
        break missingId;
      }

      id = R.id.productDetailTvVideoOrVideo;
      FontTextView productDetailTvVideoOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvVideoOrVideo == null) {
        break missingId;
      }

      id = R.id.tvMaskTip;
      FontTextView tvMaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTip == null) {
        break missingId;
      }

      return new ViewProductDetailPhotoBinding((ConstraintLayout) rootView, ivPhotoMask,
          llBtnVideoAndImage, productDetailRvVideoOrPic, productDetailTvVideoOrPicCount,
          productDetailTvVideoOrVideo, tvMaskTip);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
