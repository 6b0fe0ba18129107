/*
 * Holds typed references to the views of the item_inquiry_detail_replay layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: either inflate overload inflates the
 * layout and passes its root to bind, or they call bind directly on a view already inflated from
 * that layout. bind looks up ten child views by id in a fixed order and builds the object only
 * once all of them are found, so every public field is non-null after construction. An instance
 * holds no other state and nothing reassigns its fields after the constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemInquiryDetailReplayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor from a lookup that
   * bind has already checked against null.
   */
  @NonNull
  public final LinearLayout inquiryLlAttachment;

  @NonNull
  public final RecyclerView inquiryRvAttachment;

  @NonNull
  public final RecyclerView inquiryRvAttachmentFile;

  @NonNull
  public final FontTextView inquiryTvHi;

  @NonNull
  public final FontTextView inquiryTvReplyDetail;

  @NonNull
  public final FontTextView inquiryTvReplyFrom;

  @NonNull
  public final FontTextView inquiryTvReplyTo;

  @NonNull
  public final FontTextView inquiryTvSupplierRepliedTime;

  @NonNull
  public final View inquiryVAttachmentDivider;

  @NonNull
  public final View inquiryVDivider;

  /**
   * Private, so instances come only from bind, which rejects a null for any argument before
   * calling this.
   */
  private ItemInquiryDetailReplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inquiryLlAttachment, @NonNull RecyclerView inquiryRvAttachment,
      @NonNull RecyclerView inquiryRvAttachmentFile, @NonNull FontTextView inquiryTvHi,
      @NonNull FontTextView inquiryTvReplyDetail, @NonNull FontTextView inquiryTvReplyFrom,
      @NonNull FontTextView inquiryTvReplyTo, @NonNull FontTextView inquiryTvSupplierRepliedTime,
      @NonNull View inquiryVAttachmentDivider, @NonNull View inquiryVDivider) {
    this.rootView = rootView;
    this.inquiryLlAttachment = inquiryLlAttachment;
    this.inquiryRvAttachment = inquiryRvAttachment;
    this.inquiryRvAttachmentFile = inquiryRvAttachmentFile;
    this.inquiryTvHi = inquiryTvHi;
    this.inquiryTvReplyDetail = inquiryTvReplyDetail;
    this.inquiryTvReplyFrom = inquiryTvReplyFrom;
    this.inquiryTvReplyTo = inquiryTvReplyTo;
    this.inquiryTvSupplierRepliedTime = inquiryTvSupplierRepliedTime;
    this.inquiryVAttachmentDivider = inquiryVAttachmentDivider;
    this.inquiryVDivider = inquiryVDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDetailReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDetailReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while the parent can still supply layout params; any attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.item_inquiry_detail_replay, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDetailReplayBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails, it still holds the id of the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception; getting past all ten lookups is the only way to return normally.
    missingId: {
      id = R.id.inquiryLlAttachment;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // has this id.
      LinearLayout inquiryLlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLlAttachment == null) {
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

      id = R.id.inquiryTvHi;
      FontTextView inquiryTvHi = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvHi == null) {
        break missingId;
      }

      id = R.id.inquiryTvReplyDetail;
      FontTextView inquiryTvReplyDetail = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvReplyDetail == null) {
        break missingId;
      }

      id = R.id.inquiryTvReplyFrom;
      FontTextView inquiryTvReplyFrom = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvReplyFrom == null) {
        break missingId;
      }

      id = R.id.inquiryTvReplyTo;
      FontTextView inquiryTvReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvReplyTo == null) {
        break missingId;
      }

      id = R.id.inquiryTvSupplierRepliedTime;
      FontTextView inquiryTvSupplierRepliedTime = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvSupplierRepliedTime == null) {
        break missingId;
      }

      id = R.id.inquiryVAttachmentDivider;
      View inquiryVAttachmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (inquiryVAttachmentDivider == null) {
        break missingId;
      }

      id = R.id.inquiryVDivider;
      View inquiryVDivider = ViewBindings.findChildViewById(rootView, id);
      if (inquiryVDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example when
      // it came from another layout.
      return new ItemInquiryDetailReplayBinding((LinearLayout) rootView, inquiryLlAttachment,
          inquiryRvAttachment, inquiryRvAttachmentFile, inquiryTvHi, inquiryTvReplyDetail,
          inquiryTvReplyFrom, inquiryTvReplyTo, inquiryTvSupplierRepliedTime,
          inquiryVAttachmentDivider, inquiryVDivider);
    }
    // Example: if inquiryTvHi is absent, the first three lookups succeed, the fourth breaks out
    // with id equal to R.id.inquiryTvHi, and the message ends in "id/inquiryTvHi"; if several
    // views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
