/*
 * Maps an address card to ten typed child views, two ImageViews and eight FontTextViews covering
 * contact and address fields. The inflate overloads create the layout and pass its root to bind,
 * which checks each child in turn and builds the binding only when all are present. The root plays
 * two roles: getRoot() returns it, and it is also stored as the orderAddressInfo field, so both
 * refer to the same object. ViewPlaceOrderAddAddressBinding calls bind on a view it finds by the
 * id orderAddressInfo, so this class also serves as a nested binding.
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

/**
 * Binds view_place_order_address. The root must be a ConstraintLayout holding the ten looked-up
 * views.
 */
public final class ViewPlaceOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView odImgAddressIcon;

  @NonNull
  public final ImageView odImgRight;

  @NonNull
  public final FontTextView odTvAddress1;

  @NonNull
  public final FontTextView odTvAddress2;

  @NonNull
  public final FontTextView odTvAddressCity;

  @NonNull
  public final FontTextView odTvAddressCountry;

  @NonNull
  public final FontTextView odTvAddressProvince;

  @NonNull
  public final FontTextView odTvContactName;

  @NonNull
  public final FontTextView odTvPhoneNumber;

  @NonNull
  public final FontTextView odTvZipState;

  /**
   * This field is not looked up by id. bind sets it to the root itself, so it is the same object
   * as rootView and as the value of getRoot().
   */
  @NonNull
  public final ConstraintLayout orderAddressInfo;

  private ViewPlaceOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView odImgAddressIcon, @NonNull ImageView odImgRight,
      @NonNull FontTextView odTvAddress1, @NonNull FontTextView odTvAddress2,
      @NonNull FontTextView odTvAddressCity, @NonNull FontTextView odTvAddressCountry,
      @NonNull FontTextView odTvAddressProvince, @NonNull FontTextView odTvContactName,
      @NonNull FontTextView odTvPhoneNumber, @NonNull FontTextView odTvZipState,
      @NonNull ConstraintLayout orderAddressInfo) {
    this.rootView = rootView;
    this.odImgAddressIcon = odImgAddressIcon;
    this.odImgRight = odImgRight;
    this.odTvAddress1 = odTvAddress1;
    this.odTvAddress2 = odTvAddress2;
    this.odTvAddressCity = odTvAddressCity;
    this.odTvAddressCountry = odTvAddressCountry;
    this.odTvAddressProvince = odTvAddressProvince;
    this.odTvContactName = odTvContactName;
    this.odTvPhoneNumber = odTvPhoneNumber;
    this.odTvZipState = odTvZipState;
    this.orderAddressInfo = orderAddressInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_place_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it set to the first absent child. For
    // example, if odTvAddressCity is missing, the two images and two address lines are found and
    // the city check breaks. The message then names odTvAddressCity even when later views are also
    // missing.
    missingId: {
      id = R.id.odImgAddressIcon;
      ImageView odImgAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (odImgAddressIcon == null) {
        break missingId;
      }

      id = R.id.odImgRight;
      ImageView odImgRight = ViewBindings.findChildViewById(rootView, id);
      if (odImgRight == null) {
        break missingId;
      }

      id = R.id.odTvAddress1;
      FontTextView odTvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (odTvAddress1 == null) {
        break missingId;
      }

      id = R.id.odTvAddress2;
      FontTextView odTvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (odTvAddress2 == null) {
        break missingId;
      }

      id = R.id.odTvAddressCity;
      FontTextView odTvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (odTvAddressCity == null) {
        break missingId;
      }

      id = R.id.odTvAddressCountry;
      FontTextView odTvAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (odTvAddressCountry == null) {
        break missingId;
      }

      id = R.id.odTvAddressProvince;
      FontTextView odTvAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (odTvAddressProvince == null) {
        break missingId;
      }

      id = R.id.odTvContactName;
      FontTextView odTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (odTvContactName == null) {
        break missingId;
      }

      id = R.id.odTvPhoneNumber;
      FontTextView odTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (odTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.odTvZipState;
      FontTextView odTvZipState = ViewBindings.findChildViewById(rootView, id);
      if (odTvZipState == null) {
        break missingId;
      }

      // The root doubles as orderAddressInfo. The cast throws ClassCastException when rootView is
      // not a ConstraintLayout, and that can happen only after all ten lookups have passed.
      ConstraintLayout orderAddressInfo = (ConstraintLayout) rootView;

      // rootView is cast again for the root field, so the binding holds two references to one
      // layout.
      return new ViewPlaceOrderAddressBinding((ConstraintLayout) rootView, odImgAddressIcon,
          odImgRight, odTvAddress1, odTvAddress2, odTvAddressCity, odTvAddressCountry,
          odTvAddressProvince, odTvContactName, odTvPhoneNumber, odTvZipState, orderAddressInfo);
    }
    // Converts the stored id to its resource name, such as package:id/odTvZipState, for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
