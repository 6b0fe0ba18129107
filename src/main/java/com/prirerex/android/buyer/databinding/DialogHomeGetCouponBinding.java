/*
 * Binds the views of the dialog_home_get_coupon layout to typed fields so callers need no lookups
 * of their own. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * ivCloseCoupon, ivGet and viewClick, then builds the instance through the private constructor. A
 * missing view stops binding with a NullPointerException that names its resource, so a returned
 * binding always holds all three views.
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

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogHomeGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCoupon;

  @NonNull
  public final RoundedImageView ivGet;

  @NonNull
  public final View viewClick;

  /**
   * Private, so bind is the one path that creates a binding, and every field is set from a view it
   * found.
   */
  private DialogHomeGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCoupon, @NonNull RoundedImageView ivGet,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivCloseCoupon = ivCloseCoupon;
    this.ivGet = ivGet;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so LayoutInflater applies no layout params
    // from a container to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so root is the layout itself
    // rather than the parent that LayoutInflater returns when attaching. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGetCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.ivCloseCoupon;
      ImageView ivCloseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCoupon == null) {
        break missingId;
      }

      id = R.id.ivGet;
      RoundedImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root of another type throws
      // ClassCastException here.
      return new DialogHomeGetCouponBinding((ConstraintLayout) rootView, ivCloseCoupon, ivGet,
          viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
