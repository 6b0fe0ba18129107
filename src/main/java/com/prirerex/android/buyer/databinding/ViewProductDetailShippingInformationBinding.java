/*
 * Binds the shipping information section, a heading text and a RecyclerView, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind finds both children by id and
 * constructs the binding only if neither is null. getRoot exposes the root for insertion into a
 * container.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProductDetailShippingInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShippingInfo;

  @NonNull
  public final FontTextView tvShippingInformation;

  /**
   * Private, so callers obtain instances only from bind, after its null checks.
   */
  private ViewProductDetailShippingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShippingInfo, @NonNull FontTextView tvShippingInformation) {
    this.rootView = rootView;
    this.rvShippingInfo = rvShippingInfo;
    this.tvShippingInformation = tvShippingInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailShippingInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailShippingInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is fixed to false. The addView below
    // attaches the root, so a null parent together with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_product_detail_shipping_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailShippingInformationBinding bind(@NonNull View rootView) {
    int id;
    // The shared exit of this block is reached by either break, with id holding the lookup that
    // returned null. The RecyclerView is searched first, so it is the one reported when both are
    // absent.
    missingId: {
      id = R.id.rvShippingInfo;
      RecyclerView rvShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingInfo == null) {
        break missingId;
      }

      id = R.id.tvShippingInformation;
      FontTextView tvShippingInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformation == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view other than a
      // ConstraintLayout.
      return new ViewProductDetailShippingInformationBinding((ConstraintLayout) rootView,
          rvShippingInfo, tvShippingInformation);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
