/*
 * Binds an RFI multiple-list item: a ConstraintLayout root that includes a single-RFI layout, a
 * RecyclerView, a view-more icon with two texts, and a LinearLayout. bind differs from the other
 * bindings in two ways: the root itself serves as clRfiMultipleListItem instead of being looked
 * up, and the included layoutTop is wrapped in its own ItemRfiSingleListBinding, so its children
 * are reached through that nested object. Otherwise inflate and bind follow the same
 * find-all-or-throw path.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemRfiMultipleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout clRfiMultipleListItem;

  @NonNull
  public final ImageView itemRfiIvViewMoreSupplierIcon;

  @NonNull
  public final RecyclerView itemRfiMultipleRLV;

  @NonNull
  public final FontTextView itemRfiTvViewMoreNumber;

  @NonNull
  public final FontTextView itemRfiTvViewMoreSupplier;

  /**
   * Nested binding over an included layout; the included views are fields of
   * ItemRfiSingleListBinding, not of this class.
   */
  @NonNull
  public final ItemRfiSingleListBinding layoutTop;

  @NonNull
  public final LinearLayout llMoreRfi;

  private ItemRfiMultipleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRfiMultipleListItem,
      @NonNull ImageView itemRfiIvViewMoreSupplierIcon, @NonNull RecyclerView itemRfiMultipleRLV,
      @NonNull FontTextView itemRfiTvViewMoreNumber, @NonNull FontTextView itemRfiTvViewMoreSupplier,
      @NonNull ItemRfiSingleListBinding layoutTop, @NonNull LinearLayout llMoreRfi) {
    this.rootView = rootView;
    this.clRfiMultipleListItem = clRfiMultipleListItem;
    this.itemRfiIvViewMoreSupplierIcon = itemRfiIvViewMoreSupplierIcon;
    this.itemRfiMultipleRLV = itemRfiMultipleRLV;
    this.itemRfiTvViewMoreNumber = itemRfiTvViewMoreNumber;
    this.itemRfiTvViewMoreSupplier = itemRfiTvViewMoreSupplier;
    this.layoutTop = layoutTop;
    this.llMoreRfi = llMoreRfi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRfiMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfiMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching to it happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rfi_multiple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfiMultipleListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      // The root is assigned directly rather than looked up, because findChildViewById searches
      // only below the root and would not return the root itself. A non-ConstraintLayout root
      // fails here with ClassCastException, before any child lookup runs.
      ConstraintLayout clRfiMultipleListItem = (ConstraintLayout) rootView;

      ImageView itemRfiIvViewMoreSupplierIcon = ViewBindings.findChildViewById(rootView, R.id.itemRfiIvViewMoreSupplierIcon);
      if (itemRfiIvViewMoreSupplierIcon == null) {
        id = R.id.itemRfiIvViewMoreSupplierIcon;
        break missingId;
      }
      RecyclerView itemRfiMultipleRLV = ViewBindings.findChildViewById(rootView, R.id.itemRfiMultipleRLV);
      if (itemRfiMultipleRLV == null) {
        id = R.id.itemRfiMultipleRLV;
        break missingId;
      }
      FontTextView itemRfiTvViewMoreNumber = ViewBindings.findChildViewById(rootView, R.id.itemRfiTvViewMoreNumber);
      if (itemRfiTvViewMoreNumber == null) {
        id = R.id.itemRfiTvViewMoreNumber;
        break missingId;
      }
      FontTextView itemRfiTvViewMoreSupplier = ViewBindings.findChildViewById(rootView, R.id.itemRfiTvViewMoreSupplier);
      if (itemRfiTvViewMoreSupplier == null) {
        id = R.id.itemRfiTvViewMoreSupplier;
        break missingId;
      }
      // Found as a plain View because typed access to its contents comes from the nested binding
      // built next.
      View layoutTop = ViewBindings.findChildViewById(rootView, R.id.layoutTop);
      if (layoutTop == null) {
        id = R.id.layoutTop;
        break missingId;
      }
      // Built before llMoreRfi is checked, so any failure raised while binding the included layout
      // happens before a missing llMoreRfi would be reported.
      ItemRfiSingleListBinding binding_layoutTop = ItemRfiSingleListBinding.bind(layoutTop);

      LinearLayout llMoreRfi = ViewBindings.findChildViewById(rootView, R.id.llMoreRfi);
      if (llMoreRfi == null) {
        id = R.id.llMoreRfi;
        break missingId;
      }

      // The root is cast again here, but it is the same view already cast for
      // clRfiMultipleListItem, so this cast cannot fail once that earlier one succeeded.
      return new ItemRfiMultipleListBinding((ConstraintLayout) rootView, clRfiMultipleListItem,
          itemRfiIvViewMoreSupplierIcon, itemRfiMultipleRLV, itemRfiTvViewMoreNumber,
          itemRfiTvViewMoreSupplier, binding_layoutTop, llMoreRfi);
    }
    // Only reached through a break, so id always holds the ID of the first missing child, here one
    // of the five looked up by findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
