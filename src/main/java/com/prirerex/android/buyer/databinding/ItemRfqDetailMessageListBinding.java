/*
 * Binds the item_rfq_detail_message_list layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds two RecyclerViews and six FontTextViews by id and stores
 * them with the ConstraintLayout root. The fields are final and set once in the private
 * constructor, so an instance always points at a single inflated tree. If any of the eight views
 * is absent, bind throws and no binding is created.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemRfqDetailMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both lists are only located here; no adapter or layout manager is set in this class, so the
   * caller must attach them before any items show.
   */
  @NonNull
  public final RecyclerView rfqDetailMessageAttachmentFileRLV;

  @NonNull
  public final RecyclerView rfqDetailMessageAttachmentImageRLV;

  @NonNull
  public final FontTextView rfqDetailMessageTvContent;

  @NonNull
  public final FontTextView rfqDetailMessageTvFrom;

  @NonNull
  public final FontTextView rfqDetailMessageTvFromName;

  @NonNull
  public final FontTextView rfqDetailMessageTvFromTime;

  @NonNull
  public final FontTextView rfqDetailMessageTvTo;

  @NonNull
  public final FontTextView rfqDetailMessageTvToName;

  /**
   * Private; bind calls it only after all eight lookups have returned a view.
   */
  private ItemRfqDetailMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rfqDetailMessageAttachmentFileRLV,
      @NonNull RecyclerView rfqDetailMessageAttachmentImageRLV,
      @NonNull FontTextView rfqDetailMessageTvContent, @NonNull FontTextView rfqDetailMessageTvFrom,
      @NonNull FontTextView rfqDetailMessageTvFromName,
      @NonNull FontTextView rfqDetailMessageTvFromTime, @NonNull FontTextView rfqDetailMessageTvTo,
      @NonNull FontTextView rfqDetailMessageTvToName) {
    this.rootView = rootView;
    this.rfqDetailMessageAttachmentFileRLV = rfqDetailMessageAttachmentFileRLV;
    this.rfqDetailMessageAttachmentImageRLV = rfqDetailMessageAttachmentImageRLV;
    this.rfqDetailMessageTvContent = rfqDetailMessageTvContent;
    this.rfqDetailMessageTvFrom = rfqDetailMessageTvFrom;
    this.rfqDetailMessageTvFromName = rfqDetailMessageTvFromName;
    this.rfqDetailMessageTvFromTime = rfqDetailMessageTvFromTime;
    this.rfqDetailMessageTvTo = rfqDetailMessageTvTo;
    this.rfqDetailMessageTvToName = rfqDetailMessageTvToName;
  }

  /**
   * Returns the view passed to bind, typed as its ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from the
   * inflater.
   */
  @NonNull
  public static ItemRfqDetailMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfqDetailMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; parent only shapes the root's layout params, and the
    // root returned stays the inflated one.
    View root = inflater.inflate(R.layout.item_rfq_detail_message_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfqDetailMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in field order; e.g. if both RecyclerViews exist but
    // rfqDetailMessageTvContent does not, id holds R.id.rfqDetailMessageTvContent at the break and
    // the five later ids are never searched.
    missingId: {
      id = R.id.rfqDetailMessageAttachmentFileRLV;
      RecyclerView rfqDetailMessageAttachmentFileRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageAttachmentFileRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageAttachmentImageRLV;
      RecyclerView rfqDetailMessageAttachmentImageRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageAttachmentImageRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageTvContent;
      FontTextView rfqDetailMessageTvContent = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageTvContent == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageTvFrom;
      FontTextView rfqDetailMessageTvFrom = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageTvFrom == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageTvFromName;
      FontTextView rfqDetailMessageTvFromName = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageTvFromName == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageTvFromTime;
      FontTextView rfqDetailMessageTvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageTvFromTime == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageTvTo;
      FontTextView rfqDetailMessageTvTo = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageTvTo == null) {
        break missingId;
      }

      id = R.id.rfqDetailMessageTvToName;
      FontTextView rfqDetailMessageTvToName = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMessageTvToName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemRfqDetailMessageListBinding((ConstraintLayout) rootView,
          rfqDetailMessageAttachmentFileRLV, rfqDetailMessageAttachmentImageRLV,
          rfqDetailMessageTvContent, rfqDetailMessageTvFrom, rfqDetailMessageTvFromName,
          rfqDetailMessageTvFromTime, rfqDetailMessageTvTo, rfqDetailMessageTvToName);
    }
    // Turns the id kept from the failed lookup into its full resource name, so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
