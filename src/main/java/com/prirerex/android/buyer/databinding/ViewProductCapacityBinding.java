/*
 * Binds view_product_capacity, exposing a LinearLayout container and a RecyclerView inside the
 * ConstraintLayout root. inflate inflates the layout and passes it to bind. bind finds llCapacity
 * and then rvCapacity by ID and throws naming whichever is missing first, so a returned binding
 * always holds both.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ViewProductCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCapacity;

  /**
   * Only the view reference is stored here; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvCapacity;

  private ViewProductCapacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCapacity, @NonNull RecyclerView rvCapacity) {
    this.rootView = rootView;
    this.llCapacity = llCapacity;
    this.rvCapacity = rvCapacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. addView attaches only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_product_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCapacityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before rvCapacity, so if both IDs are missing the message names llCapacity.
      id = R.id.llCapacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.rvCapacity;
      RecyclerView rvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rvCapacity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element type throws here.
      return new ViewProductCapacityBinding((ConstraintLayout) rootView, llCapacity, rvCapacity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
