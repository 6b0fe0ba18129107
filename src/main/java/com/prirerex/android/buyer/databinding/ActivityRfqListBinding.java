package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.CustomTabLayout;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for the activity_rfq_list layout. The root XLoadingView is also exposed as
 * rfqXLoadingView, while unReadXLoadingView is a separate child.
 */
public final class ActivityRfqListBinding implements ViewBinding {
  private final XLoadingView rootView;

  public final RecyclerView rfqRLV;

  public final SmartRefreshLayout rfqSRL;

  public final CustomTabLayout rfqTabLayout;

  /**
   * This is the same object as rootView, not a child view.
   */
  public final XLoadingView rfqXLoadingView;

  public final RelativeLayout rlTopButtonLayout;

  public final RecyclerView rvInquiryTopButtonList;

  public final SkeletonLayout skeletonLayout;

  /**
   * This is a distinct XLoadingView, found as a child of the root.
   */
  public final XLoadingView unReadXLoadingView;

  private ActivityRfqListBinding(XLoadingView rootView, RecyclerView rfqRLV,
      SmartRefreshLayout rfqSRL, CustomTabLayout rfqTabLayout, XLoadingView rfqXLoadingView,
      RelativeLayout rlTopButtonLayout, RecyclerView rvInquiryTopButtonList,
      SkeletonLayout skeletonLayout, XLoadingView unReadXLoadingView) {
    this.rootView = rootView;
    this.rfqRLV = rfqRLV;
    this.rfqSRL = rfqSRL;
    this.rfqTabLayout = rfqTabLayout;
    this.rfqXLoadingView = rfqXLoadingView;
    this.rlTopButtonLayout = rlTopButtonLayout;
    this.rvInquiryTopButtonList = rvInquiryTopButtonList;
    this.skeletonLayout = skeletonLayout;
    this.unReadXLoadingView = unReadXLoadingView;
  }

  @Override
  public XLoadingView getRoot() {
    return rootView;
  }

  public static ActivityRfqListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRfqListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind casts to XLoadingView.
    // Attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.activity_rfq_list, parent, false);
    // A null parent with attachToParent set to true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child id throws NullPointerException naming the first id that failed. A root that is
   * not an XLoadingView throws ClassCastException instead.
   */
  public static ActivityRfqListBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rfqRLV;
      RecyclerView rfqRLV = ViewBindings.findChildViewById(rootView, id);
      if (rfqRLV == null) {
        break missingId;
      }

      id = R.id.rfqSRL;
      SmartRefreshLayout rfqSRL = ViewBindings.findChildViewById(rootView, id);
      if (rfqSRL == null) {
        break missingId;
      }

      id = R.id.rfqTabLayout;
      CustomTabLayout rfqTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfqTabLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups. A wrong root type fails here before rlTopButtonLayout
      // and the later ids are checked, after rfqRLV through rfqTabLayout have already passed.
      XLoadingView rfqXLoadingView = (XLoadingView) rootView;

      id = R.id.rlTopButtonLayout;
      RelativeLayout rlTopButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopButtonLayout == null) {
        break missingId;
      }

      id = R.id.rvInquiryTopButtonList;
      RecyclerView rvInquiryTopButtonList = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryTopButtonList == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.unReadXLoadingView;
      XLoadingView unReadXLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (unReadXLoadingView == null) {
        break missingId;
      }

      return new ActivityRfqListBinding((XLoadingView) rootView, rfqRLV, rfqSRL, rfqTabLayout,
          rfqXLoadingView, rlTopButtonLayout, rvInquiryTopButtonList, skeletonLayout,
          unReadXLoadingView);
    }
    // Here id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
