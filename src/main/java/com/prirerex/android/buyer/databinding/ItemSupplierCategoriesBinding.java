/*
 * Gives typed access to the six child views of the item_supplier_categories layout, including a
 * nested RecyclerView, rvTwoList. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up every child by id and only then calls the private constructor, so a
 * binding exists only when all six were found. The root must be a ConstraintLayout, since bind
 * casts it to one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSupplierCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNextShow;

  @NonNull
  public final RecyclerView rvTwoList;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only path to an instance; it stores what it is given and checks
   * nothing itself.
   */
  private ItemSupplierCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivCheck, @NonNull ImageView ivNextShow,
      @NonNull RecyclerView rvTwoList, @NonNull FontTextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivCheck = ivCheck;
    this.ivNextShow = ivNextShow;
    this.rvTwoList = rvTwoList;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, because with true LayoutInflater
    // returns the parent rather than the item root, and bind would cast the wrong view. When
    // attachToParent is true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_supplier_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in a fixed order: if clView and ivCheck exist but ivNextShow does not, id still
      // holds R.id.ivNextShow when the block is left.
      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivNextShow;
      ImageView ivNextShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextShow == null) {
        break missingId;
      }

      id = R.id.rvTwoList;
      RecyclerView rvTwoList = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoList == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSupplierCategoriesBinding((ConstraintLayout) rootView, clView, ivCheck,
          ivNextShow, rvTwoList, tvName, vDivider);
    }
    // getResourceName turns the int id into its package:id/name form, so the message ends with,
    // for example, id/ivNextShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
