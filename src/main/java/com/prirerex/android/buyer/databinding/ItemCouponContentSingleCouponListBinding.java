/*
 * Binds the item_coupon_content_single_coupon_list layout with the same eighteen ids and view
 * types as ItemCouponContentCouponListBinding, so that layout must declare every one of them.
 * inflate creates the tree and hands it to bind, which looks up each view in a fixed order. bind
 * then passes the views in the same order to the private constructor and returns the result. The
 * first absent id stops the lookups and raises an error that names it, so a returned binding never
 * holds a null field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCouponContentSingleCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested ConstraintLayout, so it can be used as a container without casting; its
   * numbered background fields are still resolved by their own lookups.
   */
  @NonNull
  public final ConstraintLayout itemCouponBgLeft;

  /**
   * Declared as plain View, so only base View operations are reachable without a cast.
   */
  @NonNull
  public final View itemCouponBgLeft1;

  @NonNull
  public final ImageView itemCouponBgLeft2;

  @NonNull
  public final View itemCouponBgLeft3;

  @NonNull
  public final ConstraintLayout itemCouponBgRight;

  @NonNull
  public final View itemCouponBgRight1;

  @NonNull
  public final ImageView itemCouponBgRight2;

  @NonNull
  public final View itemCouponBgRight3;

  @NonNull
  public final View itemCouponBgRight4;

  @NonNull
  public final FontTextView itemCouponBtn;

  @NonNull
  public final FontTextView itemCouponBtnCollected;

  /**
   * As a ConstraintLayout Group, its visibility carries over to the views it references in the
   * layout, so one call affects them all.
   */
  @NonNull
  public final Group itemCouponCollectedGroup;

  /**
   * The view under this id must be a RoundedImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemCouponProgress;

  @NonNull
  public final ImageView itemCouponProgressBg;

  @NonNull
  public final FontTextView itemCouponTvExpries;

  @NonNull
  public final FontTextView itemCouponTvForOrdersOver;

  @NonNull
  public final FontTextView itemCouponTvPrice;

  @NonNull
  public final FontTextView itemCouponTvRemaining;

  /**
   * Only bind calls this constructor, after all lookups have succeeded. Because several parameters
   * share a type, a reordered argument would compile but wire the wrong view, so the order must
   * match the call in bind.
   */
  private ItemCouponContentSingleCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCouponBgLeft, @NonNull View itemCouponBgLeft1,
      @NonNull ImageView itemCouponBgLeft2, @NonNull View itemCouponBgLeft3,
      @NonNull ConstraintLayout itemCouponBgRight, @NonNull View itemCouponBgRight1,
      @NonNull ImageView itemCouponBgRight2, @NonNull View itemCouponBgRight3,
      @NonNull View itemCouponBgRight4, @NonNull FontTextView itemCouponBtn,
      @NonNull FontTextView itemCouponBtnCollected, @NonNull Group itemCouponCollectedGroup,
      @NonNull RoundedImageView itemCouponProgress, @NonNull ImageView itemCouponProgressBg,
      @NonNull FontTextView itemCouponTvExpries, @NonNull FontTextView itemCouponTvForOrdersOver,
      @NonNull FontTextView itemCouponTvPrice, @NonNull FontTextView itemCouponTvRemaining) {
    this.rootView = rootView;
    this.itemCouponBgLeft = itemCouponBgLeft;
    this.itemCouponBgLeft1 = itemCouponBgLeft1;
    this.itemCouponBgLeft2 = itemCouponBgLeft2;
    this.itemCouponBgLeft3 = itemCouponBgLeft3;
    this.itemCouponBgRight = itemCouponBgRight;
    this.itemCouponBgRight1 = itemCouponBgRight1;
    this.itemCouponBgRight2 = itemCouponBgRight2;
    this.itemCouponBgRight3 = itemCouponBgRight3;
    this.itemCouponBgRight4 = itemCouponBgRight4;
    this.itemCouponBtn = itemCouponBtn;
    this.itemCouponBtnCollected = itemCouponBtnCollected;
    this.itemCouponCollectedGroup = itemCouponCollectedGroup;
    this.itemCouponProgress = itemCouponProgress;
    this.itemCouponProgressBg = itemCouponProgressBg;
    this.itemCouponTvExpries = itemCouponTvExpries;
    this.itemCouponTvForOrdersOver = itemCouponTvForOrdersOver;
    this.itemCouponTvPrice = itemCouponTvPrice;
    this.itemCouponTvRemaining = itemCouponTvRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponContentSingleCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller adds it to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponContentSingleCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens just
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_coupon_content_single_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup runs in this call, so a layout that is missing an id fails at inflation time
    // rather than at first field use.
    return bind(root);
  }

  @NonNull
  public static ItemCouponContentSingleCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.itemCouponBgLeft;
      ConstraintLayout itemCouponBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgLeft == null) {
        break missingId;
      }

      id = R.id.itemCouponBgLeft1;
      View itemCouponBgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgLeft1 == null) {
        break missingId;
      }

      id = R.id.itemCouponBgLeft2;
      ImageView itemCouponBgLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgLeft2 == null) {
        break missingId;
      }

      id = R.id.itemCouponBgLeft3;
      View itemCouponBgLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgLeft3 == null) {
        break missingId;
      }

      id = R.id.itemCouponBgRight;
      ConstraintLayout itemCouponBgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgRight == null) {
        break missingId;
      }

      id = R.id.itemCouponBgRight1;
      View itemCouponBgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgRight1 == null) {
        break missingId;
      }

      id = R.id.itemCouponBgRight2;
      ImageView itemCouponBgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgRight2 == null) {
        break missingId;
      }

      id = R.id.itemCouponBgRight3;
      View itemCouponBgRight3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgRight3 == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if itemCouponBgRight4 and itemCouponTvRemaining are both
      // missing, only itemCouponBgRight4 is named, because it comes first.
      id = R.id.itemCouponBgRight4;
      View itemCouponBgRight4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBgRight4 == null) {
        break missingId;
      }

      id = R.id.itemCouponBtn;
      FontTextView itemCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBtn == null) {
        break missingId;
      }

      id = R.id.itemCouponBtnCollected;
      FontTextView itemCouponBtnCollected = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBtnCollected == null) {
        break missingId;
      }

      id = R.id.itemCouponCollectedGroup;
      // A Group is a View in the hierarchy, so it can be found by id like any other child.
      Group itemCouponCollectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCollectedGroup == null) {
        break missingId;
      }

      id = R.id.itemCouponProgress;
      RoundedImageView itemCouponProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponProgress == null) {
        break missingId;
      }

      id = R.id.itemCouponProgressBg;
      ImageView itemCouponProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponProgressBg == null) {
        break missingId;
      }

      id = R.id.itemCouponTvExpries;
      FontTextView itemCouponTvExpries = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvExpries == null) {
        break missingId;
      }

      id = R.id.itemCouponTvForOrdersOver;
      FontTextView itemCouponTvForOrdersOver = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvForOrdersOver == null) {
        break missingId;
      }

      id = R.id.itemCouponTvPrice;
      FontTextView itemCouponTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvPrice == null) {
        break missingId;
      }

      id = R.id.itemCouponTvRemaining;
      FontTextView itemCouponTvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvRemaining == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here rather than the missing-view error.
      return new ItemCouponContentSingleCouponListBinding((ConstraintLayout) rootView,
          itemCouponBgLeft, itemCouponBgLeft1, itemCouponBgLeft2, itemCouponBgLeft3,
          itemCouponBgRight, itemCouponBgRight1, itemCouponBgRight2, itemCouponBgRight3,
          itemCouponBgRight4, itemCouponBtn, itemCouponBtnCollected, itemCouponCollectedGroup,
          itemCouponProgress, itemCouponProgressBg, itemCouponTvExpries, itemCouponTvForOrdersOver,
          itemCouponTvPrice, itemCouponTvRemaining);
    }
    // Reached only through a break. getResourceName turns the failing int id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
