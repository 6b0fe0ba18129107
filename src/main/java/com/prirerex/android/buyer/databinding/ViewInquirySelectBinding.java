/*
 * Binds the view_inquiry_select layout, a LinearLayout root holding a FrameLayout and three
 * FontTextViews, to final fields. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up the four children by id in a fixed order and constructs the binding only
 * when all of them are present. The first missing child stops the lookups and raises an exception
 * that names it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewInquirySelectBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout popFlSelect;

  @NonNull
  public final FontTextView popTvInUnread;

  @NonNull
  public final FontTextView popTvInbox;

  @NonNull
  public final FontTextView popTvSent;

  private ViewInquirySelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout popFlSelect, @NonNull FontTextView popTvInUnread,
      @NonNull FontTextView popTvInbox, @NonNull FontTextView popTvSent) {
    this.rootView = rootView;
    this.popFlSelect = popFlSelect;
    this.popTvInUnread = popTvInUnread;
    this.popTvInbox = popTvInbox;
    this.popTvSent = popTvSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquirySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquirySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply LayoutParams only; the addView call does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_inquiry_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInquirySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order popFlSelect, popTvInUnread, popTvInbox, popTvSent; if popFlSelect
    // is missing, the three text views are never searched and id names popFlSelect.
    missingId: {
      id = R.id.popFlSelect;
      FrameLayout popFlSelect = ViewBindings.findChildViewById(rootView, id);
      if (popFlSelect == null) {
        break missingId;
      }

      id = R.id.popTvInUnread;
      FontTextView popTvInUnread = ViewBindings.findChildViewById(rootView, id);
      if (popTvInUnread == null) {
        break missingId;
      }

      id = R.id.popTvInbox;
      FontTextView popTvInbox = ViewBindings.findChildViewById(rootView, id);
      if (popTvInbox == null) {
        break missingId;
      }

      id = R.id.popTvSent;
      FontTextView popTvSent = ViewBindings.findChildViewById(rootView, id);
      if (popTvSent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, which keeps every @NonNull field
      // non-null.
      return new ViewInquirySelectBinding((LinearLayout) rootView, popFlSelect, popTvInUnread,
          popTvInbox, popTvSent);
    }
    // id still holds the lookup that failed, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
