/*
 * Binds the three required children of the fragment_product_no_data_product layout to typed
 * fields. inflate creates the tree and defers to bind, which checks each id in order and builds
 * the binding only when all are found. If any is missing, bind throws and names the first missing
 * id.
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

public final class FragmentProductNoDataProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupplierNone;

  /**
   * Declared as ImageView; a view of another type under this id makes bind throw
   * ClassCastException at the assignment rather than the missing-view exception.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvSupplierNone;

  private FragmentProductNoDataProductBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProductNoDataProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductNoDataProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is returned; the parent only contributes
    // LayoutParams, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_product_no_data_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductNoDataProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSupplierNone;
      ImageView ivSupplierNone = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierNone == null) {
        break missingId;
      }

      // If ivSupplierNone was found but tvClose is not, the block exits with id equal to
      // R.id.tvClose, and that name appears in the exception message.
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after all three lookups succeed.
      return new FragmentProductNoDataProductBinding((ConstraintLayout) rootView, ivSupplierNone,
          tvClose, tvSupplierNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
