/*
 * Binds the item_inquiry_detail_footer layout, exposing a rounded product image and two text
 * views, info and title, under a ConstraintLayout root. inflate creates the view tree and always
 * passes it to bind; bind may also be called on a tree inflated elsewhere. bind resolves the three
 * ids in declaration order. On the first absent one it throws NullPointerException with that id's
 * resource name, so a binding is either complete or never created.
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

public final class ItemInquiryDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView inquiryIvProduct;

  @NonNull
  public final FontTextView inquiryTvInfo;

  @NonNull
  public final FontTextView inquiryTvTitle;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ItemInquiryDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView inquiryIvProduct, @NonNull FontTextView inquiryTvInfo,
      @NonNull FontTextView inquiryTvTitle) {
    this.rootView = rootView;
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
  public static ItemInquiryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to that container, while
    // attachToRoot false keeps the item root as the return value. If attachToParent is true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_inquiry_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDetailFooterBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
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

      // Checked last. If both inquiryTvInfo and inquiryTvTitle are absent, the message names
      // inquiryTvInfo, since the break happens at the earlier lookup.
      id = R.id.inquiryTvTitle;
      FontTextView inquiryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTitle == null) {
        break missingId;
      }

      return new ItemInquiryDetailFooterBinding((ConstraintLayout) rootView, inquiryIvProduct,
          inquiryTvInfo, inquiryTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
