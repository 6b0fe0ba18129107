/*
 * Binds the item_supplier_tradeshow_third_past layout: a ConstraintLayout root and nine required
 * children, one of them tvBoothNum, which the future-show binding above does not have. The two
 * inflate overloads create the views and pass them to bind. bind finds each child by id in the
 * order of its fields and aborts at the first absent one with a NullPointerException naming it.
 * Otherwise it builds the immutable holder through the private constructor, so every public field
 * is non-null for the life of the instance.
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

public final class ItemSupplierTradeshowThirdPastBinding implements ViewBinding {
  /**
   * This is what getRoot returns. It is the view passed to bind, so code that adds the item to a
   * list or container must use this object.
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
  public final FontTextView tvBoothNum;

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

  private ItemSupplierTradeshowThirdPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBooth, @NonNull ImageView ivNextMore,
      @NonNull FontTextView tvBooth, @NonNull FontTextView tvBoothNum,
      @NonNull FontTextView tvDateAndLocation, @NonNull FontTextView tvDisplayName,
      @NonNull FontTextView tvLine, @NonNull FontTextView tvShape,
      @NonNull FontTextView tvShowName) {
    this.rootView = rootView;
    this.clBooth = clBooth;
    this.ivNextMore = ivNextMore;
    this.tvBooth = tvBooth;
    this.tvBoothNum = tvBoothNum;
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
  public static ItemSupplierTradeshowThirdPastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params until it is
    // placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierTradeshowThirdPastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and false keeps the view
    // unattached. The explicit addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_tradeshow_third_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierTradeshowThirdPastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, and each one records its id first. If, say, tvBoothNum is
    // the only child missing, the block exits right after the tvBooth check succeeds, with id
    // holding R.id.tvBoothNum, and the five later views are never searched.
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

      id = R.id.tvBoothNum;
      FontTextView tvBoothNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothNum == null) {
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

      // Reached only when all nine children were found. Casting rootView requires the layout's top
      // view to be a ConstraintLayout, and any other type raises ClassCastException.
      return new ItemSupplierTradeshowThirdPastBinding((ConstraintLayout) rootView, clBooth,
          ivNextMore, tvBooth, tvBoothNum, tvDateAndLocation, tvDisplayName, tvLine, tvShape,
          tvShowName);
    }
    // Resolves the failing id to its resource name for the message. An id that is unknown to these
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
