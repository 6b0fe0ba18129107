/*
 * Binds the view_account_footer layout: a ConstraintLayout root holding twenty-two required
 * children, twelve ConstraintLayout containers, nine ImageViews and one FontTextView, each exposed
 * as a public final field. bind resolves them by ID in a fixed order, stops at the first one that
 * is absent and reports its resource name; only when every lookup succeeds does it call the
 * private constructor. inflate creates the view tree unattached, optionally adds it to a parent
 * and then goes through bind, so both paths apply the same checks.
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

public final class ViewAccountFooterBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; the lookups below search under it,
   * and it is not one of the twenty-two children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve ConstraintLayout fields are filled from lookups in bind, so none is null once a
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clBusinessCard;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clEBadge;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clMidBtn;

  @NonNull
  public final ConstraintLayout clMyCoupons;

  @NonNull
  public final ConstraintLayout clMyOrder;

  @NonNull
  public final ConstraintLayout clMyShowPlanner;

  @NonNull
  public final ConstraintLayout clSourcingPreference;

  @NonNull
  public final ConstraintLayout clSupplier;

  @NonNull
  public final ConstraintLayout clTopBtn;

  /**
   * The nine ImageView fields follow; their names match the layout IDs they come from exactly,
   * such as ivBs and ivSP.
   */
  @NonNull
  public final ImageView ivBs;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEBadge;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivMyCoupon;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final ImageView ivSP;

  @NonNull
  public final ImageView ivSupplier;

  /**
   * The one text child, a FontTextView, and the last view bind looks up.
   */
  @NonNull
  public final FontTextView tvBusinessCardNo;

  /**
   * Private so instances come only from bind; parameters arrive in the same order bind resolves
   * them, containers first, then images, then the text view.
   */
  private ViewAccountFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ConstraintLayout clBusinessCard,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clEBadge,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clMidBtn,
      @NonNull ConstraintLayout clMyCoupons, @NonNull ConstraintLayout clMyOrder,
      @NonNull ConstraintLayout clMyShowPlanner, @NonNull ConstraintLayout clSourcingPreference,
      @NonNull ConstraintLayout clSupplier, @NonNull ConstraintLayout clTopBtn,
      @NonNull ImageView ivBs, @NonNull ImageView ivContact, @NonNull ImageView ivEBadge,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivMy, @NonNull ImageView ivMyCoupon,
      @NonNull ImageView ivMyOrder, @NonNull ImageView ivSP, @NonNull ImageView ivSupplier,
      @NonNull FontTextView tvBusinessCardNo) {
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.clBusinessCard = clBusinessCard;
    this.clContact = clContact;
    this.clEBadge = clEBadge;
    this.clFeedback = clFeedback;
    this.clMidBtn = clMidBtn;
    this.clMyCoupons = clMyCoupons;
    this.clMyOrder = clMyOrder;
    this.clMyShowPlanner = clMyShowPlanner;
    this.clSourcingPreference = clSourcingPreference;
    this.clSupplier = clSupplier;
    this.clTopBtn = clTopBtn;
    this.ivBs = ivBs;
    this.ivContact = ivContact;
    this.ivEBadge = ivEBadge;
    this.ivFeedback = ivFeedback;
    this.ivMy = ivMy;
    this.ivMyCoupon = ivMyCoupon;
    this.ivMyOrder = ivMyOrder;
    this.ivSP = ivSP;
    this.ivSupplier = ivSupplier;
    this.tvBusinessCardNo = tvBusinessCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, if given, only supplies layout params; the
    // view is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountFooterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first child
    // not found; later children are never searched.
    missingId: {
      id = R.id.clBottomBtn;
      // A child with the right ID but the wrong view type fails here with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.clBusinessCard;
      ConstraintLayout clBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessCard == null) {
        break missingId;
      }

      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.clEBadge;
      ConstraintLayout clEBadge = ViewBindings.findChildViewById(rootView, id);
      if (clEBadge == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clMidBtn;
      ConstraintLayout clMidBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMidBtn == null) {
        break missingId;
      }

      id = R.id.clMyCoupons;
      ConstraintLayout clMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoupons == null) {
        break missingId;
      }

      id = R.id.clMyOrder;
      ConstraintLayout clMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clMyOrder == null) {
        break missingId;
      }

      id = R.id.clMyShowPlanner;
      ConstraintLayout clMyShowPlanner = ViewBindings.findChildViewById(rootView, id);
      if (clMyShowPlanner == null) {
        break missingId;
      }

      id = R.id.clSourcingPreference;
      ConstraintLayout clSourcingPreference = ViewBindings.findChildViewById(rootView, id);
      if (clSourcingPreference == null) {
        break missingId;
      }

      id = R.id.clSupplier;
      ConstraintLayout clSupplier = ViewBindings.findChildViewById(rootView, id);
      if (clSupplier == null) {
        break missingId;
      }

      id = R.id.clTopBtn;
      ConstraintLayout clTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (clTopBtn == null) {
        break missingId;
      }

      // After the twelve containers, the image lookups start; the order only decides which absent
      // view is reported first when several are missing.
      id = R.id.ivBs;
      ImageView ivBs = ViewBindings.findChildViewById(rootView, id);
      if (ivBs == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivEBadge;
      ImageView ivEBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivEBadge == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.ivMyCoupon;
      ImageView ivMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoupon == null) {
        break missingId;
      }

      id = R.id.ivMyOrder;
      ImageView ivMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.ivSP;
      ImageView ivSP = ViewBindings.findChildViewById(rootView, id);
      if (ivSP == null) {
        break missingId;
      }

      id = R.id.ivSupplier;
      ImageView ivSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplier == null) {
        break missingId;
      }

      // Last check: reaching the return below means all twenty-two views were found.
      id = R.id.tvBusinessCardNo;
      FontTextView tvBusinessCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardNo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewAccountFooterBinding((ConstraintLayout) rootView, clBottomBtn, clBusinessCard,
          clContact, clEBadge, clFeedback, clMidBtn, clMyCoupons, clMyOrder, clMyShowPlanner,
          clSourcingPreference, clSupplier, clTopBtn, ivBs, ivContact, ivEBadge, ivFeedback, ivMy,
          ivMyCoupon, ivMyOrder, ivSP, ivSupplier, tvBusinessCardNo);
    }
    // Example: if clBottomBtn through clMyOrder are found but clMyShowPlanner is absent, id holds
    // the clMyShowPlanner ID, so the message ends with that name in package:type/entry form, even
    // if ivBs and later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled as NullPointerException, an unchecked exception, so callers of
    // inflate or bind see it as a runtime failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
