/*
 * Gives the activity_business_card layout, whose root is an XLoadingView, typed references to a
 * RecyclerView mBussinessCardRv and a SmartRefreshLayout mSmartRefreshLayout. inflate creates the
 * tree and hands its root to bind. bind resolves the two children in that order and throws a
 * NullPointerException naming the first absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final XLoadingView rootView;

  @NonNull
  public final RecyclerView mBussinessCardRv;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Holds the same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final XLoadingView xLoadingView;

  private ActivityBusinessCardBinding(@NonNull XLoadingView rootView,
      @NonNull RecyclerView mBussinessCardRv, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull XLoadingView xLoadingView) {
    this.rootView = rootView;
    this.mBussinessCardRv = mBussinessCardRv;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.xLoadingView = xLoadingView;
  }

  @Override
  @NonNull
  public XLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind, and addView below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // If mBussinessCardRv is found but mSmartRefreshLayout is not, id was last set to
    // mSmartRefreshLayout's id, and that is the name the message reports.
    missingId: {
      id = R.id.mBussinessCardRv;
      RecyclerView mBussinessCardRv = ViewBindings.findChildViewById(rootView, id);
      if (mBussinessCardRv == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check: the root is the loading view. A root that is not an
      // XLoadingView throws a ClassCastException here.
      XLoadingView xLoadingView = (XLoadingView) rootView;

      return new ActivityBusinessCardBinding((XLoadingView) rootView, mBussinessCardRv,
          mSmartRefreshLayout, xLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
