/*
 * Gives typed access to the seven children of item_followed_supplier: an image, a
 * SupplierFlagView, a TagFlowLayout and four FontTextViews. The two inflate overloads build the
 * tree and hand it to bind. bind looks each child up under the ConstraintLayout root in
 * declaration order. The first missing child stops the search and throws with that id's resource
 * name, so a binding is returned only when all seven are present.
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

import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFollowedSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivSupplierImg;

  @NonNull
  public final SupplierFlagView sfSupplier;

  @NonNull
  public final TagFlowLayout tfSupplier;

  @NonNull
  public final FontTextView tvSupplierMain;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final FontTextView tvSupplierRate;

  @NonNull
  public final FontTextView tvSupplierTime;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ItemFollowedSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivSupplierImg, @NonNull SupplierFlagView sfSupplier,
      @NonNull TagFlowLayout tfSupplier, @NonNull FontTextView tvSupplierMain,
      @NonNull FontTextView tvSupplierName, @NonNull FontTextView tvSupplierRate,
      @NonNull FontTextView tvSupplierTime) {
    this.rootView = rootView;
    this.ivSupplierImg = ivSupplierImg;
    this.sfSupplier = sfSupplier;
    this.tfSupplier = tfSupplier;
    this.tvSupplierMain = tvSupplierMain;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierRate = tvSupplierRate;
    this.tvSupplierTime = tvSupplierTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is left to the explicit addView so the
    // same bind call runs in both cases.
    View root = inflater.inflate(R.layout.item_followed_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedSupplierBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // id is reassigned before each of the seven lookups, so at any break it names the view that
      // just failed; for example, a layout lacking tfSupplier and tvSupplierTime reports
      // tfSupplier, the earlier of the two.
      RoundedImageView ivSupplierImg = ViewBindings.findChildViewById(rootView, id = R.id.ivSupplierImg);
      if (ivSupplierImg == null) {
        break missingId;
      }

      SupplierFlagView sfSupplier = ViewBindings.findChildViewById(rootView, id = R.id.sfSupplier);
      if (sfSupplier == null) {
        break missingId;
      }

      TagFlowLayout tfSupplier = ViewBindings.findChildViewById(rootView, id = R.id.tfSupplier);
      if (tfSupplier == null) {
        break missingId;
      }

      FontTextView tvSupplierMain = ViewBindings.findChildViewById(rootView, id = R.id.tvSupplierMain);
      if (tvSupplierMain == null) {
        break missingId;
      }

      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id = R.id.tvSupplierName);
      if (tvSupplierName == null) {
        break missingId;
      }

      FontTextView tvSupplierRate = ViewBindings.findChildViewById(rootView, id = R.id.tvSupplierRate);
      if (tvSupplierRate == null) {
        break missingId;
      }

      FontTextView tvSupplierTime = ViewBindings.findChildViewById(rootView, id = R.id.tvSupplierTime);
      if (tvSupplierTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException instead of returning.
      return new ItemFollowedSupplierBinding((ConstraintLayout) rootView, ivSupplierImg, sfSupplier,
          tfSupplier, tvSupplierMain, tvSupplierName, tvSupplierRate, tvSupplierTime);
    }
    // getResourceName produces the package:type/entry form of the id, e.g. ending in
    // id/tvSupplierRate, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
