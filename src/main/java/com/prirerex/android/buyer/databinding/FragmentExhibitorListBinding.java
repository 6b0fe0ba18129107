/*
 * Wraps the inflated exhibitor list layout and exposes its LinearLayout root, a RecyclerView and a
 * SmartRefreshLayout as final fields. Both inflate overloads end in bind. bind looks up each
 * required child by ID and builds the binding only when every child is present; otherwise it
 * throws with the missing view's resource name.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A view binding for a specific layout. */
@SuppressWarnings("UnnecessaryInitCause")
public final class FragmentExhibitorListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** A view reference. */
  @NonNull public final RecyclerView rvExhibitorList;

  /** A view reference. */
  @NonNull public final SmartRefreshLayout srList;

  private FragmentExhibitorListBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExhibitorList,
      @NonNull SmartRefreshLayout srList) {
    this.rootView = rootView;
    this.rvExhibitorList = rvExhibitorList;
    this.srList = srList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_exhibitor_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view, e.g.
    // srList when only the RecyclerView was found.
    missingId: {
      id = R.id.rvExhibitorList;
      RecyclerView rvExhibitorList = ViewBindings.findChildViewById(rootView, id);
      if (rvExhibitorList == null) {
        break missingId;
      }

      id = R.id.srList;
      SmartRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new FragmentExhibitorListBinding((LinearLayout) rootView, rvExhibitorList, srList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
