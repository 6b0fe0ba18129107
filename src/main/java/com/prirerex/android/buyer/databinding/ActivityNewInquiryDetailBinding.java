/*
 * Wraps the activity_new_inquiry_detail layout with typed references to four required children: a
 * ConstraintLayout, a HeaderAndFooterRecyclerView and two FontTextViews. inflate creates the tree
 * and calls bind. bind looks up the four ids in field order and passes the views, with the root
 * cast to ConstraintLayout, to the private constructor. The first id not found stops bind with a
 * NullPointerException carrying that id's resource name.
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
import com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView;

public final class ActivityNewInquiryDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inquiryClBottom;

  @NonNull
  public final HeaderAndFooterRecyclerView inquiryRvDetail;

  @NonNull
  public final FontTextView inquiryTvBottomChat;

  @NonNull
  public final FontTextView inquiryTvBottomSend;

  private ActivityNewInquiryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inquiryClBottom,
      @NonNull HeaderAndFooterRecyclerView inquiryRvDetail,
      @NonNull FontTextView inquiryTvBottomChat, @NonNull FontTextView inquiryTvBottomSend) {
    this.rootView = rootView;
    this.inquiryClBottom = inquiryClBottom;
    this.inquiryRvDetail = inquiryRvDetail;
    this.inquiryTvBottomChat = inquiryTvBottomChat;
    this.inquiryTvBottomSend = inquiryTvBottomSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params. attachToParent true needs
    // a non-null parent for addView, and bind runs after the root has been added.
    View root = inflater.inflate(R.layout.activity_new_inquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInquiryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if inquiryClBottom and inquiryRvDetail are found but inquiryTvBottomChat is absent,
    // id still holds R.id.inquiryTvBottomChat at the break. That id is named in the message, and
    // inquiryTvBottomSend is never looked up.
    missingId: {
      id = R.id.inquiryClBottom;
      ConstraintLayout inquiryClBottom = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClBottom == null) {
        break missingId;
      }

      id = R.id.inquiryRvDetail;
      HeaderAndFooterRecyclerView inquiryRvDetail = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRvDetail == null) {
        break missingId;
      }

      id = R.id.inquiryTvBottomChat;
      FontTextView inquiryTvBottomChat = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvBottomChat == null) {
        break missingId;
      }

      id = R.id.inquiryTvBottomSend;
      FontTextView inquiryTvBottomSend = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvBottomSend == null) {
        break missingId;
      }

      return new ActivityNewInquiryDetailBinding((ConstraintLayout) rootView, inquiryClBottom,
          inquiryRvDetail, inquiryTvBottomChat, inquiryTvBottomSend);
    }
    // Only a break reaches here, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
