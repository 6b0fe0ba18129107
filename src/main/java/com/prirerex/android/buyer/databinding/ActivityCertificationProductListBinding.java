/*
 * Gives activity_certification_product_list, a ConstraintLayout root, typed references to five
 * children: a TypeSelectView csvType, a FrameLayout flStandard, a RecyclerView rvProduct, a
 * SmartRefreshLayout supplierSRFLayout and a FontTextView tvCurrentType. The inflate overloads
 * create the view tree and hand its root to bind, which resolves the five ids in that order. It
 * returns a binding only when all five are present and otherwise throws a NullPointerException
 * naming the first id not found.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.TypeSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCertificationProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeSelectView csvType;

  @NonNull
  public final FrameLayout flStandard;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout supplierSRFLayout;

  @NonNull
  public final FontTextView tvCurrentType;

  private ActivityCertificationProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeSelectView csvType, @NonNull FrameLayout flStandard,
      @NonNull RecyclerView rvProduct, @NonNull SmartRefreshLayout supplierSRFLayout,
      @NonNull FontTextView tvCurrentType) {
    this.rootView = rootView;
    this.csvType = csvType;
    this.flStandard = flStandard;
    this.rvProduct = rvProduct;
    this.supplierSRFLayout = supplierSRFLayout;
    this.tvCurrentType = tvCurrentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_certification_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationProductListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example: if csvType and flStandard resolve but rvProduct does not, id holds rvProduct's id
    // at the break. supplierSRFLayout and tvCurrentType are never looked up, and the error names
    // rvProduct.
    missingId: {
      id = R.id.csvType;
      TypeSelectView csvType = ViewBindings.findChildViewById(rootView, id);
      if (csvType == null) {
        break missingId;
      }

      id = R.id.flStandard;
      FrameLayout flStandard = ViewBindings.findChildViewById(rootView, id);
      if (flStandard == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.supplierSRFLayout;
      SmartRefreshLayout supplierSRFLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierSRFLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentType;
      FontTextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a ConstraintLayout root and
      // throws a ClassCastException otherwise.
      return new ActivityCertificationProductListBinding((ConstraintLayout) rootView, csvType,
          flStandard, rvProduct, supplierSRFLayout, tvCurrentType);
    }
    // getResourceName maps the int id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
