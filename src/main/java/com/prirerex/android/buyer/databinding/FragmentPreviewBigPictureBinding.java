/*
 * Holds references to the views of the layout fragment_preview_big_picture: a LinearLayout, a
 * BannerViewPager, an ImageView, a FontTextView and the root ConstraintLayout itself. inflate
 * builds the tree and passes its root to bind, which finds the child views by id and throws naming
 * the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentPreviewBigPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPictureCount;

  @NonNull
  public final BannerViewPager pictureBVP;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout pictureConstraintLayout;

  @NonNull
  public final ImageView pictureIvClose;

  @NonNull
  public final FontTextView pictureTvCount;

  private FragmentPreviewBigPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPictureCount, @NonNull BannerViewPager pictureBVP,
      @NonNull ConstraintLayout pictureConstraintLayout, @NonNull ImageView pictureIvClose,
      @NonNull FontTextView pictureTvCount) {
    this.rootView = rootView;
    this.llPictureCount = llPictureCount;
    this.pictureBVP = pictureBVP;
    this.pictureConstraintLayout = pictureConstraintLayout;
    this.pictureIvClose = pictureIvClose;
    this.pictureTvCount = pictureTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_preview_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBigPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks here to the throw, with id naming the missing view. For example, when
    // pictureIvClose is absent, llPictureCount and pictureBVP have been found, the cast has run,
    // and the message names R.id.pictureIvClose.
    missingId: {
      id = R.id.llPictureCount;
      LinearLayout llPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (llPictureCount == null) {
        break missingId;
      }

      id = R.id.pictureBVP;
      BannerViewPager pictureBVP = ViewBindings.findChildViewById(rootView, id);
      if (pictureBVP == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException after two views were found, not the missing-view exception.
      ConstraintLayout pictureConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.pictureIvClose;
      ImageView pictureIvClose = ViewBindings.findChildViewById(rootView, id);
      if (pictureIvClose == null) {
        break missingId;
      }

      id = R.id.pictureTvCount;
      FontTextView pictureTvCount = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvCount == null) {
        break missingId;
      }

      return new FragmentPreviewBigPictureBinding((ConstraintLayout) rootView, llPictureCount,
          pictureBVP, pictureConstraintLayout, pictureIvClose, pictureTvCount);
    }
    // The id of the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
