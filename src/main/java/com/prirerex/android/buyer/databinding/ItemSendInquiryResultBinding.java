/*
 * Wraps the item_send_inquiry_result layout: a product image, a tag view, a play-button image and
 * four FontTextViews for the name, price, piece and MOQ text. clCard is the root itself rather
 * than a separate child, so the binding holds the same ConstraintLayout twice. Bind checks the six
 * child views in a fixed order and throws on the first one it cannot find, naming its id. The
 * inflate overloads only inflate the layout, optionally attach it, and then call bind.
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

public final class ItemSendInquiryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. Bind assigns it by casting the root, not by a lookup, so
   * it can never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Uses RoundedImageView from the makeramen library, so a plain ImageView under this id in the
   * layout would fail the typed lookup.
   */
  @NonNull
  public final RoundedImageView ivProductImg;

  /**
   * ProductTagView is the app's own view from its ui.view package, and it is found like any other
   * child.
   */
  @NonNull
  public final ProductTagView orderLabelView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPiece;

  @NonNull
  public final FontTextView tvProductPrice;

  private ItemSendInquiryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull RoundedImageView ivProductImg,
      @NonNull ProductTagView orderLabelView, @NonNull ImageView playButton,
      @NonNull FontTextView tvProductMoq, @NonNull FontTextView tvProductName,
      @NonNull FontTextView tvProductPiece, @NonNull FontTextView tvProductPrice) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivProductImg = ivProductImg;
    this.orderLabelView = orderLabelView;
    this.playButton = playButton;
    this.tvProductMoq = tvProductMoq;
    this.tvProductName = tvProductName;
    this.tvProductPiece = tvProductPiece;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the inflated root keeps only the layout params it declares
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching still gives the root layout params that match the
    // parent. Attaching happens only through addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_inquiry_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInquiryResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.ivProductImg;
      // The lookups run in the order image, tag, play button, MOQ, name, piece, price; if both the
      // image and the price are absent, the error names ivProductImg.
      RoundedImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.orderLabelView;
      ProductTagView orderLabelView = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.tvProductMoq;
      FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq == null) {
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

      // The root appears twice in this call, once as rootView and once as clCard, so changes made
      // through either field affect the same view.
      return new ItemSendInquiryResultBinding((ConstraintLayout) rootView, clCard, ivProductImg,
          orderLabelView, playButton, tvProductMoq, tvProductName, tvProductPiece, tvProductPrice);
    }
    // id holds the first lookup that returned null; getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
