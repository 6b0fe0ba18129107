/*
 * Gives typed access to the e-magazine list layout: a RecyclerView and a SmartRefreshLayout inside
 * a ConstraintLayout root. Inflation leads into bind, which looks up rvEMagazine and then srList.
 * It either builds the holder or throws, naming the first view it does not find.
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

public final class FragmentEmagazineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEMagazine;

  @NonNull
  public final SmartRefreshLayout srList;

  private FragmentEmagazineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEMagazine, @NonNull SmartRefreshLayout srList) {
    this.rootView = rootView;
    this.rvEMagazine = rvEMagazine;
    this.srList = srList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmagazineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emagazine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmagazineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvEMagazine is searched first, so if both views are missing the error names
      // R.id.rvEMagazine.
      id = R.id.rvEMagazine;
      RecyclerView rvEMagazine = ViewBindings.findChildViewById(rootView, id);
      if (rvEMagazine == null) {
        break missingId;
      }

      id = R.id.srList;
      SmartRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, and the cast throws otherwise.
      return new FragmentEmagazineListBinding((ConstraintLayout) rootView, rvEMagazine, srList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this NullPointerException rather than a null return, so callers
    // never get a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
