/*
 * Binds the fragment_common_h5 layout, whose LinearLayout root holds a FrameLayout container and a
 * ProgressBar, to typed fields. inflate builds the tree and delegates to bind. bind resolves both
 * ids in order and, instead of returning a partial holder, throws an error naming the first id it
 * cannot find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class FragmentCommonH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flH5Container;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentCommonH5Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flH5Container, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.flH5Container = flH5Container;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only shapes its layout params.
    // Attaching through addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_h5_container;
      FrameLayout flH5Container = ViewBindings.findChildViewById(rootView, id);
      if (flH5Container == null) {
        break missingId;
      }

      // Checked only after fl_h5_container was found, so with both views absent the error names
      // fl_h5_container.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with a ClassCastException.
      return new FragmentCommonH5Binding((LinearLayout) rootView, flH5Container, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
