/*
 * Binds the views of R.layout.activity_place_order2 to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind can also wrap a root that was inflated elsewhere. bind looks up twelve ids in a fixed
 * order and wraps four included sub-layouts in their own binding classes. It builds the instance
 * only when every lookup succeeds; the first id with no view ends the lookup with a
 * NullPointerException naming that id.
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
import com.prirerex.android.kotlin.buyer.ui.order.view.PlaceOrderAddressView;

public final class ActivityPlaceOrder2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout because bind assigns its lookup result to that type; a view with
   * this id of another class would fail there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout nestedScrollView;

  /**
   * Binding object over the included view found under R.id.noteSupplier; that layout's own
   * children are reached through this object, not as fields here.
   */
  @NonNull
  public final ViewPlaceOrderNoteSupplierBinding noteSupplier;

  @NonNull
  public final PlaceOrderAddressView placeOrderAddressView;

  @NonNull
  public final View placeOrderBgView;

  @NonNull
  public final FontTextView placeOrderMaxPriceTips;

  @NonNull
  public final ViewProductViewBinding placeOrderProductView;

  @NonNull
  public final FontTextView placeOrderTvDifferenceCoupon;

  @NonNull
  public final FontTextView placeOrderTvTermsService;

  @NonNull
  public final ViewPlaceOrderProductCostBinding productCost;

  @NonNull
  public final View showDifferenceCouponBottomView;

  @NonNull
  public final ViewPlaceOrderBottomBtnBinding viewPlaceOrderBottomBtn;

  @NonNull
  public final View viewbottom;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores its
   * arguments without further checks.
   */
  private ActivityPlaceOrder2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nestedScrollView, @NonNull ViewPlaceOrderNoteSupplierBinding noteSupplier,
      @NonNull PlaceOrderAddressView placeOrderAddressView, @NonNull View placeOrderBgView,
      @NonNull FontTextView placeOrderMaxPriceTips,
      @NonNull ViewProductViewBinding placeOrderProductView,
      @NonNull FontTextView placeOrderTvDifferenceCoupon, @NonNull FontTextView placeOrderTvTermsService,
      @NonNull ViewPlaceOrderProductCostBinding productCost,
      @NonNull View showDifferenceCouponBottomView,
      @NonNull ViewPlaceOrderBottomBtnBinding viewPlaceOrderBottomBtn, @NonNull View viewbottom) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noteSupplier = noteSupplier;
    this.placeOrderAddressView = placeOrderAddressView;
    this.placeOrderBgView = placeOrderBgView;
    this.placeOrderMaxPriceTips = placeOrderMaxPriceTips;
    this.placeOrderProductView = placeOrderProductView;
    this.placeOrderTvDifferenceCoupon = placeOrderTvDifferenceCoupon;
    this.placeOrderTvTermsService = placeOrderTvTermsService;
    this.productCost = productCost;
    this.showDifferenceCouponBottomView = showDifferenceCouponBottomView;
    this.viewPlaceOrderBottomBtn = viewPlaceOrderBottomBtn;
    this.viewbottom = viewbottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // inflated root, not the parent, is returned and passed to bind; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_place_order2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrder2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls to the error path below, so reaching the
    // end of the block means every view was found.
    missingId: {
      id = R.id.nestedScrollView;
      ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noteSupplier;
      View noteSupplier = ViewBindings.findChildViewById(rootView, id);
      if (noteSupplier == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a child missing inside it fails in
      // its own bind before the remaining ids here are checked.
      ViewPlaceOrderNoteSupplierBinding binding_noteSupplier = ViewPlaceOrderNoteSupplierBinding.bind(noteSupplier);

      id = R.id.placeOrderAddressView;
      PlaceOrderAddressView placeOrderAddressView = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderAddressView == null) {
        break missingId;
      }

      id = R.id.placeOrderBgView;
      View placeOrderBgView = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBgView == null) {
        break missingId;
      }

      id = R.id.placeOrderMaxPriceTips;
      FontTextView placeOrderMaxPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderMaxPriceTips == null) {
        break missingId;
      }

      id = R.id.placeOrderProductView;
      View placeOrderProductView = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderProductView == null) {
        break missingId;
      }
      ViewProductViewBinding binding_placeOrderProductView = ViewProductViewBinding.bind(placeOrderProductView);

      id = R.id.placeOrderTvDifferenceCoupon;
      FontTextView placeOrderTvDifferenceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTvDifferenceCoupon == null) {
        break missingId;
      }

      id = R.id.placeOrderTvTermsService;
      FontTextView placeOrderTvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTvTermsService == null) {
        break missingId;
      }

      id = R.id.productCost;
      View productCost = ViewBindings.findChildViewById(rootView, id);
      if (productCost == null) {
        break missingId;
      }
      ViewPlaceOrderProductCostBinding binding_productCost = ViewPlaceOrderProductCostBinding.bind(productCost);

      id = R.id.showDifferenceCouponBottomView;
      View showDifferenceCouponBottomView = ViewBindings.findChildViewById(rootView, id);
      if (showDifferenceCouponBottomView == null) {
        break missingId;
      }

      id = R.id.viewPlaceOrderBottomBtn;
      View viewPlaceOrderBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderBottomBtn == null) {
        break missingId;
      }
      ViewPlaceOrderBottomBtnBinding binding_viewPlaceOrderBottomBtn = ViewPlaceOrderBottomBtnBinding.bind(viewPlaceOrderBottomBtn);

      id = R.id.viewbottom;
      View viewbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewbottom == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // even though all lookups passed.
      return new ActivityPlaceOrder2Binding((ConstraintLayout) rootView, nestedScrollView,
          binding_noteSupplier, placeOrderAddressView, placeOrderBgView, placeOrderMaxPriceTips,
          binding_placeOrderProductView, placeOrderTvDifferenceCoupon, placeOrderTvTermsService,
          binding_productCost, showDifferenceCouponBottomView, binding_viewPlaceOrderBottomBtn,
          viewbottom);
    }
    // Example: if R.id.productCost is absent, id still holds that value at the break, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
