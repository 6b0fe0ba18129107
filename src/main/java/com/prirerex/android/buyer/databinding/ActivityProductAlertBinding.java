/*
 * Binds the RecyclerView and SmartRefreshLayout of R.layout.activity_product_alert to final fields
 * over a ConstraintLayout root. Callers use inflate to create the views, or bind for an existing
 * root. bind checks rvProduct first and sfProduct second, so if both are absent the error names
 * rvProduct.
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

public final class ActivityProductAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout sfProduct;

  private ActivityProductAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull SmartRefreshLayout sfProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.sfProduct = sfProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_alert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvProduct;
      // The result is assigned to RecyclerView, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.sfProduct;
      SmartRefreshLayout sfProduct = ViewBindings.findChildViewById(rootView, id);
      if (sfProduct == null) {
        break missingId;
      }

      return new ActivityProductAlertBinding((ConstraintLayout) rootView, rvProduct, sfProduct);
    }
    // Reached only through a break; id holds the lookup that returned null, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
