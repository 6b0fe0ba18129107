/*
 * Binds the item_my_order_more_product_list_list layout, whose root ConstraintLayout must contain
 * one RoundedImageView, orderImgPic. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up orderImgPic and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyOrderMoreProductListListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView orderImgPic;

  private ItemMyOrderMoreProductListListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView orderImgPic) {
    this.rootView = rootView;
    this.orderImgPic = orderImgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderMoreProductListListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderMoreProductListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's own root for bind; a true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_my_order_more_product_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderMoreProductListListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only break out of this block is a missing orderImgPic, so the
    // error path always reports that id.
    missingId: {
      id = R.id.orderImgPic;
      RoundedImageView orderImgPic = ViewBindings.findChildViewById(rootView, id);
      if (orderImgPic == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemMyOrderMoreProductListListBinding((ConstraintLayout) rootView, orderImgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
