/*
 * Wraps the activity_more_supplier_product layout with a typed reference to its RecyclerView,
 * moreProductRLV. Both inflate overloads end in bind, which looks the list up among the root's
 * children by id and throws a NullPointerException naming the id when it is absent. A found list
 * goes to the private constructor together with the root, cast to ConstraintLayout.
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

public final class ActivityMoreSupplierProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreProductRLV;

  private ActivityMoreSupplierProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreProductRLV) {
    this.rootView = rootView;
    this.moreProductRLV = moreProductRLV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSupplierProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSupplierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so addView below is the only place the root joins parent;
    // a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_more_supplier_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSupplierProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.moreProductRLV;
      RecyclerView moreProductRLV = ViewBindings.findChildViewById(rootView, id);
      if (moreProductRLV == null) {
        break missingId;
      }

      return new ActivityMoreSupplierProductBinding((ConstraintLayout) rootView, moreProductRLV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
