/*
 * Binds an RFI quotation list row whose root is a FrameLayout, unlike the ConstraintLayout roots
 * of the neighbouring bindings. The row holds a head area with a rounded avatar and head text,
 * attachment, reply and status icons, name, detail, reply and time text, a plain status View, a
 * ConstraintLayout content block and a top-up icon. inflate produces the view tree and bind
 * collects all thirteen children by ID, failing on the first one missing. The private constructor
 * then stores them in final public fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRfiListQuotationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child found under its own ID and distinct from the root. Both are FrameLayout,
   * so this field is not the same object as getRoot.
   */
  @NonNull
  public final FrameLayout inquiryHeadLayout;

  @NonNull
  public final ImageView inquiryIvAttachment;

  @NonNull
  public final RoundedImageView inquiryIvHead;

  @NonNull
  public final ImageView inquiryIvReplay;

  @NonNull
  public final ImageView inquiryIvStats;

  @NonNull
  public final FontTextView inquiryTvDetail;

  @NonNull
  public final FontTextView inquiryTvHead;

  @NonNull
  public final FontTextView inquiryTvName;

  @NonNull
  public final FontTextView inquiryTvReplay;

  @NonNull
  public final FontTextView inquiryTvTime;

  /**
   * Declared as plain View, so bind accepts any view class under this ID; only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View inquiryVStatus;

  /**
   * The content ConstraintLayout is a descendant of the FrameLayout root and is looked up like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout itemRfqClContent;

  @NonNull
  public final ImageView ivChildTopUp;

  /**
   * Private; bind is the only caller and passes thirteen non-null children plus the root.
   */
  private ItemRfiListQuotationListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inquiryHeadLayout, @NonNull ImageView inquiryIvAttachment,
      @NonNull RoundedImageView inquiryIvHead, @NonNull ImageView inquiryIvReplay,
      @NonNull ImageView inquiryIvStats, @NonNull FontTextView inquiryTvDetail,
      @NonNull FontTextView inquiryTvHead, @NonNull FontTextView inquiryTvName,
      @NonNull FontTextView inquiryTvReplay, @NonNull FontTextView inquiryTvTime,
      @NonNull View inquiryVStatus, @NonNull ConstraintLayout itemRfqClContent,
      @NonNull ImageView ivChildTopUp) {
    this.rootView = rootView;
    this.inquiryHeadLayout = inquiryHeadLayout;
    this.inquiryIvAttachment = inquiryIvAttachment;
    this.inquiryIvHead = inquiryIvHead;
    this.inquiryIvReplay = inquiryIvReplay;
    this.inquiryIvStats = inquiryIvStats;
    this.inquiryTvDetail = inquiryTvDetail;
    this.inquiryTvHead = inquiryTvHead;
    this.inquiryTvName = inquiryTvName;
    this.inquiryTvReplay = inquiryTvReplay;
    this.inquiryTvTime = inquiryTvTime;
    this.inquiryVStatus = inquiryVStatus;
    this.itemRfqClContent = itemRfqClContent;
    this.ivChildTopUp = ivChildTopUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRfiListQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfiListQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used here only to build the root's layout params; the view is
    // attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_rfi_list_quotation_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfiListQuotationListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      // Thirteen lookups run in this order, so a layout missing several of them reports only the
      // first, e.g. inquiryHeadLayout ahead of ivChildTopUp.
      FrameLayout inquiryHeadLayout = ViewBindings.findChildViewById(rootView, R.id.inquiryHeadLayout);
      if (inquiryHeadLayout == null) {
        id = R.id.inquiryHeadLayout;
        break missingId;
      }
      ImageView inquiryIvAttachment = ViewBindings.findChildViewById(rootView, R.id.inquiryIvAttachment);
      if (inquiryIvAttachment == null) {
        id = R.id.inquiryIvAttachment;
        break missingId;
      }
      RoundedImageView inquiryIvHead = ViewBindings.findChildViewById(rootView, R.id.inquiryIvHead);
      if (inquiryIvHead == null) {
        id = R.id.inquiryIvHead;
        break missingId;
      }
      ImageView inquiryIvReplay = ViewBindings.findChildViewById(rootView, R.id.inquiryIvReplay);
      if (inquiryIvReplay == null) {
        id = R.id.inquiryIvReplay;
        break missingId;
      }
      ImageView inquiryIvStats = ViewBindings.findChildViewById(rootView, R.id.inquiryIvStats);
      if (inquiryIvStats == null) {
        id = R.id.inquiryIvStats;
        break missingId;
      }
      FontTextView inquiryTvDetail = ViewBindings.findChildViewById(rootView, R.id.inquiryTvDetail);
      if (inquiryTvDetail == null) {
        id = R.id.inquiryTvDetail;
        break missingId;
      }
      FontTextView inquiryTvHead = ViewBindings.findChildViewById(rootView, R.id.inquiryTvHead);
      if (inquiryTvHead == null) {
        id = R.id.inquiryTvHead;
        break missingId;
      }
      FontTextView inquiryTvName = ViewBindings.findChildViewById(rootView, R.id.inquiryTvName);
      if (inquiryTvName == null) {
        id = R.id.inquiryTvName;
        break missingId;
      }
      FontTextView inquiryTvReplay = ViewBindings.findChildViewById(rootView, R.id.inquiryTvReplay);
      if (inquiryTvReplay == null) {
        id = R.id.inquiryTvReplay;
        break missingId;
      }
      FontTextView inquiryTvTime = ViewBindings.findChildViewById(rootView, R.id.inquiryTvTime);
      if (inquiryTvTime == null) {
        id = R.id.inquiryTvTime;
        break missingId;
      }
      // Matches whatever view sits under inquiryVStatus, since the target type is View and no
      // narrower cast is applied.
      View inquiryVStatus = ViewBindings.findChildViewById(rootView, R.id.inquiryVStatus);
      if (inquiryVStatus == null) {
        id = R.id.inquiryVStatus;
        break missingId;
      }
      ConstraintLayout itemRfqClContent = ViewBindings.findChildViewById(rootView, R.id.itemRfqClContent);
      if (itemRfqClContent == null) {
        id = R.id.itemRfqClContent;
        break missingId;
      }
      ImageView ivChildTopUp = ViewBindings.findChildViewById(rootView, R.id.ivChildTopUp);
      if (ivChildTopUp == null) {
        id = R.id.ivChildTopUp;
        break missingId;
      }
      // Casting to FrameLayout throws ClassCastException if bind receives a view of another type
      // that still contains all thirteen IDs.
      return new ItemRfiListQuotationListBinding((FrameLayout) rootView, inquiryHeadLayout,
          inquiryIvAttachment, inquiryIvHead, inquiryIvReplay, inquiryIvStats, inquiryTvDetail,
          inquiryTvHead, inquiryTvName, inquiryTvReplay, inquiryTvTime, inquiryVStatus,
          itemRfqClContent, ivChildTopUp);
    }
    // The resolved resource name, not the raw integer, goes into the message, so the missing view
    // can be found by name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
