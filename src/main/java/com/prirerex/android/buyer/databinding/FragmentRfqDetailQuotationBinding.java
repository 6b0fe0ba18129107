/*
 * Binds the fragment_rfq_detail_quotation layout: a ConstraintLayout root with three required
 * RecyclerViews and three required FontTextViews. inflate creates the root unattached, adds it to
 * the parent when asked, and hands it to bind. bind finds the six children in a fixed order and
 * builds the holder, or throws naming the first absent id. The attachment-related fields use the
 * same id names as the my-request layout, but each lookup searches only the root it is given.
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

public final class FragmentRfqDetailQuotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rfqDetailFileAttachmentRLV;

  @NonNull
  public final RecyclerView rfqDetailImageAttachmentRLV;

  @NonNull
  public final RecyclerView rfqDetailQuotationRLV;

  @NonNull
  public final FontTextView rfqDetailQuotationTvScore;

  @NonNull
  public final FontTextView rfqDetailQuotationTvScoreValue;

  @NonNull
  public final FontTextView rfqDetailTvAttachment;

  /**
   * Private, so instances come only from bind. The parameters appear in the same order as the
   * lookups.
   */
  private FragmentRfqDetailQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rfqDetailFileAttachmentRLV,
      @NonNull RecyclerView rfqDetailImageAttachmentRLV,
      @NonNull RecyclerView rfqDetailQuotationRLV,
      @NonNull FontTextView rfqDetailQuotationTvScore,
      @NonNull FontTextView rfqDetailQuotationTvScoreValue,
      @NonNull FontTextView rfqDetailTvAttachment) {
    this.rootView = rootView;
    this.rfqDetailFileAttachmentRLV = rfqDetailFileAttachmentRLV;
    this.rfqDetailImageAttachmentRLV = rfqDetailImageAttachmentRLV;
    this.rfqDetailQuotationRLV = rfqDetailQuotationRLV;
    this.rfqDetailQuotationTvScore = rfqDetailQuotationTvScore;
    this.rfqDetailQuotationTvScoreValue = rfqDetailQuotationTvScoreValue;
    this.rfqDetailTvAttachment = rfqDetailTvAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfqDetailQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfqDetailQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which is what bind must receive. Attaching with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rfq_detail_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfqDetailQuotationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first absent view. For
    // example, if rfqDetailQuotationTvScore is absent, the last two lookups never run and that id
    // is reported.
    missingId: {
      id = R.id.rfqDetailFileAttachmentRLV;
      // A view with this id that is not a RecyclerView throws ClassCastException at the assignment
      // instead of breaking out.
      RecyclerView rfqDetailFileAttachmentRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailFileAttachmentRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailImageAttachmentRLV;
      RecyclerView rfqDetailImageAttachmentRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailImageAttachmentRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailQuotationRLV;
      // The quotation list is looked up after both attachment lists, so an absent attachment list
      // is reported ahead of it.
      RecyclerView rfqDetailQuotationRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailQuotationRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailQuotationTvScore;
      FontTextView rfqDetailQuotationTvScore = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailQuotationTvScore == null) {
        break missingId;
      }

      id = R.id.rfqDetailQuotationTvScoreValue;
      // The score label and the score value are distinct views, and each must be present.
      FontTextView rfqDetailQuotationTvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailQuotationTvScoreValue == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvAttachment;
      FontTextView rfqDetailTvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvAttachment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Same-typed arguments would still compile if swapped,
      // so their order has to follow the constructor.
      return new FragmentRfqDetailQuotationBinding((ConstraintLayout) rootView,
          rfqDetailFileAttachmentRLV, rfqDetailImageAttachmentRLV, rfqDetailQuotationRLV,
          rfqDetailQuotationTvScore, rfqDetailQuotationTvScoreValue, rfqDetailTvAttachment);
    }
    // The resource id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
