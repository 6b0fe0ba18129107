/*
 * Binds the activity_feed_flow_product_card layout: a back ImageView, a product RecyclerView, a
 * MultiStateView and a SmartRefreshLayout found beneath a ConstraintLayout root. bind checks the
 * four child views in order and throws on the first missing one. The root needs no lookup, so it
 * is exposed twice, through getRoot() and as rootLayout. The inflate overloads differ only in
 * whether a parent is given and whether the new root is added to it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file 'activity_feed_flow_product_card.xml'.
 * Provides direct references to all views that have an ID, in a null-safe way.
 */
public final class ActivityFeedFlowProductCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView flowProductRv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView, assigned from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityFeedFlowProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView flowProductRv,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flowProductRv = flowProductRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedFlowProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedFlowProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_flow_product_card, parent, false);
    // The root was inflated with attachToRoot false, so it is added here; a true flag with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedFlowProductCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.flowProductRv;
      RecyclerView flowProductRv = ViewBindings.findChildViewById(rootView, id);
      if (flowProductRv == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      // If the id exists but the found view has another type, this assignment fails with
      // ClassCastException rather than falling through to the missing-view exception.
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by casting instead; a
      // root that is not a ConstraintLayout fails here with ClassCastException before the
      // constructor is reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityFeedFlowProductCardBinding((ConstraintLayout) rootView, backIv,
          flowProductRv, multiStateView, refreshLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
