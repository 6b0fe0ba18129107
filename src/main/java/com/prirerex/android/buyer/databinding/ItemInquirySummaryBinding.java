/*
 * Gives typed access to the views of the item_inquiry_summary layout, rooted at a
 * ConstraintLayout. The two inflate overloads build the view tree and then delegate to bind, which
 * can also be called on an existing root. bind resolves ten children, including a nested
 * ConstraintLayout and a RoundedImageView, one by one, and stops at the first id it cannot find by
 * throwing instead of returning a partly filled object. The result is a fixed set of non-null
 * references with no further state.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInquirySummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView itself; findChildViewById
   * does not match the root view against this id.
   */
  @NonNull
  public final ConstraintLayout inquiryClProduct;

  @NonNull
  public final RoundedImageView inquiryIvProduct;

  @NonNull
  public final FontTextView inquiryTvCompany;

  @NonNull
  public final FontTextView inquiryTvCount;

  @NonNull
  public final FontTextView inquiryTvInfo;

  @NonNull
  public final FontTextView inquiryTvMoq;

  @NonNull
  public final FontTextView inquiryTvName;

  @NonNull
  public final FontTextView inquiryTvPrice;

  @NonNull
  public final FontTextView inquiryTvReply;

  @NonNull
  public final View inquiryVStatus;

  /**
   * Reached only from bind after all ten lookups succeed, so no argument here is null.
   */
  private ItemInquirySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inquiryClProduct, @NonNull RoundedImageView inquiryIvProduct,
      @NonNull FontTextView inquiryTvCompany, @NonNull FontTextView inquiryTvCount,
      @NonNull FontTextView inquiryTvInfo, @NonNull FontTextView inquiryTvMoq,
      @NonNull FontTextView inquiryTvName, @NonNull FontTextView inquiryTvPrice,
      @NonNull FontTextView inquiryTvReply, @NonNull View inquiryVStatus) {
    this.rootView = rootView;
    this.inquiryClProduct = inquiryClProduct;
    this.inquiryIvProduct = inquiryIvProduct;
    this.inquiryTvCompany = inquiryTvCompany;
    this.inquiryTvCount = inquiryTvCount;
    this.inquiryTvInfo = inquiryTvInfo;
    this.inquiryTvMoq = inquiryTvMoq;
    this.inquiryTvName = inquiryTvName;
    this.inquiryTvPrice = inquiryTvPrice;
    this.inquiryTvReply = inquiryTvReply;
    this.inquiryVStatus = inquiryVStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquirySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquirySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root; with attachToRoot
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_inquiry_summary, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquirySummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that the exception
    // reports.
    int id;
    // Each failed lookup breaks to the code after this block, so the constructor runs only when
    // every view was found.
    missingId: {
      id = R.id.inquiryClProduct;
      // Returns null if no view beneath rootView has this id, which triggers the break below.
      ConstraintLayout inquiryClProduct = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClProduct == null) {
        break missingId;
      }

      id = R.id.inquiryIvProduct;
      RoundedImageView inquiryIvProduct = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvProduct == null) {
        break missingId;
      }

      id = R.id.inquiryTvCompany;
      FontTextView inquiryTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvCompany == null) {
        break missingId;
      }

      id = R.id.inquiryTvCount;
      FontTextView inquiryTvCount = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvCount == null) {
        break missingId;
      }

      id = R.id.inquiryTvInfo;
      FontTextView inquiryTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvInfo == null) {
        break missingId;
      }

      id = R.id.inquiryTvMoq;
      FontTextView inquiryTvMoq = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvMoq == null) {
        break missingId;
      }

      id = R.id.inquiryTvName;
      FontTextView inquiryTvName = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvName == null) {
        break missingId;
      }

      id = R.id.inquiryTvPrice;
      FontTextView inquiryTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvPrice == null) {
        break missingId;
      }

      id = R.id.inquiryTvReply;
      FontTextView inquiryTvReply = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvReply == null) {
        break missingId;
      }

      id = R.id.inquiryVStatus;
      View inquiryVStatus = ViewBindings.findChildViewById(rootView, id);
      if (inquiryVStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemInquirySummaryBinding((ConstraintLayout) rootView, inquiryClProduct,
          inquiryIvProduct, inquiryTvCompany, inquiryTvCount, inquiryTvInfo, inquiryTvMoq,
          inquiryTvName, inquiryTvPrice, inquiryTvReply, inquiryVStatus);
    }
    // Example: with inquiryTvCount absent, the lookups for inquiryClProduct, inquiryIvProduct and
    // inquiryTvCompany pass, the fourth breaks with id set to R.id.inquiryTvCount, and
    // getResourceName turns it into a name ending in "id/inquiryTvCount" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
