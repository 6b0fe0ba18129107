/*
 * Binds the item_supplier_product_highlight_list layout: a FrameLayout root holding a product tag
 * view, an item container, a picture, a video icon and four text views, each exposed as a non-null
 * final field. inflate creates the root and hands it to bind, which looks up the eight required
 * ids in order and reports the first missing one by its resource name. Otherwise bind casts the
 * root to FrameLayout and builds the binding. Its fields match those of
 * ItemSupplierProductListBinding apart from the extra homeTagView, which is looked up first.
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
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierProductHighlightListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up before every other id, so a layout that lacks it reports homeTagView even when other
   * views are also missing.
   */
  @NonNull
  public final ProductTagView homeTagView;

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
   * Private; only bind calls it, and only after every lookup has returned a view.
   */
  private ItemSupplierProductHighlightListBinding(@NonNull FrameLayout rootView,
      @NonNull ProductTagView homeTagView, @NonNull ConstraintLayout itemClItemRoot,
      @NonNull RoundedImageView itemIvItemPic, @NonNull ImageView itemIvItemVideo,
      @NonNull FontTextView itemTvItemCount, @NonNull FontTextView itemTvItemDesc,
      @NonNull FontTextView itemTvItemName, @NonNull FontTextView itemTvItemPrice) {
    this.rootView = rootView;
    this.homeTagView = homeTagView;
    this.itemClItemRoot = itemClItemRoot;
    this.itemIvItemPic = itemIvItemPic;
    this.itemIvItemVideo = itemIvItemVideo;
    this.itemTvItemCount = itemTvItemCount;
    this.itemTvItemDesc = itemTvItemDesc;
    this.itemTvItemName = itemTvItemName;
    this.itemTvItemPrice = itemTvItemPrice;
  }

  /**
   * Returns the FrameLayout root, not the itemClItemRoot container, which is a descendant of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierProductHighlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierProductHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so inflate returns the new root. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supplier_product_highlight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view inflated from this layout, but the final cast requires that root to be
   * a FrameLayout.
   */
  @NonNull
  public static ItemSupplierProductHighlightListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeTagView;
      // A null result means no descendant of rootView carries the id; the root itself is not part
      // of the search.
      ProductTagView homeTagView = ViewBindings.findChildViewById(rootView, id);
      if (homeTagView == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeed; a root of any type other than FrameLayout
      // throws ClassCastException at this cast.
      return new ItemSupplierProductHighlightListBinding((FrameLayout) rootView, homeTagView,
          itemClItemRoot, itemIvItemPic, itemIvItemVideo, itemTvItemCount, itemTvItemDesc,
          itemTvItemName, itemTvItemPrice);
    }
    // Turns the first missing id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
