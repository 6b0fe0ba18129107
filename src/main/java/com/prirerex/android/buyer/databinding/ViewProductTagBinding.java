/*
 * Binds the product tag layout: bind finds the one required ImageView under a FrameLayout root,
 * and the inflate methods inflate the layout before handing it to bind.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ViewProductTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProductTag;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ViewProductTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProductTag) {
    this.rootView = rootView;
    this.ivProductTag = ivProductTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated layout is returned rather than the parent; any
    // parent given only supplies layout params.
    View root = inflater.inflate(R.layout.view_product_tag, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.ivProductTag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      // The ImageView was found, but the cast still throws ClassCastException if the root is not a
      // FrameLayout.
      return new ViewProductTagBinding((FrameLayout) rootView, ivProductTag);
    }
    // There is only one lookup, so id here is always R.id.ivProductTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
