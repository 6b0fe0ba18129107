/*
 * Binds the item_favorite_video_layout tree, rooted at a CardView, to typed fields for an inner
 * CardView, a ShapeableImageView and four FontTextViews. inflate produces the tree, and bind
 * resolves six required children in order. It returns a binding only when all exist; otherwise it
 * throws with the first missing ID's name.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFavoriteVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Distinct from rootView even though both are CardViews: bind finds it with findChildViewById,
   * which searches below the root and never returns the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView shareIvVideo;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvRemove;

  @NonNull
  public final FontTextView tvSupplierName;

  private ItemFavoriteVideoLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView shareIvVideo, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvProductName, @NonNull FontTextView tvRemove,
      @NonNull FontTextView tvSupplierName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shareIvVideo = shareIvVideo;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvRemove = tvRemove;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root, so its layout_
    // attributes from XML are dropped. The three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each step sets id before the lookup so the error path can report which ID failed. If
    // tvRemove alone is missing, cardView through tvProductName succeed and the message names
    // tvRemove.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shareIvVideo;
      ShapeableImageView shareIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareIvVideo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      FontTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a CardView,
      // even after all six children were found.
      return new ItemFavoriteVideoLayoutBinding((CardView) rootView, cardView, shareIvVideo, tvDate,
          tvProductName, tvRemove, tvSupplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
