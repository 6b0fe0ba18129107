/*
 * Binds item_flow_product_image_layout to a typed handle whose one child, productIv, is a
 * RoundedImageView. Inflation runs through bind, which looks the child up once under the root. It
 * then either returns a binding holding that child with the ConstraintLayout root, or throws
 * naming the id it couldn't find.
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

public final class ItemFlowProductImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView productIv;

  private ItemFlowProductImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView productIv) {
    this.rootView = rootView;
    this.productIv = productIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_flow_product_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowProductImageLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // The assignment inside the call leaves id set to R.id.productIv, which the code after the
      // block reads if the lookup returns null.
      RoundedImageView productIv = ViewBindings.findChildViewById(rootView, id = R.id.productIv);
      if (productIv == null) {
        break missingId;
      }

      return new ItemFlowProductImageLayoutBinding((ConstraintLayout) rootView, productIv);
    }
    // Reached only through the break, so id always holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
