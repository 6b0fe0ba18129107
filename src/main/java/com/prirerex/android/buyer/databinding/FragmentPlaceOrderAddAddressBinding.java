/*
 * Holds references to the views of the layout fragment_place_order_add_address: the root
 * ConstraintLayout, two ImageViews and four FontTextViews. The inflate methods build the tree and
 * pass its root to bind. bind takes the root itself as addressLayout, finds the other six views by
 * id, and throws naming the first missing id instead of returning a partial binding.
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

public final class FragmentPlaceOrderAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root by a cast, not by lookup, so getRoot and
   * this field give the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView orderDetailImgAddressIcon;

  @NonNull
  public final ImageView orderDetailImgRight;

  @NonNull
  public final FontTextView orderDetailTvAddress1;

  @NonNull
  public final FontTextView orderDetailTvAddress2;

  @NonNull
  public final FontTextView orderDetailTvContactName;

  @NonNull
  public final FontTextView orderDetailTvPhoneNumber;

  /**
   * Only bind calls this private constructor, after every view argument has been found.
   */
  private FragmentPlaceOrderAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull ImageView orderDetailImgAddressIcon,
      @NonNull ImageView orderDetailImgRight, @NonNull FontTextView orderDetailTvAddress1,
      @NonNull FontTextView orderDetailTvAddress2, @NonNull FontTextView orderDetailTvContactName,
      @NonNull FontTextView orderDetailTvPhoneNumber) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.orderDetailImgAddressIcon = orderDetailImgAddressIcon;
    this.orderDetailImgRight = orderDetailImgRight;
    this.orderDetailTvAddress1 = orderDetailTvAddress1;
    this.orderDetailTvAddress2 = orderDetailTvAddress2;
    this.orderDetailTvContactName = orderDetailTvContactName;
    this.orderDetailTvPhoneNumber = orderDetailTvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceOrderAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceOrderAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is what
    // bind expects; parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_place_order_add_address, parent, false);
    // Attaching is done by hand here, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceOrderAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Six lookups follow, and any failure breaks to the throw with id naming it. For example, if
    // both the contact name and phone number views are missing, the lookups stop at
    // orderDetailTvContactName, so only that id appears in the message.
    missingId: {
      // The root is cast before any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. id is first set below, so each break reports a real lookup.
      ConstraintLayout addressLayout = (ConstraintLayout) rootView;

      id = R.id.orderDetailImgAddressIcon;
      ImageView orderDetailImgAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailImgAddressIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailImgRight;
      ImageView orderDetailImgRight = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailImgRight == null) {
        break missingId;
      }

      id = R.id.orderDetailTvAddress1;
      FontTextView orderDetailTvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvAddress1 == null) {
        break missingId;
      }

      id = R.id.orderDetailTvAddress2;
      FontTextView orderDetailTvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvAddress2 == null) {
        break missingId;
      }

      id = R.id.orderDetailTvContactName;
      FontTextView orderDetailTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvContactName == null) {
        break missingId;
      }

      id = R.id.orderDetailTvPhoneNumber;
      FontTextView orderDetailTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvPhoneNumber == null) {
        break missingId;
      }

      return new FragmentPlaceOrderAddAddressBinding((ConstraintLayout) rootView, addressLayout,
          orderDetailImgAddressIcon, orderDetailImgRight, orderDetailTvAddress1,
          orderDetailTvAddress2, orderDetailTvContactName, orderDetailTvPhoneNumber);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
