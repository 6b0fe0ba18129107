/*
 * Binds the view_inquiry_detail_footer_new layout to typed fields for its root and twelve child
 * views. The inflate overloads inflate the layout and hand the root to bind. bind either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find,
 * so callers never see a half-filled binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewInquiryDetailFooterNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inquiryClShortInfo;

  @NonNull
  public final LinearLayout inquiryLlAskInfo;

  @NonNull
  public final RecyclerView inquiryRvAttachment;

  /**
   * A second RecyclerView, separate from inquiryRvAttachment. Each has its own id lookup and can
   * be given its own adapter.
   */
  @NonNull
  public final RecyclerView inquiryRvAttachmentFile;

  @NonNull
  public final FontTextView inquiryTvDate;

  @NonNull
  public final FontTextView inquiryTvDateDesc;

  @NonNull
  public final FontTextView inquiryTvQuantity;

  @NonNull
  public final FontTextView inquiryTvQuantityDesc;

  @NonNull
  public final FontTextView inquiryTvTitle;

  /**
   * Its id uses a different prefix from most other fields. The lookup uses this id exactly, so
   * renaming it in the layout breaks bind.
   */
  @NonNull
  public final RecyclerView rvInquiryDetailProduct;

  @NonNull
  public final FontTextView tvInquiryDetailMore;

  @NonNull
  public final FontTextView tvInquiryProductMsg;

  /**
   * Private, so instances come only from bind, which guarantees none of these arguments is null.
   */
  private ViewInquiryDetailFooterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inquiryClShortInfo, @NonNull LinearLayout inquiryLlAskInfo,
      @NonNull RecyclerView inquiryRvAttachment, @NonNull RecyclerView inquiryRvAttachmentFile,
      @NonNull FontTextView inquiryTvDate, @NonNull FontTextView inquiryTvDateDesc,
      @NonNull FontTextView inquiryTvQuantity, @NonNull FontTextView inquiryTvQuantityDesc,
      @NonNull FontTextView inquiryTvTitle, @NonNull RecyclerView rvInquiryDetailProduct,
      @NonNull FontTextView tvInquiryDetailMore, @NonNull FontTextView tvInquiryProductMsg) {
    this.rootView = rootView;
    this.inquiryClShortInfo = inquiryClShortInfo;
    this.inquiryLlAskInfo = inquiryLlAskInfo;
    this.inquiryRvAttachment = inquiryRvAttachment;
    this.inquiryRvAttachmentFile = inquiryRvAttachmentFile;
    this.inquiryTvDate = inquiryTvDate;
    this.inquiryTvDateDesc = inquiryTvDateDesc;
    this.inquiryTvQuantity = inquiryTvQuantity;
    this.inquiryTvQuantityDesc = inquiryTvQuantityDesc;
    this.inquiryTvTitle = inquiryTvTitle;
    this.rvInquiryDetailProduct = rvInquiryDetailProduct;
    this.tvInquiryDetailMore = tvInquiryDetailMore;
    this.tvInquiryProductMsg = tvInquiryProductMsg;
  }

  /**
   * Returns the ConstraintLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryDetailFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryDetailFooterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's own root view, which is what bind must
    // receive. It would not be the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.view_inquiry_detail_footer_new, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs. If tvInquiryDetailMore is missing, the ten
   * lookups before it pass, id holds R.id.tvInquiryDetailMore at the break, and
   * tvInquiryProductMsg is never looked up.
   */
  @NonNull
  public static ViewInquiryDetailFooterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inquiryClShortInfo;
      // A child with this id but of a class other than ConstraintLayout causes a
      // ClassCastException at this assignment, not a null.
      ConstraintLayout inquiryClShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClShortInfo == null) {
        break missingId;
      }

      id = R.id.inquiryLlAskInfo;
      LinearLayout inquiryLlAskInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLlAskInfo == null) {
        break missingId;
      }

      id = R.id.inquiryRvAttachment;
      RecyclerView inquiryRvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRvAttachment == null) {
        break missingId;
      }

      id = R.id.inquiryRvAttachmentFile;
      RecyclerView inquiryRvAttachmentFile = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRvAttachmentFile == null) {
        break missingId;
      }

      id = R.id.inquiryTvDate;
      FontTextView inquiryTvDate = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvDate == null) {
        break missingId;
      }

      id = R.id.inquiryTvDateDesc;
      FontTextView inquiryTvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvDateDesc == null) {
        break missingId;
      }

      id = R.id.inquiryTvQuantity;
      FontTextView inquiryTvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvQuantity == null) {
        break missingId;
      }

      id = R.id.inquiryTvQuantityDesc;
      FontTextView inquiryTvQuantityDesc = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvQuantityDesc == null) {
        break missingId;
      }

      id = R.id.inquiryTvTitle;
      FontTextView inquiryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTitle == null) {
        break missingId;
      }

      id = R.id.rvInquiryDetailProduct;
      RecyclerView rvInquiryDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryDetailProduct == null) {
        break missingId;
      }

      id = R.id.tvInquiryDetailMore;
      FontTextView tvInquiryDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailMore == null) {
        break missingId;
      }

      id = R.id.tvInquiryProductMsg;
      FontTextView tvInquiryProductMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryProductMsg == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a missing child is reported
      // before a wrong root class.
      return new ViewInquiryDetailFooterNewBinding((ConstraintLayout) rootView, inquiryClShortInfo,
          inquiryLlAskInfo, inquiryRvAttachment, inquiryRvAttachmentFile, inquiryTvDate,
          inquiryTvDateDesc, inquiryTvQuantity, inquiryTvQuantityDesc, inquiryTvTitle,
          rvInquiryDetailProduct, tvInquiryDetailMore, tvInquiryProductMsg);
    }
    // id always holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
