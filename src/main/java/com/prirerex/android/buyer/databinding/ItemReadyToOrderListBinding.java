/*
 * Holds typed references to the views of one ready-to-order list row: a rounded picture, a video
 * marker image, a product tag view and four text fields named for minimum order quantity, its
 * unit, name and price. inflate creates the tree and passes the root to bind. bind finds each
 * child below the root in a fixed order and returns a holder only when all seven exist; otherwise
 * it throws with the first missing id.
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
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReadyToOrderListBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot, which the ViewBinding interface
   * requires so callers can place the row in a list or screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rtoItemIvPic;

  @NonNull
  public final ImageView rtoItemIvVideo;

  @NonNull
  public final ProductTagView rtoItemProductTagView;

  @NonNull
  public final FontTextView rtoItemTvMoq;

  @NonNull
  public final FontTextView rtoItemTvMoqUnit;

  @NonNull
  public final FontTextView rtoItemTvName;

  @NonNull
  public final FontTextView rtoItemTvPrice;

  private ItemReadyToOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rtoItemIvPic, @NonNull ImageView rtoItemIvVideo,
      @NonNull ProductTagView rtoItemProductTagView, @NonNull FontTextView rtoItemTvMoq,
      @NonNull FontTextView rtoItemTvMoqUnit, @NonNull FontTextView rtoItemTvName,
      @NonNull FontTextView rtoItemTvPrice) {
    this.rootView = rootView;
    this.rtoItemIvPic = rtoItemIvPic;
    this.rtoItemIvVideo = rtoItemIvVideo;
    this.rtoItemProductTagView = rtoItemProductTagView;
    this.rtoItemTvMoq = rtoItemTvMoq;
    this.rtoItemTvMoqUnit = rtoItemTvMoqUnit;
    this.rtoItemTvName = rtoItemTvName;
    this.rtoItemTvPrice = rtoItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadyToOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so
    // callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadyToOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means the returned view is the row
    // itself, not the parent, so bind receives the right root.
    View root = inflater.inflate(R.layout.item_ready_to_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadyToOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The checks run in field order. If both the picture and the video are missing, only the
      // picture's id is reported.
      RoundedImageView rtoItemIvPic = ViewBindings.findChildViewById(rootView, R.id.rtoItemIvPic);
      if (rtoItemIvPic == null) {
        id = R.id.rtoItemIvPic;
        break missingId;
      }

      ImageView rtoItemIvVideo = ViewBindings.findChildViewById(rootView, R.id.rtoItemIvVideo);
      if (rtoItemIvVideo == null) {
        id = R.id.rtoItemIvVideo;
        break missingId;
      }

      ProductTagView rtoItemProductTagView = ViewBindings.findChildViewById(rootView, R.id.rtoItemProductTagView);
      if (rtoItemProductTagView == null) {
        id = R.id.rtoItemProductTagView;
        break missingId;
      }

      FontTextView rtoItemTvMoq = ViewBindings.findChildViewById(rootView, R.id.rtoItemTvMoq);
      if (rtoItemTvMoq == null) {
        id = R.id.rtoItemTvMoq;
        break missingId;
      }

      FontTextView rtoItemTvMoqUnit = ViewBindings.findChildViewById(rootView, R.id.rtoItemTvMoqUnit);
      if (rtoItemTvMoqUnit == null) {
        id = R.id.rtoItemTvMoqUnit;
        break missingId;
      }

      FontTextView rtoItemTvName = ViewBindings.findChildViewById(rootView, R.id.rtoItemTvName);
      if (rtoItemTvName == null) {
        id = R.id.rtoItemTvName;
        break missingId;
      }

      FontTextView rtoItemTvPrice = ViewBindings.findChildViewById(rootView, R.id.rtoItemTvPrice);
      if (rtoItemTvPrice == null) {
        id = R.id.rtoItemTvPrice;
        break missingId;
      }

      // The root cast runs only after all seven lookups pass, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemReadyToOrderListBinding((ConstraintLayout) rootView, rtoItemIvPic,
          rtoItemIvVideo, rtoItemProductTagView, rtoItemTvMoq, rtoItemTvMoqUnit, rtoItemTvName,
          rtoItemTvPrice);
    }
    // Only the break paths lead here, so id always holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
