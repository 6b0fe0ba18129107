/*
 * Binds the views of the activity_inquiry_list_new layout, rooted at a ConstraintLayout, to final
 * fields. These include SmartRefreshLayout and SkeletonLayout from libraries, plus CustomTabLayout
 * and XLoadingView. inflate creates the tree without attaching it, attaches it if asked, and
 * delegates to bind. bind looks up each of ten ids in declaration order and throws on the first
 * one absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.CustomTabLayout;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind; once built, every reference is final and non-null.
 */
public final class ActivityInquiryListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind's cast fails with ClassCastException if the
   * layout root is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llData;

  /**
   * The lookup casts the view under this id to CustomTabLayout, so the view class in the layout
   * and this field type must change together.
   */
  @NonNull
  public final CustomTabLayout rlSendInquiryList;

  @NonNull
  public final RelativeLayout rlTopButtonLayout;

  @NonNull
  public final RecyclerView rvInquiryList;

  @NonNull
  public final RecyclerView rvInquiryTopButtonList;

  /**
   * Only the reference is stored; this class sets no state on the skeleton, refresh or loading
   * views, so the caller configures them after binding.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SmartRefreshLayout slInquiryList;

  @NonNull
  public final XLoadingView xLoadingView;

  /**
   * Parameter order must match the argument list in bind; the two RecyclerView parameters share a
   * type, so swapping them would compile silently.
   */
  private ActivityInquiryListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNoData, @NonNull ImageView ivCover, @NonNull LinearLayout llData,
      @NonNull CustomTabLayout rlSendInquiryList, @NonNull RelativeLayout rlTopButtonLayout,
      @NonNull RecyclerView rvInquiryList, @NonNull RecyclerView rvInquiryTopButtonList,
      @NonNull SkeletonLayout skeletonLayout, @NonNull SmartRefreshLayout slInquiryList,
      @NonNull XLoadingView xLoadingView) {
    this.rootView = rootView;
    this.flNoData = flNoData;
    this.ivCover = ivCover;
    this.llData = llData;
    this.rlSendInquiryList = rlSendInquiryList;
    this.rlTopButtonLayout = rlTopButtonLayout;
    this.rvInquiryList = rvInquiryList;
    this.rvInquiryTopButtonList = rvInquiryTopButtonList;
    this.skeletonLayout = skeletonLayout;
    this.slInquiryList = slInquiryList;
    this.xLoadingView = xLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static ActivityInquiryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, the view bind expects,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_inquiry_list_new, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout; the ids are searched among rootView's children, not
   * on rootView itself.
   */
  @NonNull
  public static ActivityInquiryListNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flNoData;
      FrameLayout flNoData = ViewBindings.findChildViewById(rootView, id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlSendInquiryList;
      CustomTabLayout rlSendInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rlSendInquiryList == null) {
        break missingId;
      }

      id = R.id.rlTopButtonLayout;
      RelativeLayout rlTopButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopButtonLayout == null) {
        break missingId;
      }

      id = R.id.rvInquiryList;
      RecyclerView rvInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryList == null) {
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

      id = R.id.slInquiryList;
      SmartRefreshLayout slInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (slInquiryList == null) {
        break missingId;
      }

      id = R.id.xLoadingView;
      XLoadingView xLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (xLoadingView == null) {
        break missingId;
      }

      // Reached only when each of the ten lookups returned a view.
      return new ActivityInquiryListNewBinding((ConstraintLayout) rootView, flNoData, ivCover,
          llData, rlSendInquiryList, rlTopButtonLayout, rvInquiryList, rvInquiryTopButtonList,
          skeletonLayout, slInquiryList, xLoadingView);
    }
    // Example: if flNoData is present but ivCover is not, the second check breaks out with id
    // equal to R.id.ivCover, and the message ends in :id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
