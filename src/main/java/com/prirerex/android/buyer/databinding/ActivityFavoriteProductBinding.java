/*
 * Wraps the activity_favorite_product layout, exposing its RecyclerView, SmartRefreshLayout and
 * XLoadingView as typed fields next to a ConstraintLayout root. Callers get an instance from one
 * of the inflate overloads or from bind on an existing view. Since inflate ends by calling bind,
 * the same missing-view checks apply either way.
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

/**
 * A view binding class for the layout file 'activity_favorite_product.xml'.
 * Provides direct references to all views that have an ID, in a null-safe way.
 */
public final class ActivityFavoriteProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final SmartRefreshLayout sfFavorite;

  @NonNull
  public final XLoadingView xLoadingView;

  private ActivityFavoriteProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent and has to be
    // added to a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, rvFavorite then sfFavorite then xLoadingView; the first one
    // that returns null breaks out, so only that view is named in the exception even if several
    // are absent.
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

      return new ActivityFavoriteProductBinding((ConstraintLayout) rootView, rvFavorite, sfFavorite,
          xLoadingView);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // of the form package:id/sfFavorite for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
