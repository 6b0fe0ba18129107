/*
 * Exposes the children of item_following_supplier_video_layout whose root is a CardView: a
 * ConstraintLayout, an image, a click LinearLayout, three FontTextViews, a VideoPlayPrepareView
 * and an inner CardView. inflate builds the tree and calls bind. bind resolves the eight children
 * in declaration order and throws on the first one missing, naming its id. A returned binding
 * therefore has every field non-null, and getRoot gives the outer CardView.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFollowingSupplierVideoLayoutBinding implements ViewBinding {
  /**
   * The outer CardView, which is distinct from the videoPlayRootView field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSupplier;

  @NonNull
  public final RoundedImageView ivSupplier;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvFollowDes;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final VideoPlayPrepareView videoPlayPrepareView;

  /**
   * Found by searching the root's children, so this CardView is nested inside the outer root
   * rather than being the same view.
   */
  @NonNull
  public final CardView videoPlayRootView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemFollowingSupplierVideoLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSupplier, @NonNull RoundedImageView ivSupplier,
      @NonNull LinearLayout llClick, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvFollowDes, @NonNull FontTextView tvSupplierName,
      @NonNull VideoPlayPrepareView videoPlayPrepareView, @NonNull CardView videoPlayRootView) {
    this.rootView = rootView;
    this.clSupplier = clSupplier;
    this.ivSupplier = ivSupplier;
    this.llClick = llClick;
    this.tvDate = tvDate;
    this.tvFollowDes = tvFollowDes;
    this.tvSupplierName = tvSupplierName;
    this.videoPlayPrepareView = videoPlayPrepareView;
    this.videoPlayRootView = videoPlayRootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingSupplierVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingSupplierVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the root is built once with parent's layout
    // params and attached at most once.
    View root = inflater.inflate(R.layout.item_following_supplier_video_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingSupplierVideoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // id is set inside each lookup call; a failure at, say, tvDate leaves id equal to
      // R.id.tvDate, and the lookups after it never run.
      ConstraintLayout clSupplier = ViewBindings.findChildViewById(rootView, id = R.id.clSupplier);
      if (clSupplier == null) {
        break missingId;
      }

      RoundedImageView ivSupplier = ViewBindings.findChildViewById(rootView, id = R.id.ivSupplier);
      if (ivSupplier == null) {
        break missingId;
      }

      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id = R.id.llClick);
      if (llClick == null) {
        break missingId;
      }

      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id = R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      FontTextView tvFollowDes = ViewBindings.findChildViewById(rootView, id = R.id.tvFollowDes);
      if (tvFollowDes == null) {
        break missingId;
      }

      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id = R.id.tvSupplierName);
      if (tvSupplierName == null) {
        break missingId;
      }

      VideoPlayPrepareView videoPlayPrepareView = ViewBindings.findChildViewById(rootView, id = R.id.videoPlayPrepareView);
      if (videoPlayPrepareView == null) {
        break missingId;
      }

      // Last check: reaching the return means all eight lookups succeeded.
      CardView videoPlayRootView = ViewBindings.findChildViewById(rootView, id = R.id.videoPlayRootView);
      if (videoPlayRootView == null) {
        break missingId;
      }

      // The root must be a CardView, matching getRoot's return type; another root type throws
      // ClassCastException here.
      return new ItemFollowingSupplierVideoLayoutBinding((CardView) rootView, clSupplier, ivSupplier,
          llClick, tvDate, tvFollowDes, tvSupplierName, videoPlayPrepareView, videoPlayRootView);
    }
    // Only reachable via a break, and converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
