/*
 * Holds direct references to the views of the item_shopping_cart_product_list layout so callers
 * need no id lookups of their own. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds fourteen child views by id in a fixed order and hands them, with the root,
 * to the private constructor. All fields are final, so getRoot and every view field return the
 * same views for the binding's whole life. If any of the fourteen ids is absent, bind throws and
 * no binding is created.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.InputNumberView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemShoppingCartProductListBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field here is assigned once from the matching bind lookup. bind throws before
   * construction if any lookup returns null, so none of these fields is null.
   */
  @NonNull
  public final CheckedTextView itemShoppingCartCheck;

  @NonNull
  public final FrameLayout itemShoppingCartCheckFl;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods; the bind
   * lookup likewise accepts any view carrying this id.
   */
  @NonNull
  public final View itemShoppingCartMoq;

  @NonNull
  public final ConstraintLayout itemShoppingCartProductInfoLayout;

  @NonNull
  public final ConstraintLayout itemShoppingCartProductInputNumberLayout;

  @NonNull
  public final InputNumberView itemShoppingCartProductInputNumberView;

  @NonNull
  public final RoundedImageView itemShoppingCartProductIvAvatar;

  @NonNull
  public final ImageView itemShoppingCartProductIvUnitPriceMore;

  @NonNull
  public final FontTextView itemShoppingCartProductTvMOQ;

  @NonNull
  public final FontTextView itemShoppingCartProductTvMinimum;

  @NonNull
  public final FontTextView itemShoppingCartProductTvName;

  @NonNull
  public final FontTextView itemShoppingCartProductTvUnitPrice;

  @NonNull
  public final FontTextView itemShoppingCartTvModelNumber;

  @NonNull
  public final FontTextView itemShoppingCartTvNotAvailable;

  /**
   * Only stores its arguments. Several parameters share a type, so swapping two FontTextView
   * arguments would still compile and bind the wrong views; the argument order in bind must follow
   * this list.
   */
  private ItemShoppingCartProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView itemShoppingCartCheck, @NonNull FrameLayout itemShoppingCartCheckFl,
      @NonNull View itemShoppingCartMoq,
      @NonNull ConstraintLayout itemShoppingCartProductInfoLayout,
      @NonNull ConstraintLayout itemShoppingCartProductInputNumberLayout,
      @NonNull InputNumberView itemShoppingCartProductInputNumberView,
      @NonNull RoundedImageView itemShoppingCartProductIvAvatar,
      @NonNull ImageView itemShoppingCartProductIvUnitPriceMore,
      @NonNull FontTextView itemShoppingCartProductTvMOQ,
      @NonNull FontTextView itemShoppingCartProductTvMinimum,
      @NonNull FontTextView itemShoppingCartProductTvName,
      @NonNull FontTextView itemShoppingCartProductTvUnitPrice,
      @NonNull FontTextView itemShoppingCartTvModelNumber,
      @NonNull FontTextView itemShoppingCartTvNotAvailable) {
    this.rootView = rootView;
    this.itemShoppingCartCheck = itemShoppingCartCheck;
    this.itemShoppingCartCheckFl = itemShoppingCartCheckFl;
    this.itemShoppingCartMoq = itemShoppingCartMoq;
    this.itemShoppingCartProductInfoLayout = itemShoppingCartProductInfoLayout;
    this.itemShoppingCartProductInputNumberLayout = itemShoppingCartProductInputNumberLayout;
    this.itemShoppingCartProductInputNumberView = itemShoppingCartProductInputNumberView;
    this.itemShoppingCartProductIvAvatar = itemShoppingCartProductIvAvatar;
    this.itemShoppingCartProductIvUnitPriceMore = itemShoppingCartProductIvUnitPriceMore;
    this.itemShoppingCartProductTvMOQ = itemShoppingCartProductTvMOQ;
    this.itemShoppingCartProductTvMinimum = itemShoppingCartProductTvMinimum;
    this.itemShoppingCartProductTvName = itemShoppingCartProductTvName;
    this.itemShoppingCartProductTvUnitPrice = itemShoppingCartProductTvUnitPrice;
    this.itemShoppingCartTvModelNumber = itemShoppingCartTvModelNumber;
    this.itemShoppingCartTvNotAvailable = itemShoppingCartTvNotAvailable;
  }

  /**
   * Returns the root given to bind. When inflate ran with attachToParent false, this is the view
   * the caller must add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no parent to build layout params for the root, and the
   * root stays unattached.
   */
  @NonNull
  public static ItemShoppingCartProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The inflater then uses parent only to resolve
    // the root's layout params and returns the layout root itself, whereas true would return
    // parent instead; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_shopping_cart_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view whose subtree holds all fourteen ids. The root itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemShoppingCartProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that
      // failed. For example, if itemShoppingCartCheck is found but itemShoppingCartCheckFl is not,
      // id holds R.id.itemShoppingCartCheckFl and the message names that entry.
      id = R.id.itemShoppingCartCheck;
      // The generic lookup casts to the declared type. A view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-id message.
      CheckedTextView itemShoppingCartCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartCheck == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartCheckFl;
      FrameLayout itemShoppingCartCheckFl = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartCheckFl == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartMoq;
      View itemShoppingCartMoq = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartMoq == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductInfoLayout;
      ConstraintLayout itemShoppingCartProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductInputNumberLayout;
      ConstraintLayout itemShoppingCartProductInputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductInputNumberLayout == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductInputNumberView;
      InputNumberView itemShoppingCartProductInputNumberView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductInputNumberView == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductIvAvatar;
      RoundedImageView itemShoppingCartProductIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductIvUnitPriceMore;
      ImageView itemShoppingCartProductIvUnitPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductIvUnitPriceMore == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductTvMOQ;
      FontTextView itemShoppingCartProductTvMOQ = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductTvMOQ == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductTvMinimum;
      FontTextView itemShoppingCartProductTvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductTvMinimum == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductTvName;
      FontTextView itemShoppingCartProductTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductTvName == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartProductTvUnitPrice;
      FontTextView itemShoppingCartProductTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartProductTvUnitPrice == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartTvModelNumber;
      FontTextView itemShoppingCartTvModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTvModelNumber == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartTvNotAvailable;
      FontTextView itemShoppingCartTvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTvNotAvailable == null) {
        break missingId;
      }

      return new ItemShoppingCartProductListBinding((ConstraintLayout) rootView, itemShoppingCartCheck,
          itemShoppingCartCheckFl, itemShoppingCartMoq, itemShoppingCartProductInfoLayout,
          itemShoppingCartProductInputNumberLayout, itemShoppingCartProductInputNumberView,
          itemShoppingCartProductIvAvatar, itemShoppingCartProductIvUnitPriceMore,
          itemShoppingCartProductTvMOQ, itemShoppingCartProductTvMinimum,
          itemShoppingCartProductTvName, itemShoppingCartProductTvUnitPrice,
          itemShoppingCartTvModelNumber, itemShoppingCartTvNotAvailable);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
