/*
 * Binds the view_inquiry_product_more layout: a LinearLayout root, exposed both through getRoot
 * and as inquiryLlProductMore, and one RecyclerView found by id. bind throws a
 * NullPointerException naming that id if the list is missing.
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

import com.prirerex.android.buyer.R;

public final class ViewInquiryProductMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inquiryLlProductMore;

  /**
   * The only child that is looked up; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView inquiryRvProductMore;

  private ViewInquiryProductMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inquiryLlProductMore,
      @NonNull RecyclerView inquiryRvProductMore) {
    this.rootView = rootView;
    this.inquiryLlProductMore = inquiryLlProductMore;
    this.inquiryRvProductMore = inquiryRvProductMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryProductMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryProductMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root view. It is then added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inquiry_product_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInquiryProductMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself becomes this field. The cast runs first, so a non-LinearLayout root throws
      // a ClassCastException before the child lookup.
      LinearLayout inquiryLlProductMore = (LinearLayout) rootView;

      id = R.id.inquiryRvProductMore;
      RecyclerView inquiryRvProductMore = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRvProductMore == null) {
        break missingId;
      }

      return new ViewInquiryProductMoreBinding((LinearLayout) rootView, inquiryLlProductMore,
          inquiryRvProductMore);
    }
    // Only reachable when the RecyclerView lookup returned null, so id is always
    // R.id.inquiryRvProductMore here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
