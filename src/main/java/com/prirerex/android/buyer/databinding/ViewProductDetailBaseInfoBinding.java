/*
 * Gives typed access to the views of the product detail base info layout, so callers can reach
 * them without their own lookups. Both inflate methods inflate the layout and then call bind; a
 * caller with a root that is already inflated can call bind directly. bind looks up eighteen
 * descendant views by id in a fixed order. It builds the object only when every one is present,
 * and otherwise throws with the name of the first missing id. Instances hold only final references
 * into that one view tree and keep no other state.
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
import com.prirerex.android.kotlin.buyer.ui.product.view.ProductDetailAttributesView;

/**
 * All nineteen references are final and set once by the private constructor, which only bind
 * calls, so no instance can exist with a missing view.
 */
public final class ViewProductDetailBaseInfoBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts it to ConstraintLayout, so a root of
   * any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under its own id. The names match the ids except
   * ppShadow, which comes from the id pp_shadow.
   */
  @NonNull
  public final ImageView ivAC;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ConstraintLayout ppInfoBg;

  @NonNull
  public final ImageView ppShadow;

  @NonNull
  public final ConstraintLayout productDetailAttributesRoot;

  @NonNull
  public final ProductDetailAttributesView productDetailAttributesView;

  @NonNull
  public final LinearLayout productDetailFlAddCart;

  @NonNull
  public final RecyclerView productDetailGvPrice;

  @NonNull
  public final ConstraintLayout productDetailPriceRoot;

  @NonNull
  public final FontTextView productDetailTvAddCart;

  @NonNull
  public final FontTextView productDetailTvLeadTime;

  @NonNull
  public final FontTextView productDetailTvLeadTimeValue;

  @NonNull
  public final FontTextView productDetailTvMinOrder;

  @NonNull
  public final FontTextView productDetailTvSinglePrice;

  @NonNull
  public final FontTextView productDetailTvTitleName;

  @NonNull
  public final View productDetailViewLien;

  /**
   * Only stores its arguments, because bind has already checked every one of them for null.
   */
  private ViewProductDetailBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAC, @NonNull ImageView ivNew, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llTag, @NonNull ConstraintLayout ppInfoBg,
      @NonNull ImageView ppShadow, @NonNull ConstraintLayout productDetailAttributesRoot,
      @NonNull ProductDetailAttributesView productDetailAttributesView,
      @NonNull LinearLayout productDetailFlAddCart, @NonNull RecyclerView productDetailGvPrice,
      @NonNull ConstraintLayout productDetailPriceRoot,
      @NonNull FontTextView productDetailTvAddCart,
      @NonNull FontTextView productDetailTvLeadTime,
      @NonNull FontTextView productDetailTvLeadTimeValue,
      @NonNull FontTextView productDetailTvMinOrder,
      @NonNull FontTextView productDetailTvSinglePrice,
      @NonNull FontTextView productDetailTvTitleName, @NonNull View productDetailViewLien) {
    this.rootView = rootView;
    this.ivAC = ivAC;
    this.ivNew = ivNew;
    this.ivOrder = ivOrder;
    this.llTag = llTag;
    this.ppInfoBg = ppInfoBg;
    this.ppShadow = ppShadow;
    this.productDetailAttributesRoot = productDetailAttributesRoot;
    this.productDetailAttributesView = productDetailAttributesView;
    this.productDetailFlAddCart = productDetailFlAddCart;
    this.productDetailGvPrice = productDetailGvPrice;
    this.productDetailPriceRoot = productDetailPriceRoot;
    this.productDetailTvAddCart = productDetailTvAddCart;
    this.productDetailTvLeadTime = productDetailTvLeadTime;
    this.productDetailTvLeadTimeValue = productDetailTvLeadTimeValue;
    this.productDetailTvMinOrder = productDetailTvMinOrder;
    this.productDetailTvSinglePrice = productDetailTvSinglePrice;
    this.productDetailTvTitleName = productDetailTvTitleName;
    this.productDetailViewLien = productDetailViewLien;
  }

  /**
   * Returns the exact view that was inflated or passed to bind, so it is the view a caller adds to
   * or removes from a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ViewProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot always false, so it only supplies layout
   * params. Attaching is done by hand with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ViewProductDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_detail_base_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root. id is set before each lookup, so when a lookup returns null the
   * break leaves id naming that view, and the later lookups never run.
   */
  @NonNull
  public static ViewProductDetailBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ivAC and ivNew are found but ivOrder is not, id holds R.id.ivOrder at the
    // break, and ivOrder is the one reported even if later views are missing too.
    missingId: {
      id = R.id.ivAC;
      ImageView ivAC = ViewBindings.findChildViewById(rootView, id);
      if (ivAC == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ppInfoBg;
      ConstraintLayout ppInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ppInfoBg == null) {
        break missingId;
      }

      id = R.id.pp_shadow;
      ImageView ppShadow = ViewBindings.findChildViewById(rootView, id);
      if (ppShadow == null) {
        break missingId;
      }

      id = R.id.productDetailAttributesRoot;
      ConstraintLayout productDetailAttributesRoot = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAttributesRoot == null) {
        break missingId;
      }

      id = R.id.productDetailAttributesView;
      ProductDetailAttributesView productDetailAttributesView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAttributesView == null) {
        break missingId;
      }

      id = R.id.productDetailFlAddCart;
      LinearLayout productDetailFlAddCart = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFlAddCart == null) {
        break missingId;
      }

      id = R.id.productDetailGvPrice;
      RecyclerView productDetailGvPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailGvPrice == null) {
        break missingId;
      }

      id = R.id.productDetailPriceRoot;
      ConstraintLayout productDetailPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPriceRoot == null) {
        break missingId;
      }

      id = R.id.productDetailTvAddCart;
      FontTextView productDetailTvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvAddCart == null) {
        break missingId;
      }

      id = R.id.productDetailTvLeadTime;
      FontTextView productDetailTvLeadTime = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvLeadTime == null) {
        break missingId;
      }

      id = R.id.productDetailTvLeadTimeValue;
      FontTextView productDetailTvLeadTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvLeadTimeValue == null) {
        break missingId;
      }

      id = R.id.productDetailTvMinOrder;
      FontTextView productDetailTvMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvMinOrder == null) {
        break missingId;
      }

      id = R.id.productDetailTvSinglePrice;
      FontTextView productDetailTvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvSinglePrice == null) {
        break missingId;
      }

      id = R.id.productDetailTvTitleName;
      FontTextView productDetailTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvTitleName == null) {
        break missingId;
      }

      id = R.id.productDetailViewLien;
      View productDetailViewLien = ViewBindings.findChildViewById(rootView, id);
      if (productDetailViewLien == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed.
      return new ViewProductDetailBaseInfoBinding((ConstraintLayout) rootView, ivAC, ivNew, ivOrder,
          llTag, ppInfoBg, ppShadow, productDetailAttributesRoot, productDetailAttributesView,
          productDetailFlAddCart, productDetailGvPrice, productDetailPriceRoot,
          productDetailTvAddCart, productDetailTvLeadTime, productDetailTvLeadTimeValue,
          productDetailTvMinOrder, productDetailTvSinglePrice, productDetailTvTitleName,
          productDetailViewLien);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
