/*
 * Binds view_product_detail_attributes, a ConstraintLayout section that holds an attributes
 * RecyclerView, two plain Views, a right-side image and an attribute text. Callers get an instance
 * from inflate, which inflates the layout and delegates to bind, or from bind on an existing view.
 * bind looks up the five children by ID in a fixed order. On the first missing one it jumps out of
 * the labeled block and throws with that ID's resource name.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProductDetailAttributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productDetailAttributesRLV;

  /**
   * Typed as plain View, like productDetailView, so callers need a cast to reach anything
   * narrower.
   */
  @NonNull
  public final View productDetailAttributesViewLien;

  @NonNull
  public final ImageView productDetailIvRight;

  @NonNull
  public final View productDetailView;

  @NonNull
  public final FontTextView tvProductAttribute;

  private ViewProductDetailAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productDetailAttributesRLV,
      @NonNull View productDetailAttributesViewLien, @NonNull ImageView productDetailIvRight,
      @NonNull View productDetailView, @NonNull FontTextView tvProductAttribute) {
    this.rootView = rootView;
    this.productDetailAttributesRLV = productDetailAttributesRLV;
    this.productDetailAttributesViewLien = productDetailAttributesViewLien;
    this.productDetailIvRight = productDetailIvRight;
    this.productDetailView = productDetailView;
    this.tvProductAttribute = tvProductAttribute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_detail_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailAttributesBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw can report whichever lookup broke out; e.g. a
    // missing productDetailView leaves id set to R.id.productDetailView before the break.
    int id;
    missingId: {
      id = R.id.productDetailAttributesRLV;
      RecyclerView productDetailAttributesRLV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAttributesRLV == null) {
        break missingId;
      }

      id = R.id.productDetailAttributesViewLien;
      View productDetailAttributesViewLien = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAttributesViewLien == null) {
        break missingId;
      }

      id = R.id.productDetailIvRight;
      ImageView productDetailIvRight = ViewBindings.findChildViewById(rootView, id);
      if (productDetailIvRight == null) {
        break missingId;
      }

      id = R.id.productDetailView;
      View productDetailView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailView == null) {
        break missingId;
      }

      id = R.id.tvProductAttribute;
      FontTextView tvProductAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAttribute == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is cast to
      // ConstraintLayout.
      return new ViewProductDetailAttributesBinding((ConstraintLayout) rootView,
          productDetailAttributesRLV, productDetailAttributesViewLien, productDetailIvRight,
          productDetailView, tvProductAttribute);
    }
    // getResourceName expands the integer ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
