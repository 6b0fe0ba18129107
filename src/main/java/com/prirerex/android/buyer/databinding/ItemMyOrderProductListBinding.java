/*
 * Binds the item_my_order_product_list layout to typed fields. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up one rounded image
 * view and two font text views by id and stores them, with the root, in final fields. Callers then
 * read those fields instead of searching the tree again, and getRoot gives them the view to place.
 * bind throws before construction if any of the three ids is absent, so a returned binding holds
 * no null view.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyOrderProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView orderImgPic;

  @NonNull
  public final FontTextView orderTvPrice;

  @NonNull
  public final FontTextView orderTvProductName;

  private ItemMyOrderProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView orderImgPic, @NonNull FontTextView orderTvPrice,
      @NonNull FontTextView orderTvProductName) {
    this.rootView = rootView;
    this.orderImgPic = orderImgPic;
    this.orderTvPrice = orderTvPrice;
    this.orderTvProductName = orderTvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching LayoutParams. Attaching through the
    // inflater would return the parent rather than the new root, and bind needs the root. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_my_order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.orderImgPic;
      // findChildViewById searches the root's descendants. If the view found under this id is not
      // a RoundedImageView, the assignment throws ClassCastException rather than reaching the null
      // check.
      RoundedImageView orderImgPic = ViewBindings.findChildViewById(rootView, id);
      if (orderImgPic == null) {
        break missingId;
      }

      id = R.id.orderTvPrice;
      FontTextView orderTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPrice == null) {
        break missingId;
      }

      id = R.id.orderTvProductName;
      FontTextView orderTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderTvProductName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemMyOrderProductListBinding((ConstraintLayout) rootView, orderImgPic,
          orderTvPrice, orderTvProductName);
    }
    // id still holds the last id tried, which is the first missing one. If orderTvPrice is absent,
    // getResourceName gives a "package:id/orderTvPrice" string, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
