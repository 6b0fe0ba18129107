/*
 * Gives typed access to six views of the fragment_order_detail_note layout under a
 * ConstraintLayout root. There are two groups, each made of a nested ConstraintLayout and two
 * FontTextViews, one group for the buyer and one for the supplier. inflate builds the tree and
 * passes the root to bind. bind looks up all six views below the root, fails on the first one
 * absent with an exception naming its id, and otherwise fills the final fields through the private
 * constructor.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentOrderDetailNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView orderDetailTvNoteBuyer;

  @NonNull
  public final FontTextView orderDetailTvNoteBuyerDesc;

  /**
   * The nested layouts are found by their own ids, independent of their child text views. The
   * holder can therefore reach both a group and its members without walking the hierarchy.
   */
  @NonNull
  public final ConstraintLayout orderDetailTvNoteBuyerLayout;

  @NonNull
  public final FontTextView orderDetailTvNoteSupplier;

  @NonNull
  public final FontTextView orderDetailTvNoteSupplierDesc;

  @NonNull
  public final ConstraintLayout orderDetailTvNoteSupplierLayout;

  private FragmentOrderDetailNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView orderDetailTvNoteBuyer,
      @NonNull FontTextView orderDetailTvNoteBuyerDesc,
      @NonNull ConstraintLayout orderDetailTvNoteBuyerLayout,
      @NonNull FontTextView orderDetailTvNoteSupplier,
      @NonNull FontTextView orderDetailTvNoteSupplierDesc,
      @NonNull ConstraintLayout orderDetailTvNoteSupplierLayout) {
    this.rootView = rootView;
    this.orderDetailTvNoteBuyer = orderDetailTvNoteBuyer;
    this.orderDetailTvNoteBuyerDesc = orderDetailTvNoteBuyerDesc;
    this.orderDetailTvNoteBuyerLayout = orderDetailTvNoteBuyerLayout;
    this.orderDetailTvNoteSupplier = orderDetailTvNoteSupplier;
    this.orderDetailTvNoteSupplierDesc = orderDetailTvNoteSupplierDesc;
    this.orderDetailTvNoteSupplierLayout = orderDetailTvNoteSupplierLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's ConstraintLayout for bind's cast. A
    // non-null parent still yields LayoutParams. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run buyer views first, then supplier views. Example: with
    // orderDetailTvNoteBuyerDesc and orderDetailTvNoteSupplier both missing, the exception names
    // orderDetailTvNoteBuyerDesc, and the supplier lookups never run.
    missingId: {
      id = R.id.orderDetailTvNoteBuyer;
      FontTextView orderDetailTvNoteBuyer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvNoteBuyer == null) {
        break missingId;
      }

      id = R.id.orderDetailTvNoteBuyerDesc;
      FontTextView orderDetailTvNoteBuyerDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvNoteBuyerDesc == null) {
        break missingId;
      }

      id = R.id.orderDetailTvNoteBuyerLayout;
      // The search covers every descendant of the root, so this layout is found even if it sits
      // inside other containers. A view with this id that is not a ConstraintLayout fails the
      // assignment with ClassCastException rather than returning null.
      ConstraintLayout orderDetailTvNoteBuyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvNoteBuyerLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailTvNoteSupplier;
      FontTextView orderDetailTvNoteSupplier = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvNoteSupplier == null) {
        break missingId;
      }

      id = R.id.orderDetailTvNoteSupplierDesc;
      FontTextView orderDetailTvNoteSupplierDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvNoteSupplierDesc == null) {
        break missingId;
      }

      id = R.id.orderDetailTvNoteSupplierLayout;
      ConstraintLayout orderDetailTvNoteSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvNoteSupplierLayout == null) {
        break missingId;
      }

      // The outer root must itself be a ConstraintLayout. It is cast rather than looked up,
      // because the search never matches the root.
      return new FragmentOrderDetailNoteBinding((ConstraintLayout) rootView,
          orderDetailTvNoteBuyer, orderDetailTvNoteBuyerDesc, orderDetailTvNoteBuyerLayout,
          orderDetailTvNoteSupplier, orderDetailTvNoteSupplierDesc, orderDetailTvNoteSupplierLayout
          );
    }
    // The numeric id is turned into its package:type/name form for the message. This step runs
    // only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
