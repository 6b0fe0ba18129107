/*
 * Binds the fragment_local_scan_history layout, whose only required child is a RecyclerView.
 * inflate builds the tree and bind looks that view up by id, throwing a NullPointerException with
 * its resource name if it is absent.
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

public final class FragmentLocalScanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single looked-up child. It is non-null in any binding that bind returns.
   */
  @NonNull
  public final RecyclerView localScanHistoryRv;

  private FragmentLocalScanHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView localScanHistoryRv) {
    this.rootView = rootView;
    this.localScanHistoryRv = localScanHistoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done explicitly, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalScanHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean localScanHistoryRv was missing, and id already holds
    // its id.
    missingId: {
      id = R.id.localScanHistoryRv;
      RecyclerView localScanHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (localScanHistoryRv == null) {
        break missingId;
      }

      return new FragmentLocalScanHistoryBinding((ConstraintLayout) rootView, localScanHistoryRv);
    }
    // Reached only on that break. The root cast happens on the success path, so a wrong root type
    // fails there with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
