/*
 * Binds a small ConstraintLayout-rooted layout with a refresh text view and a progress bar, giving
 * typed access to both. inflate creates the view tree and hands it to bind, which rejects the
 * layout if either child is missing.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentLiveNetWorkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvRefresh;

  @NonNull
  public final ProgressBar videoPrepareLoading;

  private FragmentLiveNetWorkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvRefresh, @NonNull ProgressBar videoPrepareLoading) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
    this.videoPrepareLoading = videoPrepareLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNetWorkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_live_net_work_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNetWorkErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvRefresh;
      FontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so a failure message names
      // video_prepare_loading, not videoPrepareLoading.
      id = R.id.video_prepare_loading;
      ProgressBar videoPrepareLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoPrepareLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLiveNetWorkErrorBinding((ConstraintLayout) rootView, tvRefresh,
          videoPrepareLoading);
    }
    // Only reached after a break, with id pointing at the first of the two lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
