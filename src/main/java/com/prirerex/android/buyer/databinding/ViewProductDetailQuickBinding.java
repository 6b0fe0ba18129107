/*
 * Binds the quick section layout, a title text above a RecyclerView, to typed fields. inflate
 * creates the view tree from the layout and hands the root to bind. bind finds the two children by
 * id and constructs the binding only when both are present.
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

public final class ViewProductDetailQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productDetailRlvQuick;

  @NonNull
  public final FontTextView productDetailTvQuickTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ViewProductDetailQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productDetailRlvQuick,
      @NonNull FontTextView productDetailTvQuickTitle) {
    this.rootView = rootView;
    this.productDetailRlvQuick = productDetailRlvQuick;
    this.productDetailTvQuickTitle = productDetailTvQuickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time. The parent contributes only layout params, and the
    // addView below attaches the root, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_product_detail_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailQuickBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the shared exit, with id left at the id that failed. The
    // RecyclerView is checked first, so when both are absent, its id is the one reported.
    missingId: {
      id = R.id.productDetailRlvQuick;
      RecyclerView productDetailRlvQuick = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRlvQuick == null) {
        break missingId;
      }

      id = R.id.productDetailTvQuickTitle;
      FontTextView productDetailTvQuickTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvQuickTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new ViewProductDetailQuickBinding((ConstraintLayout) rootView, productDetailRlvQuick,
          productDetailTvQuickTitle);
    }
    // getResourceName gives the readable id name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
