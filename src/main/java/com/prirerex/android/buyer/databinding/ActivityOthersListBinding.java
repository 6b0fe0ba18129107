/*
 * Ties the others list layout, rooted at an XLoadingView, to typed references for a RecyclerView,
 * a SmartRefreshLayout and a SkeletonLayout. inflate builds the layout and gives its root to bind.
 * bind takes the root itself as dfXLoadingView, then looks up the three children in order and
 * throws with the name of the first missing one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOthersListBinding implements ViewBinding {
  @NonNull
  private final XLoadingView rootView;

  /**
   * Same object as rootView and the value getRoot returns; no id lookup is involved.
   */
  @NonNull
  public final XLoadingView dfXLoadingView;

  @NonNull
  public final RecyclerView notificationRlv;

  @NonNull
  public final SmartRefreshLayout notificationSRLayout;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  private ActivityOthersListBinding(@NonNull XLoadingView rootView,
      @NonNull XLoadingView dfXLoadingView, @NonNull RecyclerView notificationRlv,
      @NonNull SmartRefreshLayout notificationSRLayout, @NonNull SkeletonLayout skeletonLayout) {
    this.rootView = rootView;
    this.dfXLoadingView = dfXLoadingView;
    this.notificationRlv = notificationRlv;
    this.notificationSRLayout = notificationSRLayout;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public XLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOthersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; the addView below attaches the root, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_others_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before id is first assigned and cannot break out of the block. A root that
      // is not an XLoadingView throws ClassCastException before any lookup.
      XLoadingView dfXLoadingView = (XLoadingView) rootView;

      id = R.id.notificationRlv;
      RecyclerView notificationRlv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRlv == null) {
        break missingId;
      }

      id = R.id.notificationSRLayout;
      SmartRefreshLayout notificationSRLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSRLayout == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      return new ActivityOthersListBinding((XLoadingView) rootView, dfXLoadingView,
          notificationRlv, notificationSRLayout, skeletonLayout);
    }
    // id is the last value assigned before the break. For example, it is R.id.skeletonLayout when
    // the list and the refresh layout are found but the skeleton is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
