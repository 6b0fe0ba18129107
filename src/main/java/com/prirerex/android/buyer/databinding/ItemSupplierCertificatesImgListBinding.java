/*
 * Gives typed access to a FrameLayout, an ImageView and a FontTextView inside the
 * item_supplier_certificates_img_list layout. bind looks each one up by id in the order
 * flCertification, itemIvCertificates, tvCertification. It calls the private constructor only when
 * all three exist, so the public fields are never null. Both inflate overloads end in bind, and
 * the layout root must be a ConstraintLayout.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSupplierCertificatesImgListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCertification;

  @NonNull
  public final ImageView itemIvCertificates;

  @NonNull
  public final FontTextView tvCertification;

  private ItemSupplierCertificatesImgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCertification, @NonNull ImageView itemIvCertificates,
      @NonNull FontTextView tvCertification) {
    this.rootView = rootView;
    this.flCertification = flCertification;
    this.itemIvCertificates = itemIvCertificates;
    this.tvCertification = tvCertification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierCertificatesImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierCertificatesImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root itself; attaching is
    // done afterwards, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_supplier_certificates_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierCertificatesImgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break always leaves id naming the view
      // that failed.
      id = R.id.flCertification;
      FrameLayout flCertification = ViewBindings.findChildViewById(rootView, id);
      if (flCertification == null) {
        break missingId;
      }

      id = R.id.itemIvCertificates;
      ImageView itemIvCertificates = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCertificates == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      FontTextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      return new ItemSupplierCertificatesImgListBinding((ConstraintLayout) rootView,
          flCertification, itemIvCertificates, tvCertification);
    }
    // If only tvCertification is missing, this yields its package:id/tvCertification name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
