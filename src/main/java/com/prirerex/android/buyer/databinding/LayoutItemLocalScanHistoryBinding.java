/*
 * Binds one scan history row layout, a CardView holding three text fields, to typed fields.
 * inflate builds the tree from R.layout.layout_item_local_scan_history and passes the root to
 * bind, which finds the three texts in order and throws, naming the id, at the first one missing.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutItemLocalScanHistoryBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView tvScanDate;

  @NonNull
  public final FontTextView tvScanDesc;

  @NonNull
  public final FontTextView tvScanId;

  private LayoutItemLocalScanHistoryBinding(@NonNull CardView rootView,
      @NonNull FontTextView tvScanDate, @NonNull FontTextView tvScanDesc,
      @NonNull FontTextView tvScanId) {
    this.rootView = rootView;
    this.tvScanDate = tvScanDate;
    this.tvScanDesc = tvScanDesc;
    this.tvScanId = tvScanId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLocalScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the inflated root is added to
   * it with addView.
   */
  @NonNull
  public static LayoutItemLocalScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_local_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLocalScanHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves behind the id of the view that was not
      // found.
      id = R.id.tvScanDate;
      FontTextView tvScanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDate == null) {
        break missingId;
      }

      id = R.id.tvScanDesc;
      FontTextView tvScanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDesc == null) {
        break missingId;
      }

      id = R.id.tvScanId;
      FontTextView tvScanId = ViewBindings.findChildViewById(rootView, id);
      if (tvScanId == null) {
        break missingId;
      }

      return new LayoutItemLocalScanHistoryBinding((CardView) rootView, tvScanDate, tvScanDesc,
          tvScanId);
    }
    // For example, a missing tvScanId produces a message ending in id/tvScanId instead of a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
