/*
 * Gives typed access to the views of the fragment_my_coupon layout, whose root is an XLoadingView.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up the RecyclerView
 * and the SmartRefreshLayout below the root, reuses the root itself as myCouponsXL, and stores all
 * of them in final fields. If either looked-up view is absent, bind throws an exception naming
 * that view's id.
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

public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final XLoadingView rootView;

  @NonNull
  public final RecyclerView myCouponsRLV;

  @NonNull
  public final SmartRefreshLayout myCouponsSRL;

  @NonNull
  public final XLoadingView myCouponsXL;

  private FragmentMyCouponBinding(@NonNull XLoadingView rootView,
      @NonNull RecyclerView myCouponsRLV, @NonNull SmartRefreshLayout myCouponsSRL,
      @NonNull XLoadingView myCouponsXL) {
    this.rootView = rootView;
    this.myCouponsRLV = myCouponsRLV;
    this.myCouponsSRL = myCouponsSRL;
    this.myCouponsXL = myCouponsXL;
  }

  @Override
  @NonNull
  public XLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the tree stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs. A non-null parent still supplies LayoutParams. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in order, and the first null leaves the block with id still holding that
    // view's id. If both views are missing, only myCouponsRLV is reported.
    missingId: {
      id = R.id.myCouponsRLV;
      RecyclerView myCouponsRLV = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsRLV == null) {
        break missingId;
      }

      id = R.id.myCouponsSRL;
      SmartRefreshLayout myCouponsSRL = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsSRL == null) {
        break missingId;
      }

      // The root carries this view, so it is cast rather than searched for, because
      // findChildViewById looks only below the root. The same object fills both rootView and
      // myCouponsXL, and a root of another type throws ClassCastException.
      XLoadingView myCouponsXL = (XLoadingView) rootView;

      return new FragmentMyCouponBinding((XLoadingView) rootView, myCouponsRLV, myCouponsSRL,
          myCouponsXL);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
