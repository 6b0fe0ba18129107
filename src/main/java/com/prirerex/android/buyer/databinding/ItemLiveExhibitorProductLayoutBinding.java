/*
 * Maps the item_live_exhibitor_product_layout layout, rooted at a CardView, to six typed child
 * views: a RoundedImageView, an ImageView, a ProductTagView and three FontTextViews. Callers get
 * an instance from inflate, which inflates the layout and then calls bind, or from bind on a view
 * already inflated from it. bind checks each id in turn and builds the object only once all six
 * views are found; otherwise it throws, naming the first missing view. The finished object holds
 * fixed references and nothing else.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveExhibitorProductLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final ImageView ivItemVideo;

  /**
   * A ProductTagView from this app's ui.view package; bind requires it to be present under the
   * root like every other view here.
   */
  @NonNull
  public final ProductTagView productTagView;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPiece;

  @NonNull
  public final FontTextView tvProductPrice;

  /**
   * Private, so every instance comes from bind with arguments already checked against null.
   */
  private ItemLiveExhibitorProductLayoutBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgProduct, @NonNull ImageView ivItemVideo,
      @NonNull ProductTagView productTagView, @NonNull FontTextView tvProductName,
      @NonNull FontTextView tvProductPiece, @NonNull FontTextView tvProductPrice) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.ivItemVideo = ivItemVideo;
    this.productTagView = productTagView;
    this.tvProductName = tvProductName;
    this.tvProductPiece = tvProductPiece;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExhibitorProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExhibitorProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root and not the parent.
    View root = inflater.inflate(R.layout.item_live_exhibitor_product_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExhibitorProductLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break from this block bypasses the constructor and lands on the exception code.
    missingId: {
      id = R.id.imgProduct;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.ivItemVideo;
      ImageView ivItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideo == null) {
        break missingId;
      }

      id = R.id.productTagView;
      // Found by id like the standard views; if the layout has no view with this id, the lookup
      // returns null and bind throws.
      ProductTagView productTagView = ViewBindings.findChildViewById(rootView, id);
      if (productTagView == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPiece;
      FontTextView tvProductPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPiece == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CardView, for example when it
      // was inflated from another layout.
      return new ItemLiveExhibitorProductLayoutBinding((CardView) rootView, imgProduct, ivItemVideo,
          productTagView, tvProductName, tvProductPiece, tvProductPrice);
    }
    // Example: if ivItemVideo and tvProductPrice are both absent, the break happens at
    // ivItemVideo, the second lookup, so only a name ending in "id/ivItemVideo" appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
