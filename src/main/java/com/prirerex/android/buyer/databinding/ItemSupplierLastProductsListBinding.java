/*
 * Binds the item_supplier_last_products_list layout, whose root is a FrameLayout, to typed fields
 * for its eight child views. inflate inflates the layout and passes the root to bind. bind looks
 * up every child by ID, in field order, inside a labeled block, and builds the binding only if all
 * eight are found. The first missing child ends the search and is reported by resource name in a
 * NullPointerException.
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

public final class ItemSupplierLastProductsListBinding implements ViewBinding {
  /**
   * Unlike the other fields, this root is not looked up; it is the view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductTagView homeTagView;

  /**
   * Found by ID like the other children, so despite its name it is a descendant of the FrameLayout
   * root, not the root itself.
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
   * Private, so bind is the only way to obtain an instance, and every reference is set before the
   * binding is handed out.
   */
  private ItemSupplierLastProductsListBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then has no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static ItemSupplierLastProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierLastProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation and attachment separate, while parent still shapes the root's layout
    // params; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_supplier_last_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierLastProductsListBinding bind(@NonNull View rootView) {
    int id;
    // Each break targets this label, so control skips the return and reaches the throw with id
    // unchanged.
    missingId: {
      id = R.id.homeTagView;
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

      return new ItemSupplierLastProductsListBinding((FrameLayout) rootView, homeTagView,
          itemClItemRoot, itemIvItemPic, itemIvItemVideo, itemTvItemCount, itemTvItemDesc,
          itemTvItemName, itemTvItemPrice);
    }
    // For example, if the layout lacked itemTvItemPrice, seven lookups succeed, id is left as
    // R.id.itemTvItemPrice, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
