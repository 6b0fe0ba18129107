/*
 * Binds the views of the send-inquiry result layout to typed public fields so that screen code can
 * reach them without doing its own lookups. Both inflate overloads end in bind, and bind can also
 * take a root that is already inflated. bind looks up twelve required child views by ID and builds
 * the binding only when all of them are found. The first missing view stops the search and raises
 * an exception that names its resource. The root must be a LinearLayout, because bind casts it
 * before building the instance.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ActivitySupplierSendInquiryResultBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendInquiry;

  @NonNull
  public final TextView btnToInquiry;

  @NonNull
  public final RelativeLayout clTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInquiryFail;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivide;

  /**
   * Private so that instances come only from bind, which checks that every argument was found
   * before calling this.
   */
  private ActivitySupplierSendInquiryResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendInquiry, @NonNull TextView btnToInquiry,
      @NonNull RelativeLayout clTitle, @NonNull ImageView ivLogo, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llScore, @NonNull TextView tvContent, @NonNull TextView tvInquiryFail,
      @NonNull TextView tvScore, @NonNull TextView tvSupplierName, @NonNull TextView tvTitle,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.btnSendInquiry = btnSendInquiry;
    this.btnToInquiry = btnToInquiry;
    this.clTitle = clTitle;
    this.ivLogo = ivLogo;
    this.ivReturn = ivReturn;
    this.llScore = llScore;
    this.tvContent = tvContent;
    this.tvInquiryFail = tvInquiryFail;
    this.tvScore = tvScore;
    this.tvSupplierName = tvSupplierName;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierSendInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierSendInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build matching layout parameters;
    // attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_supplier_send_inquiry_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierSendInquiryResultBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this labelled block on its first null, so later views are never searched;
    // for example, if tv_score is absent, the eight lookups before it have succeeded and
    // tv_supplier_name is not tried.
    missingId: {
      id = R.id.btn_send_inquiry;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the ID.
      TextView btnSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInquiry == null) {
        break missingId;
      }

      id = R.id.btn_to_inquiry;
      TextView btnToInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnToInquiry == null) {
        break missingId;
      }

      id = R.id.clTitle;
      RelativeLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_fail;
      TextView tvInquiryFail = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryFail == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new ActivitySupplierSendInquiryResultBinding((LinearLayout) rootView, btnSendInquiry,
          btnToInquiry, clTitle, ivLogo, ivReturn, llScore, tvContent, tvInquiryFail, tvScore,
          tvSupplierName, tvTitle, vDivide);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so the message points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception at bind time, rather than a null field discovered later by the
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
