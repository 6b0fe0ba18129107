/*
 * Wraps the item_supplier_tradeshow_third_future layout: a ConstraintLayout root plus eight
 * required child views, each held in a typed final field so callers need no id lookups of their
 * own. Both inflate overloads create the view tree and pass it to bind. bind looks up each child
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only when all eight are found does it call the private constructor, and the fields
 * never change after that.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSupplierTradeshowThirdFutureBinding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same object that was passed to bind, cast to
   * ConstraintLayout, so it is the view the caller inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBooth;

  @NonNull
  public final ImageView ivNextMore;

  @NonNull
  public final FontTextView tvBooth;

  @NonNull
  public final FontTextView tvDateAndLocation;

  @NonNull
  public final FontTextView tvDisplayName;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvShape;

  @NonNull
  public final FontTextView tvShowName;

  private ItemSupplierTradeshowThirdFutureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBooth, @NonNull ImageView ivNextMore,
      @NonNull FontTextView tvBooth, @NonNull FontTextView tvDateAndLocation,
      @NonNull FontTextView tvDisplayName, @NonNull FontTextView tvLine,
      @NonNull FontTextView tvShape, @NonNull FontTextView tvShowName) {
    this.rootView = rootView;
    this.clBooth = clBooth;
    this.ivNextMore = ivNextMore;
    this.tvBooth = tvBooth;
    this.tvDateAndLocation = tvDateAndLocation;
    this.tvDisplayName = tvDisplayName;
    this.tvLine = tvLine;
    this.tvShape = tvShape;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierTradeshowThirdFutureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the returned
    // root stays detached and unsized until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierTradeshowThirdFutureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent's type
    // without attaching the view; attaching is left to the next step. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_supplier_tradeshow_third_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierTradeshowThirdFutureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so after a break id still names the child that was not
    // found. For example, if clBooth and ivNextMore exist but tvBooth does not, the block exits
    // with id equal to R.id.tvBooth and none of the later children are looked up.
    missingId: {
      id = R.id.clBooth;
      ConstraintLayout clBooth = ViewBindings.findChildViewById(rootView, id);
      if (clBooth == null) {
        break missingId;
      }

      id = R.id.ivNextMore;
      ImageView ivNextMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMore == null) {
        break missingId;
      }

      id = R.id.tvBooth;
      FontTextView tvBooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBooth == null) {
        break missingId;
      }

      id = R.id.tvDateAndLocation;
      FontTextView tvDateAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndLocation == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      FontTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvLine;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvShape;
      FontTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tvShowName;
      FontTextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new ItemSupplierTradeshowThirdFutureBinding((ConstraintLayout) rootView, clBooth,
          ivNextMore, tvBooth, tvDateAndLocation, tvDisplayName, tvLine, tvShape, tvShowName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows which child is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
