/*
 * Gives typed access to a ConstraintLayout-rooted layout with a back-to-top image, a
 * SmartRefreshLayout and a product RecyclerView. Callers go through inflate, which inflates the
 * layout, attaches it if asked, then calls bind; bind may also wrap a view inflated elsewhere.
 * Every field is final and non-null once a binding exists.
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

public final class FragmentLiveExhibitorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView productRv;

  private FragmentLiveExhibitorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackTop, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView productRv) {
    this.rootView = rootView;
    this.imgBackTop = imgBackTop;
    this.mRefreshLayout = mRefreshLayout;
    this.productRv = productRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveExhibitorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveExhibitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment in this method's hands; attachToParent true requires a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_live_exhibitor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveExhibitorProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgBackTop;
      ImageView imgBackTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTop == null) {
        break missingId;
      }

      // The lookups run in the order imgBackTop, mRefreshLayout, productRv, so only the first
      // missing one is reported.
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLiveExhibitorProductBinding((ConstraintLayout) rootView, imgBackTop,
          mRefreshLayout, productRv);
    }
    // Reached only through break; id names the failed lookup and becomes a full resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
