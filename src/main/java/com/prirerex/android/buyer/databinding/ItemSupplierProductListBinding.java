/*
 * Binds the item_supplier_product_list layout, a FrameLayout root around an item container, a
 * picture, a video icon and four text views, to seven non-null final fields. Both inflate
 * overloads end in bind, which looks up each id in declaration order. bind stops at the first id
 * that is absent and throws with its resource name; otherwise it casts the root to FrameLayout and
 * calls the private constructor. The class keeps no state beyond these references.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first; if it is missing, the error names itemClItemRoot and the other six ids are
   * never searched.
   */
  @NonNull
  public final ConstraintLayout itemClItemRoot;

  @NonNull
  public final RoundedImageView itemIvItemPic;

  @NonNull
  public final ImageView itemIvItemVideo;

  @NonNull
  public final FontTextView itemTvItemCount;

  @NonNull
  public final FontTextView itemTvItemDesc;

  @NonNull
  public final FontTextView itemTvItemName;

  @NonNull
  public final FontTextView itemTvItemPrice;

  /**
   * Private and does no checks of its own; bind makes sure every argument is non-null before
   * calling it.
   */
  private ItemSupplierProductListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemClItemRoot, @NonNull RoundedImageView itemIvItemPic,
      @NonNull ImageView itemIvItemVideo, @NonNull FontTextView itemTvItemCount,
      @NonNull FontTextView itemTvItemDesc, @NonNull FontTextView itemTvItemName,
      @NonNull FontTextView itemTvItemPrice) {
    this.rootView = rootView;
    this.itemClItemRoot = itemClItemRoot;
    this.itemIvItemPic = itemIvItemPic;
    this.itemIvItemVideo = itemIvItemVideo;
    this.itemTvItemCount = itemTvItemCount;
    this.itemTvItemDesc = itemTvItemDesc;
    this.itemTvItemName = itemTvItemName;
    this.itemTvItemPrice = itemTvItemPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout parameters be built and still
    // makes inflate return the new root, which bind needs.
    View root = inflater.inflate(R.layout.item_supplier_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with itemTvItemDesc absent, the first four lookups succeed, id is left at
      // itemTvItemDesc and the block is exited, so the message names that id.
      id = R.id.itemClItemRoot;
      ConstraintLayout itemClItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemClItemRoot == null) {
        break missingId;
      }

      id = R.id.itemIvItemPic;
      RoundedImageView itemIvItemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemIvItemPic == null) {
        break missingId;
      }

      id = R.id.itemIvItemVideo;
      ImageView itemIvItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemIvItemVideo == null) {
        break missingId;
      }

      id = R.id.itemTvItemCount;
      FontTextView itemTvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvItemCount == null) {
        break missingId;
      }

      id = R.id.itemTvItemDesc;
      FontTextView itemTvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvItemDesc == null) {
        break missingId;
      }

      id = R.id.itemTvItemName;
      FontTextView itemTvItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvItemName == null) {
        break missingId;
      }

      id = R.id.itemTvItemPrice;
      FontTextView itemTvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvItemPrice == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemSupplierProductListBinding((FrameLayout) rootView, itemClItemRoot,
          itemIvItemPic, itemIvItemVideo, itemTvItemCount, itemTvItemDesc, itemTvItemName,
          itemTvItemPrice);
    }
    // getResourceName gives the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
