/*
 * Binds the fragment_rfi_no_data layout, exposing its ConstraintLayout root twice (as the root and
 * as clAllView) alongside a RecyclerView, a SmartRefreshLayout and a plain background View.
 * inflate produces the root and hands it to bind. bind searches for the three children in a fixed
 * order and throws on the first absent one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRfiNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout sfLayout;

  @NonNull
  public final View viewBgTop;

  private FragmentRfiNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout sfLayout, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.clAllView = clAllView;
    this.rvList = rvList;
    this.sfLayout = sfLayout;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfiNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfiNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached so bind always receives the layout root. Attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rfi_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfiNoDataBinding bind(@NonNull View rootView) {
    int id;
    // clAllView comes from a cast rather than a lookup, so it cannot trigger the break. Only
    // rvList, sfLayout and viewBgTop, searched in that order, can. If sfLayout is missing, id
    // holds R.id.sfLayout and viewBgTop is never searched.
    missingId: {
      // The root layout itself is exposed as clAllView.
      ConstraintLayout clAllView = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sfLayout;
      // The SmartRefreshLayout type is enforced by the assignment: a view with this id of another
      // type throws ClassCastException.
      SmartRefreshLayout sfLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfLayout == null) {
        break missingId;
      }

      id = R.id.viewBgTop;
      // Declared as plain View, so any view kind with this id satisfies the lookup.
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      // The same root object fills both rootView and clAllView.
      return new FragmentRfiNoDataBinding((ConstraintLayout) rootView, clAllView, rvList, sfLayout,
          viewBgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
