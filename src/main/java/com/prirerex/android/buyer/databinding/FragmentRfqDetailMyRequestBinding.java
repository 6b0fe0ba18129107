/*
 * Binds the fragment_rfq_detail_my_request layout: a ConstraintLayout root with three
 * RecyclerViews and four FontTextViews, all of them required. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass the root to bind. bind resolves the
 * seven children one after another and constructs the holder only when all are found. Otherwise it
 * throws NullPointerException naming the first id that could not be found. Fields are final and
 * public, so callers read the views directly from the binding.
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

public final class FragmentRfqDetailMyRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView itemRfqDetailScoreOne;

  @NonNull
  public final RecyclerView rfqDetailFileAttachmentRLV;

  @NonNull
  public final RecyclerView rfqDetailImageAttachmentRLV;

  @NonNull
  public final RecyclerView rfqDetailMyRequestRLV;

  @NonNull
  public final FontTextView rfqDetailMyRequestTvScore;

  @NonNull
  public final FontTextView rfqDetailMyRequestTvScoreValue;

  @NonNull
  public final FontTextView rfqDetailTvAttachment;

  /**
   * Private, so bind is the only caller. The arguments arrive in the same order as the lookups
   * below.
   */
  private FragmentRfqDetailMyRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView itemRfqDetailScoreOne,
      @NonNull RecyclerView rfqDetailFileAttachmentRLV,
      @NonNull RecyclerView rfqDetailImageAttachmentRLV,
      @NonNull RecyclerView rfqDetailMyRequestRLV, @NonNull FontTextView rfqDetailMyRequestTvScore,
      @NonNull FontTextView rfqDetailMyRequestTvScoreValue,
      @NonNull FontTextView rfqDetailTvAttachment) {
    this.rootView = rootView;
    this.itemRfqDetailScoreOne = itemRfqDetailScoreOne;
    this.rfqDetailFileAttachmentRLV = rfqDetailFileAttachmentRLV;
    this.rfqDetailImageAttachmentRLV = rfqDetailImageAttachmentRLV;
    this.rfqDetailMyRequestRLV = rfqDetailMyRequestRLV;
    this.rfqDetailMyRequestTvScore = rfqDetailMyRequestTvScore;
    this.rfqDetailMyRequestTvScoreValue = rfqDetailMyRequestTvScoreValue;
    this.rfqDetailTvAttachment = rfqDetailTvAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfqDetailMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfqDetailMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the parent, if any, only contributes
    // layout params. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rfq_detail_my_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfqDetailMyRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it names the first absent view. For
    // example, when rfqDetailMyRequestRLV is missing, the three lookups after it are skipped and
    // the exception names that id. Reordering the lookups changes which id is reported when
    // several are missing.
    missingId: {
      id = R.id.itemRfqDetailScoreOne;
      // A view found under this id that is not a FontTextView makes the assignment throw
      // ClassCastException rather than break.
      FontTextView itemRfqDetailScoreOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqDetailScoreOne == null) {
        break missingId;
      }

      id = R.id.rfqDetailFileAttachmentRLV;
      // The file and image attachment lists are separate RecyclerViews, each required on its own.
      RecyclerView rfqDetailFileAttachmentRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailFileAttachmentRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailImageAttachmentRLV;
      RecyclerView rfqDetailImageAttachmentRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailImageAttachmentRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailMyRequestRLV;
      RecyclerView rfqDetailMyRequestRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMyRequestRLV == null) {
        break missingId;
      }

      id = R.id.rfqDetailMyRequestTvScore;
      FontTextView rfqDetailMyRequestTvScore = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMyRequestTvScore == null) {
        break missingId;
      }

      id = R.id.rfqDetailMyRequestTvScoreValue;
      FontTextView rfqDetailMyRequestTvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailMyRequestTvScoreValue == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvAttachment;
      FontTextView rfqDetailTvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvAttachment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. The argument
      // order must match the constructor's parameter order, since several parameters share a type
      // and a swap would still compile.
      return new FragmentRfqDetailMyRequestBinding((ConstraintLayout) rootView,
          itemRfqDetailScoreOne, rfqDetailFileAttachmentRLV, rfqDetailImageAttachmentRLV,
          rfqDetailMyRequestRLV, rfqDetailMyRequestTvScore, rfqDetailMyRequestTvScoreValue,
          rfqDetailTvAttachment);
    }
    // Only reached through a break, where id holds the absent view's resource id, turned here into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
