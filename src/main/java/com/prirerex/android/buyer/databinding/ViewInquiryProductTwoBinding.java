/*
 * Binds the view_inquiry_product_two layout to typed, final fields so callers can reach its child
 * views without looking them up again. inflate builds the view tree from that layout, attaches it
 * to a parent if asked, and passes the root to bind. bind finds each required child by id and
 * hands them all to the private constructor. bind can also be called on a tree inflated elsewhere,
 * provided its root is a LinearLayout and every listed id is present below it. The rootView and
 * inquiryLlProductTwo fields hold the same root object.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewInquiryProductTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in
   * inquiryLlProductTwo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout inquiryClProductOne;

  @NonNull
  public final ConstraintLayout inquiryClProductTwo;

  @NonNull
  public final RoundedImageView inquiryIvProduct;

  @NonNull
  public final RoundedImageView inquiryIvProductTwo;

  /**
   * Not found by id: bind assigns the root view itself here, so changing this view's params or
   * children changes the binding's root.
   */
  @NonNull
  public final LinearLayout inquiryLlProductTwo;

  @NonNull
  public final FontTextView inquiryTvInfo;

  @NonNull
  public final FontTextView inquiryTvInfoTwo;

  @NonNull
  public final FontTextView inquiryTvTitle;

  @NonNull
  public final FontTextView inquiryTvTitleTwo;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a view.
   */
  private ViewInquiryProductTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout inquiryClProductOne, @NonNull ConstraintLayout inquiryClProductTwo,
      @NonNull RoundedImageView inquiryIvProduct, @NonNull RoundedImageView inquiryIvProductTwo,
      @NonNull LinearLayout inquiryLlProductTwo, @NonNull FontTextView inquiryTvInfo,
      @NonNull FontTextView inquiryTvInfoTwo, @NonNull FontTextView inquiryTvTitle,
      @NonNull FontTextView inquiryTvTitleTwo) {
    this.rootView = rootView;
    this.inquiryClProductOne = inquiryClProductOne;
    this.inquiryClProductTwo = inquiryClProductTwo;
    this.inquiryIvProduct = inquiryIvProduct;
    this.inquiryIvProductTwo = inquiryIvProductTwo;
    this.inquiryLlProductTwo = inquiryLlProductTwo;
    this.inquiryTvInfo = inquiryTvInfo;
    this.inquiryTvInfoTwo = inquiryTvInfoTwo;
    this.inquiryTvTitle = inquiryTvTitle;
    this.inquiryTvTitleTwo = inquiryTvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryProductTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's LayoutParams from, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryProductTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the explicit
    // addView below does the attaching; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_inquiry_product_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInquiryProductTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if both
    // ConstraintLayouts are found but inquiryIvProduct is not, id is R.id.inquiryIvProduct when
    // the message is built, and the later lookups never run.
    missingId: {
      id = R.id.inquiryClProductOne;
      ConstraintLayout inquiryClProductOne = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClProductOne == null) {
        break missingId;
      }

      id = R.id.inquiryClProductTwo;
      ConstraintLayout inquiryClProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClProductTwo == null) {
        break missingId;
      }

      id = R.id.inquiryIvProduct;
      RoundedImageView inquiryIvProduct = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvProduct == null) {
        break missingId;
      }

      id = R.id.inquiryIvProductTwo;
      RoundedImageView inquiryIvProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvProductTwo == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout inquiryLlProductTwo = (LinearLayout) rootView;

      id = R.id.inquiryTvInfo;
      FontTextView inquiryTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvInfo == null) {
        break missingId;
      }

      id = R.id.inquiryTvInfoTwo;
      FontTextView inquiryTvInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvInfoTwo == null) {
        break missingId;
      }

      id = R.id.inquiryTvTitle;
      FontTextView inquiryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTitle == null) {
        break missingId;
      }

      id = R.id.inquiryTvTitleTwo;
      FontTextView inquiryTvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTitleTwo == null) {
        break missingId;
      }

      return new ViewInquiryProductTwoBinding((LinearLayout) rootView, inquiryClProductOne,
          inquiryClProductTwo, inquiryIvProduct, inquiryIvProductTwo, inquiryLlProductTwo,
          inquiryTvInfo, inquiryTvInfoTwo, inquiryTvTitle, inquiryTvTitleTwo);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
