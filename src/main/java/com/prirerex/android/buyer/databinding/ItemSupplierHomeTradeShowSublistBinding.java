/*
 * Binds the item_supplier_home_trade_show_sublist layout, a LinearLayout root holding an image and
 * two text views, to typed fields. inflate inflates the layout, optionally attaches it to the
 * parent, and hands the root to bind. bind finds the three children by ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierHomeTradeShowSublistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llTradeShowSubList;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductName;

  private ItemSupplierHomeTradeShowSublistBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llTradeShowSubList,
      @NonNull FontTextView tvProductMoq, @NonNull FontTextView tvProductName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llTradeShowSubList = llTradeShowSubList;
    this.tvProductMoq = tvProductMoq;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierHomeTradeShowSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierHomeTradeShowSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_home_trade_show_sublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierHomeTradeShowSublistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; it sits between the lookups to follow
      // the field order.
      LinearLayout llTradeShowSubList = (LinearLayout) rootView;

      id = R.id.tvProductMoq;
      FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemSupplierHomeTradeShowSublistBinding((LinearLayout) rootView, ivImg,
          llTradeShowSubList, tvProductMoq, tvProductName);
    }
    // Reached only after a break, with id still holding the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
