/*
 * Binds an attended-quotation list row, whose root is a LinearLayout, to a key text and a value
 * text. inflate creates the row from R.layout.item_attended_quotation_list and passes the root to
 * bind. bind resolves both texts by id and returns a binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemAttendedQuotationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvKey;

  @NonNull
  public final FontTextView tvValue;

  private ItemAttendedQuotationListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvKey, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendedQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendedQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself; a caller that sets attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_attended_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendedQuotationListBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // tvKey is looked up before tvValue. If both are missing, the break happens with id set to
    // R.id.tvKey, so only tvKey is named in the exception.
    missingId: {
      id = R.id.tvKey;
      FontTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the row layout's root element is of
      // another type.
      return new ItemAttendedQuotationListBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
