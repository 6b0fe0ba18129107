/*
 * Gives typed access to the activity_reply_inquiry layout: its ConstraintLayout root, a
 * HeaderAndFooterRecyclerView and a FontTextView. inflate builds and optionally attaches the tree,
 * then bind looks up the two child views by id and throws a NullPointerException naming the first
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
import com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView;

public final class ActivityReplyInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root rather than by id lookup, since
   * findChildViewById searches only the views below the one it is given.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final HeaderAndFooterRecyclerView inquiryRvDetail;

  @NonNull
  public final FontTextView tvSend;

  private ActivityReplyInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout,
      @NonNull HeaderAndFooterRecyclerView inquiryRvDetail, @NonNull FontTextView tvSend) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.inquiryRvDetail = inquiryRvDetail;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reply_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyInquiryBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before either lookup.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.inquiryRvDetail;
      HeaderAndFooterRecyclerView inquiryRvDetail = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRvDetail == null) {
        break missingId;
      }

      id = R.id.tvSend;
      FontTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityReplyInquiryBinding((ConstraintLayout) rootView, clLayout,
          inquiryRvDetail, tvSend);
    }
    // If tvSend is absent, id still holds R.id.tvSend, and the message ends with its resource name
    // in the form package:id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
