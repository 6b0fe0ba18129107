/*
 * Binds a ConstraintLayout-rooted layout with a FrameLayout container and a supplier-products text
 * view, giving typed access to both. Either inflate overload ends in bind, which checks the two
 * children in order and throws naming the first absent one, so any binding returned has both
 * fields set.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentLiveStreamContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as a FrameLayout; the binding does not add or read its children.
   */
  @NonNull
  public final FrameLayout liveSwitchSupplierFrame;

  @NonNull
  public final FontTextView tvSupplierProducts;

  private FragmentLiveStreamContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout liveSwitchSupplierFrame, @NonNull FontTextView tvSupplierProducts) {
    this.rootView = rootView;
    this.liveSwitchSupplierFrame = liveSwitchSupplierFrame;
    this.tvSupplierProducts = tvSupplierProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_stream_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.liveSwitchSupplierFrame;
      FrameLayout liveSwitchSupplierFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveSwitchSupplierFrame == null) {
        break missingId;
      }

      id = R.id.tvSupplierProducts;
      FontTextView tvSupplierProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierProducts == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new FragmentLiveStreamContentBinding((ConstraintLayout) rootView,
          liveSwitchSupplierFrame, tvSupplierProducts);
    }
    // Example: if only tvSupplierProducts is missing, id was overwritten to
    // R.id.tvSupplierProducts and the message ends in ":id/tvSupplierProducts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
