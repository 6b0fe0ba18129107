/*
 * Binds R.layout.activity_scan_history, a ConstraintLayout root holding a SmartRefreshLayout and a
 * RecyclerView, to two final fields. The inflate overloads inflate the layout detached and pass
 * the root to bind, which looks both views up in order and throws naming the first absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScanHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SmartRefreshLayout mRefreshLayout;

  public final RecyclerView scanHistoryRv;

  private ActivityScanHistoryBinding(ConstraintLayout rootView, SmartRefreshLayout mRefreshLayout,
      RecyclerView scanHistoryRv) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.scanHistoryRv = scanHistoryRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityScanHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the inflated root, not the parent, as
    // bind's argument; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanHistoryBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // mRefreshLayout is checked first, so if both views are missing only its id appears in the
    // message.
    missingId: {
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scanHistoryRv;
      RecyclerView scanHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (scanHistoryRv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ActivityScanHistoryBinding((ConstraintLayout) rootView, mRefreshLayout,
          scanHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
