/*
 * Wraps the two text views of the buyer note section of an order detail screen. inflate puts the
 * layout's views straight into a required parent and then binds that parent, so the parent itself
 * becomes the binding root. bind can also be called on its own for any view that already holds
 * both children, and it throws as soon as one of them is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewOrderDetailNoteBuyerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView orderDetailTvNoteBuyer;

  @NonNull
  public final FontTextView orderDetailTvNoteBuyerDesc;

  private ViewOrderDetailNoteBuyerBinding(@NonNull View rootView,
      @NonNull FontTextView orderDetailTvNoteBuyer,
      @NonNull FontTextView orderDetailTvNoteBuyerDesc) {
    this.rootView = rootView;
    this.orderDetailTvNoteBuyer = orderDetailTvNoteBuyer;
    this.orderDetailTvNoteBuyerDesc = orderDetailTvNoteBuyerDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailNoteBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail here with the message "parent" rather than later inside
    // the inflater, because the layout can only be placed inside an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed
    // because bind then searches parent itself.
    inflater.inflate(R.layout.view_order_detail_note_buyer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderDetailNoteBuyerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view not
    // found. The code after the block turns that id into the error.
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

      return new ViewOrderDetailNoteBuyerBinding(rootView, orderDetailTvNoteBuyer,
          orderDetailTvNoteBuyerDesc);
    }
    // getResourceName turns the int id back into its full resource name, of the form
    // package:id/orderDetailTvNoteBuyerDesc, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
