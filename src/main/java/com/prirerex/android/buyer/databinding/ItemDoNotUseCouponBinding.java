/*
 * Binds the item_do_not_use_coupon layout, a LinearLayout with one selection image. The inflate
 * overloads inflate the root detached, add it to the parent on request, and then call bind. bind
 * requires that single image and throws a NullPointerException naming its id if the image is
 * absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ItemDoNotUseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemNotUseCouponIvSelected;

  /**
   * The constructor is private, so only bind creates instances, after the image has been found.
   */
  private ItemDoNotUseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemNotUseCouponIvSelected) {
    this.rootView = rootView;
    this.itemNotUseCouponIvSelected = itemNotUseCouponIvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoNotUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoNotUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_do_not_use_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoNotUseCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any failure leaves id at R.id.itemNotUseCouponIvSelected.
    missingId: {
      id = R.id.itemNotUseCouponIvSelected;
      ImageView itemNotUseCouponIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemNotUseCouponIvSelected == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemDoNotUseCouponBinding((LinearLayout) rootView, itemNotUseCouponIvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
