/*
 * Binds the view_inquiry_detail_header layout, whose root doubles as inquiryClSupplierHead, plus
 * three child views found by id. inflate produces the root and passes it to bind, which throws a
 * NullPointerException naming the first missing child.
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

public final class ViewInquiryDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout inquiryClSupplierHead;

  @NonNull
  public final FontTextView inquiryIvSupplierHead;

  @NonNull
  public final FontTextView inquiryTvSupplierCompany;

  @NonNull
  public final FontTextView inquiryTvSupplierName;

  /**
   * Private, so bind is the only way in. By then all three child lookups have returned non-null.
   */
  private ViewInquiryDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inquiryClSupplierHead,
      @NonNull FontTextView inquiryIvSupplierHead,
      @NonNull FontTextView inquiryTvSupplierCompany,
      @NonNull FontTextView inquiryTvSupplierName) {
    this.rootView = rootView;
    this.inquiryClSupplierHead = inquiryClSupplierHead;
    this.inquiryIvSupplierHead = inquiryIvSupplierHead;
    this.inquiryTvSupplierCompany = inquiryTvSupplierCompany;
    this.inquiryTvSupplierName = inquiryTvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that root is the layout view itself. It is added to
    // parent afterwards only when asked.
    View root = inflater.inflate(R.layout.view_inquiry_detail_header, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInquiryDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong class fails with a
      // ClassCastException before any missing child can be reported.
      ConstraintLayout inquiryClSupplierHead = (ConstraintLayout) rootView;

      // This and the two later lookups stop at the first null. For example, a missing
      // inquiryTvSupplierCompany leaves id at its value, and inquiryTvSupplierName is not looked
      // up.
      id = R.id.inquiryIvSupplierHead;
      FontTextView inquiryIvSupplierHead = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvSupplierHead == null) {
        break missingId;
      }

      id = R.id.inquiryTvSupplierCompany;
      FontTextView inquiryTvSupplierCompany = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvSupplierCompany == null) {
        break missingId;
      }

      id = R.id.inquiryTvSupplierName;
      FontTextView inquiryTvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvSupplierName == null) {
        break missingId;
      }

      return new ViewInquiryDetailHeaderBinding((ConstraintLayout) rootView, inquiryClSupplierHead,
          inquiryIvSupplierHead, inquiryTvSupplierCompany, inquiryTvSupplierName);
    }
    // getResourceName converts the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
