/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a back-to-top image, a
 * RecyclerView and a SmartRefreshLayout. Inflation runs through the three-argument inflate, which
 * hands the new root to bind. bind checks that every child exists before building the binding, so
 * each public field is non-null once construction succeeds.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveDataListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentLiveDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackTop, @NonNull RecyclerView liveRv,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.imgBackTop = imgBackTop;
    this.liveRv = liveRv;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind sees the same root whether or
    // not it was attached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDataListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the error names imgBackTop
      // before liveRv or mRefreshLayout.
      id = R.id.imgBackTop;
      ImageView imgBackTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.liveRv;
      RecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLiveDataListBinding((ConstraintLayout) rootView, imgBackTop, liveRv,
          mRefreshLayout);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
