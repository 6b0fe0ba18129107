/*
 * Binds the item_discover_swipe_left layout, a ConstraintLayout holding an arrow image and a text
 * view, and exposes both as final fields. Each inflate overload leaves the view detached, attaches
 * it to the parent only when asked, and then calls bind. bind fails with a NullPointerException
 * naming the first child id it cannot find.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemDiscoverSwipeLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FontTextView tvSwipLeft;

  /**
   * The constructor is private and reached only from bind, after both views are found.
   */
  private ItemDiscoverSwipeLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull FontTextView tvSwipLeft) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSwipLeft = tvSwipLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_swipe_left, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSwipeLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivArrow is searched first. If it is missing, the method breaks with id at R.id.ivArrow and
    // never searches for tvSwipLeft.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvSwipLeft;
      FontTextView tvSwipLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemDiscoverSwipeLeftBinding((ConstraintLayout) rootView, ivArrow, tvSwipLeft);
    }
    // Only a break reaches this line, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
