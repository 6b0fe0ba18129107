/*
 * Binds the view_guide_pp_order layout, rooted at a ConstraintLayout, to a plain View and an
 * ImageView. bind looks up clickToLearnMore first and ivView second, and throws at the first one
 * absent. Both inflate overloads reach bind after inflating.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ViewGuidePpOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickToLearnMore;

  @NonNull
  public final ImageView ivView;

  private ViewGuidePpOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickToLearnMore, @NonNull ImageView ivView) {
    this.rootView = rootView;
    this.clickToLearnMore = clickToLearnMore;
    this.ivView = ivView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidePpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidePpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_pp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidePpOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // clickToLearnMore is bound as a plain View, so only View methods are available on it.
      id = R.id.clickToLearnMore;
      View clickToLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (clickToLearnMore == null) {
        break missingId;
      }

      // Example: if clickToLearnMore exists but ivView does not, id is now R.id.ivView and the
      // exception names it.
      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewGuidePpOrderBinding((ConstraintLayout) rootView, clickToLearnMore, ivView);
    }
    // id holds the view whose lookup failed, given by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
