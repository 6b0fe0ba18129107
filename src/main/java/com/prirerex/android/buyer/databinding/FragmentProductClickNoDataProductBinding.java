/*
 * Holds references to two ImageViews and a FontTextView of the layout
 * fragment_product_click_no_data_product. inflate builds the tree and passes its root to bind,
 * which finds the three views by id and throws naming the first one missing.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentProductClickNoDataProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupplierNone;

  /**
   * Typed as ImageView: the lookup result is cast to this type on assignment, so a view of another
   * type at this id throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvSupplierNone;

  private FragmentProductClickNoDataProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupplierNone, @NonNull ImageView tvClose,
      @NonNull FontTextView tvSupplierNone) {
    this.rootView = rootView;
    this.ivSupplierNone = ivSupplierNone;
    this.tvClose = tvClose;
    this.tvSupplierNone = tvSupplierNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductClickNoDataProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductClickNoDataProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is what bind receives. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_click_no_data_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductClickNoDataProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run ivSupplierNone, tvClose, tvSupplierNone. A null result breaks to the throw with
    // id still set, so if tvClose is missing the message names R.id.tvClose and tvSupplierNone is
    // never searched.
    missingId: {
      id = R.id.ivSupplierNone;
      ImageView ivSupplierNone = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierNone == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSupplierNone;
      FontTextView tvSupplierNone = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierNone == null) {
        break missingId;
      }

      return new FragmentProductClickNoDataProductBinding((ConstraintLayout) rootView,
          ivSupplierNone, tvClose, tvSupplierNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
