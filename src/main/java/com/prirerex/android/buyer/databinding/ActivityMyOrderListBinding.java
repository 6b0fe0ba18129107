/*
 * Wraps the activity_my_order_list layout, whose root is a SmartRefreshLayout, with a typed
 * reference to its RecyclerView. bind looks up only the list by id; the refresh layout field is
 * the root itself, cast rather than searched for. A missing list ends bind with a
 * NullPointerException naming its id.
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

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView myOrderListRLV;

  /**
   * The same object as rootView, so getRoot and this field return one instance.
   */
  @NonNull
  public final SmartRefreshLayout myOrderListSRL;

  private ActivityMyOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView myOrderListRLV, @NonNull SmartRefreshLayout myOrderListSRL) {
    this.rootView = rootView;
    this.myOrderListRLV = myOrderListRLV;
    this.myOrderListSRL = myOrderListSRL;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView, and the root is bound only
    // after it has been attached.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.myOrderListRLV;
      RecyclerView myOrderListRLV = ViewBindings.findChildViewById(rootView, id);
      if (myOrderListRLV == null) {
        break missingId;
      }

      // Cast, not looked up: this throws ClassCastException if the layout's root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout myOrderListSRL = (SmartRefreshLayout) rootView;

      return new ActivityMyOrderListBinding((SmartRefreshLayout) rootView, myOrderListRLV,
          myOrderListSRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
