/*
 * Wraps the activity_my_show_planner layout with typed references to a RecyclerView and a
 * SmartRefreshLayout. Both are children found by id, while the root is cast to ConstraintLayout.
 * bind checks the list first and then the refresh layout, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyShowPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSHowPlanner;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  private ActivityMyShowPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSHowPlanner, @NonNull SmartRefreshLayout sfRefresh) {
    this.rootView = rootView;
    this.rvSHowPlanner = rvSHowPlanner;
    this.sfRefresh = sfRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShowPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShowPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which needs a non-null
    // parent, and bind runs only afterwards.
    View root = inflater.inflate(R.layout.activity_my_show_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShowPlannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvSHowPlanner;
      RecyclerView rvSHowPlanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSHowPlanner == null) {
        break missingId;
      }

      id = R.id.sfRefresh;
      // Reached only once rvSHowPlanner has been found; a missing refresh layout leaves id at
      // R.id.sfRefresh for the message.
      SmartRefreshLayout sfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sfRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyShowPlannerBinding((ConstraintLayout) rootView, rvSHowPlanner,
          sfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
