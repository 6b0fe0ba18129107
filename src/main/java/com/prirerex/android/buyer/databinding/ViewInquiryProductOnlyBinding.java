/*
 * Binds the view_inquiry_product_only layout: a ConstraintLayout root that also serves as
 * inquiryClProductOnly, one RoundedImageView and two FontTextViews. inflate passes the unattached
 * root to bind, which either fills every field or throws a NullPointerException naming the first
 * missing id.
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

public final class ViewInquiryProductOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout inquiryClProductOnly;

  /**
   * Typed as RoundedImageView, so the child with this id must be of that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView inquiryIvProduct;

  @NonNull
  public final FontTextView inquiryTvInfo;

  @NonNull
  public final FontTextView inquiryTvTitle;

  /**
   * Private, so bind is the only way to create a binding. The references are stored without checks
   * because bind has already rejected every null.
   */
  private ViewInquiryProductOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inquiryClProductOnly,
      @NonNull RoundedImageView inquiryIvProduct, @NonNull FontTextView inquiryTvInfo,
      @NonNull FontTextView inquiryTvTitle) {
    this.rootView = rootView;
    this.inquiryClProductOnly = inquiryClProductOnly;
    this.inquiryIvProduct = inquiryIvProduct;
    this.inquiryTvInfo = inquiryTvInfo;
    this.inquiryTvTitle = inquiryTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryProductOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryProductOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_inquiry_product_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInquiryProductOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong class fails before a missing child is
      // reported.
      ConstraintLayout inquiryClProductOnly = (ConstraintLayout) rootView;

      // Lookups run image, info, then title. If inquiryTvInfo is missing, the image lookup has
      // succeeded, id holds R.id.inquiryTvInfo at the break, and the title is never checked.
      id = R.id.inquiryIvProduct;
      RoundedImageView inquiryIvProduct = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvProduct == null) {
        break missingId;
      }

      id = R.id.inquiryTvInfo;
      FontTextView inquiryTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvInfo == null) {
        break missingId;
      }

      id = R.id.inquiryTvTitle;
      FontTextView inquiryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTitle == null) {
        break missingId;
      }

      return new ViewInquiryProductOnlyBinding((ConstraintLayout) rootView, inquiryClProductOnly,
          inquiryIvProduct, inquiryTvInfo, inquiryTvTitle);
    }
    // id is the last value assigned before the break, so the message names the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
