/*
 * Holds typed references to the views of the product-detail coupon layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind looks up each required descendant by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that id. Only bind calls the private
 * constructor, so every instance has all view fields non-null, each set once. Callers reach the
 * tree through getRoot and the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentProductDetailCouponBinding implements ViewBinding {
  /**
   * Kept private. getRoot is the only way to reach it, and it returns the same view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final LinearLayout couponCountDownView;

  @NonNull
  public final ImageView ivCouponLine;

  @NonNull
  public final FontTextView ppCouponTvEndsIn;

  @NonNull
  public final ConstraintLayout ppDCouponParentLayout;

  @NonNull
  public final FontTextView ppDCouponTvDay;

  @NonNull
  public final FontTextView ppDCouponTvDayLabel;

  @NonNull
  public final FontTextView ppDCouponTvEnjoy;

  @NonNull
  public final FontTextView ppDCouponTvGetCoupon;

  @NonNull
  public final FontTextView ppDCouponTvHours;

  @NonNull
  public final FontTextView ppDCouponTvHoursLabel;

  /**
   * Declared as plain View, so a view of any class under this id is accepted. Bg2 and Bg5 are
   * declared as ImageView, so bind requires those ids to resolve to an ImageView or a subclass.
   */
  @NonNull
  public final View ppDCouponTvInfoBg1;

  @NonNull
  public final ImageView ppDCouponTvInfoBg2;

  @NonNull
  public final View ppDCouponTvInfoBg3;

  @NonNull
  public final View ppDCouponTvInfoBg4;

  @NonNull
  public final ImageView ppDCouponTvInfoBg5;

  @NonNull
  public final View ppDCouponTvInfoBg6;

  @NonNull
  public final ConstraintLayout ppDCouponTvInfoLayout;

  @NonNull
  public final FontTextView ppDCouponTvMin;

  @NonNull
  public final FontTextView ppDCouponTvMinLabel;

  @NonNull
  public final FontTextView ppDCouponTvSecond;

  @NonNull
  public final FontTextView ppDCouponTvSecondLabel;

  @NonNull
  public final ImageView ppdCouponIvDown;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded, so none of
   * these arguments is null.
   */
  private FragmentProductDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout countDownLayout, @NonNull LinearLayout couponCountDownView,
      @NonNull ImageView ivCouponLine, @NonNull FontTextView ppCouponTvEndsIn,
      @NonNull ConstraintLayout ppDCouponParentLayout, @NonNull FontTextView ppDCouponTvDay,
      @NonNull FontTextView ppDCouponTvDayLabel, @NonNull FontTextView ppDCouponTvEnjoy,
      @NonNull FontTextView ppDCouponTvGetCoupon, @NonNull FontTextView ppDCouponTvHours,
      @NonNull FontTextView ppDCouponTvHoursLabel, @NonNull View ppDCouponTvInfoBg1,
      @NonNull ImageView ppDCouponTvInfoBg2, @NonNull View ppDCouponTvInfoBg3,
      @NonNull View ppDCouponTvInfoBg4, @NonNull ImageView ppDCouponTvInfoBg5,
      @NonNull View ppDCouponTvInfoBg6, @NonNull ConstraintLayout ppDCouponTvInfoLayout,
      @NonNull FontTextView ppDCouponTvMin, @NonNull FontTextView ppDCouponTvMinLabel,
      @NonNull FontTextView ppDCouponTvSecond, @NonNull FontTextView ppDCouponTvSecondLabel,
      @NonNull ImageView ppdCouponIvDown) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.couponCountDownView = couponCountDownView;
    this.ivCouponLine = ivCouponLine;
    this.ppCouponTvEndsIn = ppCouponTvEndsIn;
    this.ppDCouponParentLayout = ppDCouponParentLayout;
    this.ppDCouponTvDay = ppDCouponTvDay;
    this.ppDCouponTvDayLabel = ppDCouponTvDayLabel;
    this.ppDCouponTvEnjoy = ppDCouponTvEnjoy;
    this.ppDCouponTvGetCoupon = ppDCouponTvGetCoupon;
    this.ppDCouponTvHours = ppDCouponTvHours;
    this.ppDCouponTvHoursLabel = ppDCouponTvHoursLabel;
    this.ppDCouponTvInfoBg1 = ppDCouponTvInfoBg1;
    this.ppDCouponTvInfoBg2 = ppDCouponTvInfoBg2;
    this.ppDCouponTvInfoBg3 = ppDCouponTvInfoBg3;
    this.ppDCouponTvInfoBg4 = ppDCouponTvInfoBg4;
    this.ppDCouponTvInfoBg5 = ppDCouponTvInfoBg5;
    this.ppDCouponTvInfoBg6 = ppDCouponTvInfoBg6;
    this.ppDCouponTvInfoLayout = ppDCouponTvInfoLayout;
    this.ppDCouponTvMin = ppDCouponTvMin;
    this.ppDCouponTvMinLabel = ppDCouponTvMinLabel;
    this.ppDCouponTvSecond = ppDCouponTvSecond;
    this.ppDCouponTvSecondLabel = ppDCouponTvSecondLabel;
    this.ppdCouponIvDown = ppdCouponIvDown;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. With a null parent, LayoutInflater has nothing
    // to build layout params from, so layout_ attributes on the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root rather than the
    // parent. Passing parent still gives the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_product_detail_coupon, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup up front, so a layout missing a required view fails here rather
    // than when the field is first used.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants, not rootView itself. The result is assigned to the declared
   * type through a generic unchecked cast, so a view of an unrelated class under the same id
   * throws ClassCastException at the assignment instead of yielding null.
   */
  @NonNull
  public static FragmentProductDetailCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if countDownLayout is found but couponCountDownView is absent, the second check
      // breaks with id equal to R.id.couponCountDownView, and no later lookup runs.
      id = R.id.countDownLayout;
      ConstraintLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.couponCountDownView;
      LinearLayout couponCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (couponCountDownView == null) {
        break missingId;
      }

      id = R.id.ivCouponLine;
      ImageView ivCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLine == null) {
        break missingId;
      }

      id = R.id.ppCouponTvEndsIn;
      FontTextView ppCouponTvEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (ppCouponTvEndsIn == null) {
        break missingId;
      }

      id = R.id.ppDCouponParentLayout;
      ConstraintLayout ppDCouponParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponParentLayout == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvDay;
      FontTextView ppDCouponTvDay = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvDay == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvDayLabel;
      FontTextView ppDCouponTvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvDayLabel == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvEnjoy;
      FontTextView ppDCouponTvEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvEnjoy == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvGetCoupon;
      FontTextView ppDCouponTvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvGetCoupon == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvHours;
      FontTextView ppDCouponTvHours = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvHours == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvHoursLabel;
      FontTextView ppDCouponTvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvHoursLabel == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoBg1;
      View ppDCouponTvInfoBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoBg1 == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoBg2;
      ImageView ppDCouponTvInfoBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoBg2 == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoBg3;
      View ppDCouponTvInfoBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoBg3 == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoBg4;
      View ppDCouponTvInfoBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoBg4 == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoBg5;
      ImageView ppDCouponTvInfoBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoBg5 == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoBg6;
      View ppDCouponTvInfoBg6 = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoBg6 == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvInfoLayout;
      ConstraintLayout ppDCouponTvInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvInfoLayout == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvMin;
      FontTextView ppDCouponTvMin = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvMin == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvMinLabel;
      FontTextView ppDCouponTvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvMinLabel == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvSecond;
      FontTextView ppDCouponTvSecond = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvSecond == null) {
        break missingId;
      }

      id = R.id.ppDCouponTvSecondLabel;
      FontTextView ppDCouponTvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (ppDCouponTvSecondLabel == null) {
        break missingId;
      }

      id = R.id.ppdCouponIvDown;
      ImageView ppdCouponIvDown = ViewBindings.findChildViewById(rootView, id);
      if (ppdCouponIvDown == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded. The cast of rootView to LinearLayout
      // comes last, so a root of another class passes every lookup and then throws
      // ClassCastException.
      return new FragmentProductDetailCouponBinding((LinearLayout) rootView, countDownLayout,
          couponCountDownView, ivCouponLine, ppCouponTvEndsIn, ppDCouponParentLayout,
          ppDCouponTvDay, ppDCouponTvDayLabel, ppDCouponTvEnjoy, ppDCouponTvGetCoupon,
          ppDCouponTvHours, ppDCouponTvHoursLabel, ppDCouponTvInfoBg1, ppDCouponTvInfoBg2,
          ppDCouponTvInfoBg3, ppDCouponTvInfoBg4, ppDCouponTvInfoBg5, ppDCouponTvInfoBg6,
          ppDCouponTvInfoLayout, ppDCouponTvMin, ppDCouponTvMinLabel, ppDCouponTvSecond,
          ppDCouponTvSecondLabel, ppdCouponIvDown);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/couponCountDownView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
