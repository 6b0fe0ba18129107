/*
 * Holds typed references to the three required child views of the
 * fragment_exhibitor_no_search_supplier layout, whose root is a ConstraintLayout. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each child by ID and
 * calls the private constructor only after all three are found, so every public field is non-null
 * on any instance.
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

public final class FragmentExhibitorNoSearchSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupplierNone;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvSupplierNone;

  /**
   * Private, so bind is the only route to an instance, and the non-null guarantee rests on its
   * checks.
   */
  private FragmentExhibitorNoSearchSupplierBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentExhibitorNoSearchSupplierBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorNoSearchSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters, then
    // attaches by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exhibitor_no_search_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorNoSearchSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found, so a missing tvClose leaves id at R.id.tvClose for the message below.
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

      // Assumes the root view is a ConstraintLayout; any other root throws ClassCastException.
      return new FragmentExhibitorNoSearchSupplierBinding((ConstraintLayout) rootView,
          ivSupplierNone, tvClose, tvSupplierNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
