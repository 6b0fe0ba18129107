/*
 * Binds the view_reply_inquiry_header layout to final fields: a ConstraintLayout root with two
 * EditTexts, a grid view, a list view, five FontTextViews and three plain Views. inflate either
 * creates the layout, optionally adding it to a parent, or bind wraps an existing root. Both end
 * in bind, which looks up every required child in a fixed order and builds the binding only when
 * all of them are present. The same root object is stored twice, as rootView for getRoot and as
 * inquiryClSupplierHead, so those two fields refer to one view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.MyGridView;
import com.prirerex.android.uilib.view.MyListView;

public final class ViewReplyInquiryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReplyInquiryMsg;

  /**
   * Refers to the root ConstraintLayout itself and not to a child; see bind.
   */
  @NonNull
  public final ConstraintLayout inquiryClSupplierHead;

  @NonNull
  public final MyGridView inquiryGvImage;

  @NonNull
  public final MyListView inquiryLvFile;

  @NonNull
  public final FontTextView tvReplyInquiryName;

  @NonNull
  public final FontTextView tvReplyInquirySb;

  @NonNull
  public final EditText tvReplyInquirySubject;

  @NonNull
  public final FontTextView tvReplyInquiryTime;

  @NonNull
  public final FontTextView tvReplyInquiryWarn;

  @NonNull
  public final FontTextView tvSendInquiryAttachment;

  /**
   * view, view1 and view2 are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ViewReplyInquiryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReplyInquiryMsg, @NonNull ConstraintLayout inquiryClSupplierHead,
      @NonNull MyGridView inquiryGvImage, @NonNull MyListView inquiryLvFile,
      @NonNull FontTextView tvReplyInquiryName, @NonNull FontTextView tvReplyInquirySb,
      @NonNull EditText tvReplyInquirySubject, @NonNull FontTextView tvReplyInquiryTime,
      @NonNull FontTextView tvReplyInquiryWarn, @NonNull FontTextView tvSendInquiryAttachment,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etReplyInquiryMsg = etReplyInquiryMsg;
    this.inquiryClSupplierHead = inquiryClSupplierHead;
    this.inquiryGvImage = inquiryGvImage;
    this.inquiryLvFile = inquiryLvFile;
    this.tvReplyInquiryName = tvReplyInquiryName;
    this.tvReplyInquirySb = tvReplyInquirySb;
    this.tvReplyInquirySubject = tvReplyInquirySubject;
    this.tvReplyInquiryTime = tvReplyInquiryTime;
    this.tvReplyInquiryWarn = tvReplyInquiryWarn;
    this.tvSendInquiryAttachment = tvSendInquiryAttachment;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyInquiryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyInquiryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps root as the returned view, with
    // layout parameters taken from parent. The view is added just below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reply_inquiry_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyInquiryHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the order of the fields. The first one that returns null leaves id set to
    // that view's id, so only that id is reported even if later views are also absent.
    missingId: {
      id = R.id.etReplyInquiryMsg;
      EditText etReplyInquiryMsg = ViewBindings.findChildViewById(rootView, id);
      if (etReplyInquiryMsg == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root's children and never matches
      // the root itself. This field is therefore taken by casting rootView, which must be a
      // ConstraintLayout.
      ConstraintLayout inquiryClSupplierHead = (ConstraintLayout) rootView;

      id = R.id.inquiryGvImage;
      MyGridView inquiryGvImage = ViewBindings.findChildViewById(rootView, id);
      if (inquiryGvImage == null) {
        break missingId;
      }

      id = R.id.inquiryLvFile;
      MyListView inquiryLvFile = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLvFile == null) {
        break missingId;
      }

      id = R.id.tvReplyInquiryName;
      FontTextView tvReplyInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInquiryName == null) {
        break missingId;
      }

      id = R.id.tvReplyInquirySb;
      FontTextView tvReplyInquirySb = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInquirySb == null) {
        break missingId;
      }

      id = R.id.tvReplyInquirySubject;
      EditText tvReplyInquirySubject = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInquirySubject == null) {
        break missingId;
      }

      id = R.id.tvReplyInquiryTime;
      FontTextView tvReplyInquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInquiryTime == null) {
        break missingId;
      }

      id = R.id.tvReplyInquiryWarn;
      FontTextView tvReplyInquiryWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInquiryWarn == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryAttachment;
      FontTextView tvSendInquiryAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryAttachment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field, and both casts yield the same
      // object.
      return new ViewReplyInquiryHeaderBinding((ConstraintLayout) rootView, etReplyInquiryMsg,
          inquiryClSupplierHead, inquiryGvImage, inquiryLvFile, tvReplyInquiryName,
          tvReplyInquirySb, tvReplyInquirySubject, tvReplyInquiryTime, tvReplyInquiryWarn,
          tvSendInquiryAttachment, view, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, when
    // tvReplyInquiryTime is absent, the message ends in id/tvReplyInquiryTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
