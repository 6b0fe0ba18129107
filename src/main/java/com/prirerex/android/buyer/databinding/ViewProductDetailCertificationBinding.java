/*
 * Binds the product certification layout, whose root is itself one of the exposed views, together
 * with three descendants found by id. Either inflate method inflates the layout and passes the
 * root to bind, which builds the object only if every lookup succeeds and otherwise throws naming
 * the first missing id.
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

/**
 * Created only through bind, so its four public fields and the root are all set.
 */
public final class ViewProductDetailCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as the root returned by getRoot, because bind assigns the root
   * itself to it.
   */
  @NonNull
  public final ConstraintLayout clProductCertification;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView productDetailRlvCertification;

  @NonNull
  public final FontTextView productDetailTvCertificationTitle;

  /**
   * Only stores the views that bind has already checked.
   */
  private ViewProductDetailCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductCertification, @NonNull ImageView ivArrow,
      @NonNull RecyclerView productDetailRlvCertification,
      @NonNull FontTextView productDetailTvCertificationTitle) {
    this.rootView = rootView;
    this.clProductCertification = clProductCertification;
    this.ivArrow = ivArrow;
    this.productDetailRlvCertification = productDetailRlvCertification;
    this.productDetailTvCertificationTitle = productDetailTvCertificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, since attachToRoot is false. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ViewProductDetailCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_detail_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step cannot fail with a missing id, but a
      // root that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout clProductCertification = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.productDetailRlvCertification;
      RecyclerView productDetailRlvCertification = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRlvCertification == null) {
        break missingId;
      }

      id = R.id.productDetailTvCertificationTitle;
      FontTextView productDetailTvCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvCertificationTitle == null) {
        break missingId;
      }

      // Passes the same root object twice, once as the root and once as clProductCertification.
      return new ViewProductDetailCertificationBinding((ConstraintLayout) rootView,
          clProductCertification, ivArrow, productDetailRlvCertification,
          productDetailTvCertificationTitle);
    }
    // Runs only after a break and builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
