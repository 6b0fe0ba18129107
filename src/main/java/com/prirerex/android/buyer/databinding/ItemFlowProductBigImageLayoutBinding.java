/*
 * Wraps the inflated item_flow_product_big_image_layout tree so callers reach its ImageView
 * productIv through a field instead of a lookup. Both inflate overloads end in bind. bind finds
 * productIv under the root and throws with the missing id's resource name if it is absent, and
 * getRoot hands back the ConstraintLayout root.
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

public final class ItemFlowProductBigImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productIv;

  private ItemFlowProductBigImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productIv) {
    this.rootView = rootView;
    this.productIv = productIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowProductBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowProductBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets that parent's layout params, and attaches separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_product_big_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowProductBigImageLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      ImageView productIv = ViewBindings.findChildViewById(rootView, id = R.id.productIv);
      if (productIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFlowProductBigImageLayoutBinding((ConstraintLayout) rootView, productIv);
    }
    // Turns the numeric id into a full name such as com.prirerex.android.buyer:id/productIv for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
