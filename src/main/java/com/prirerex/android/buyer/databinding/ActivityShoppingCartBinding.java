/*
 * Holds typed references to the views of the activity_shopping_cart layout: a ConstraintLayout
 * root holding a footer ConstraintLayout, a RecyclerView, a CheckedTextView, two FontTextViews and
 * a DefaultPageLayout. Both inflate overloads inflate the layout and pass the result to bind, and
 * callers may also call bind directly on a view tree they have already inflated. bind searches for
 * the six children in order and throws on the first one it cannot find, naming its resource. The
 * fields are final and set only by the private constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.defaultpage.DefaultPageLayout;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * Root as passed to bind; bind's cast makes a root that is not a ConstraintLayout fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shoppingCardFootBtnLayout;

  @NonNull
  public final RecyclerView shoppingCardRlv;

  /**
   * A CheckedTextView, so besides its text it carries a checked state that callers can read or
   * set.
   */
  @NonNull
  public final CheckedTextView shoppingCartBtnCheckOut;

  @NonNull
  public final FontTextView shoppingCartMaxAmcount;

  @NonNull
  public final FontTextView shoppingCartTvTotalPrice;

  @NonNull
  public final DefaultPageLayout shoppingCartXLoadingView;

  /**
   * Private, so every instance has passed bind's null checks for all six views.
   */
  private ActivityShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shoppingCardFootBtnLayout, @NonNull RecyclerView shoppingCardRlv,
      @NonNull CheckedTextView shoppingCartBtnCheckOut, @NonNull FontTextView shoppingCartMaxAmcount,
      @NonNull FontTextView shoppingCartTvTotalPrice,
      @NonNull DefaultPageLayout shoppingCartXLoadingView) {
    this.rootView = rootView;
    this.shoppingCardFootBtnLayout = shoppingCardFootBtnLayout;
    this.shoppingCardRlv = shoppingCardRlv;
    this.shoppingCartBtnCheckOut = shoppingCartBtnCheckOut;
    this.shoppingCartMaxAmcount = shoppingCartMaxAmcount;
    this.shoppingCartTvTotalPrice = shoppingCartTvTotalPrice;
    this.shoppingCartXLoadingView = shoppingCartXLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own root, which bind requires;
    // attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if shoppingCartTvTotalPrice is missing, the first four lookups succeed, id holds
   * R.id.shoppingCartTvTotalPrice at the break, shoppingCartXLoadingView is never searched, and
   * the message names that resource.
   */
  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.shoppingCardFootBtnLayout;
      ConstraintLayout shoppingCardFootBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCardFootBtnLayout == null) {
        break missingId;
      }

      id = R.id.shoppingCardRlv;
      RecyclerView shoppingCardRlv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCardRlv == null) {
        break missingId;
      }

      id = R.id.shoppingCartBtnCheckOut;
      CheckedTextView shoppingCartBtnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartBtnCheckOut == null) {
        break missingId;
      }

      id = R.id.shoppingCartMaxAmcount;
      FontTextView shoppingCartMaxAmcount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartMaxAmcount == null) {
        break missingId;
      }

      id = R.id.shoppingCartTvTotalPrice;
      FontTextView shoppingCartTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.shoppingCartXLoadingView;
      DefaultPageLayout shoppingCartXLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartXLoadingView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // parameter order.
      return new ActivityShoppingCartBinding((ConstraintLayout) rootView,
          shoppingCardFootBtnLayout, shoppingCardRlv, shoppingCartBtnCheckOut,
          shoppingCartMaxAmcount, shoppingCartTvTotalPrice, shoppingCartXLoadingView);
    }
    // Converts the id of the failed lookup to its package:type/entry name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
