/*
 * Keeps typed references to the three views of the activity_followed_supplier layout, whose root
 * is a ConstraintLayout: a RecyclerView, a SmartRefreshLayout and an XLoadingView. Both inflate
 * methods end in bind, which looks up each view by id beneath the root. It either builds the
 * binding from the views it found or throws, naming the first id it could not find.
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

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowedSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final SmartRefreshLayout sfFavorite;

  @NonNull
  public final XLoadingView xLoadingView;

  private ActivityFollowedSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFavorite, @NonNull SmartRefreshLayout sfFavorite,
      @NonNull XLoadingView xLoadingView) {
    this.rootView = rootView;
    this.rvFavorite = rvFavorite;
    this.sfFavorite = sfFavorite;
    this.xLoadingView = xLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view that bind needs. The parent, if given, still supplies layout params. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_followed_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowedSupplierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order: rvFavorite, sfFavorite, xLoadingView. If a layout
    // lacks both sfFavorite and xLoadingView, the error names only sfFavorite.
    missingId: {
      id = R.id.rvFavorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.sfFavorite;
      SmartRefreshLayout sfFavorite = ViewBindings.findChildViewById(rootView, id);
      if (sfFavorite == null) {
        break missingId;
      }

      id = R.id.xLoadingView;
      XLoadingView xLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (xLoadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when a child view is passed in instead of the layout root.
      return new ActivityFollowedSupplierBinding((ConstraintLayout) rootView, rvFavorite, sfFavorite,
          xLoadingView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
