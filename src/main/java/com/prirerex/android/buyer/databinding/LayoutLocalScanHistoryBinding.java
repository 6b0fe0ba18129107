/*
 * Wraps the local scan history layout, whose LinearLayout root holds one RecyclerView found by id.
 * The inflate overloads inflate the layout and pass the root to bind. bind either returns a
 * binding holding both views or throws when the list is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class LayoutLocalScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView localScanHistoryRv;

  private LayoutLocalScanHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView localScanHistoryRv) {
    this.rootView = rootView;
    this.localScanHistoryRv = localScanHistoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is only added to parent when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_local_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalScanHistoryBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here can only mean localScanHistoryRv was not found, so id
    // always names it in the exception.
    missingId: {
      id = R.id.localScanHistoryRv;
      RecyclerView localScanHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (localScanHistoryRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new LayoutLocalScanHistoryBinding((LinearLayout) rootView, localScanHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
