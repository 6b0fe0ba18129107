/*
 * Binds the item_home_feed_supplier_img layout, a constraint root with one rounded image. inflate
 * produces the root and calls bind, which finds the image by id and returns the pair, or throws if
 * the image is absent.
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

public final class ItemHomeFeedSupplierImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHomeFeedSupplierJump;

  /**
   * Private constructor: instances come only from bind, after the image lookup has succeeded.
   */
  private ItemHomeFeedSupplierImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHomeFeedSupplierJump) {
    this.rootView = rootView;
    this.ivHomeFeedSupplierJump = ivHomeFeedSupplierJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedSupplierImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no layout params from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedSupplierImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feed_supplier_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedSupplierImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHomeFeedSupplierJump;
      // Returns null when no descendant carries this id, which sends control to the error path
      // below.
      RoundedImageView ivHomeFeedSupplierJump = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFeedSupplierJump == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemHomeFeedSupplierImgBinding((ConstraintLayout) rootView, ivHomeFeedSupplierJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
