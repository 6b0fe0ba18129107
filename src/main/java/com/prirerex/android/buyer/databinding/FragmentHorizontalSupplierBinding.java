/*
 * Holds typed references to the four required child views of the fragment_horizontal_supplier
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds each child by ID and calls the private constructor only when all four
 * exist; otherwise it throws with the name of the first missing ID.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentHorizontalSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoVertical;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvHorizontalSupplier;

  @NonNull
  public final FontTextView tvGoVertical;

  @NonNull
  public final FontTextView tvResult;

  private FragmentHorizontalSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGoVertical, @NonNull RecyclerView rvHorizontalSupplier,
      @NonNull FontTextView tvGoVertical, @NonNull FontTextView tvResult) {
    this.rootView = rootView;
    this.llGoVertical = llGoVertical;
    this.rvHorizontalSupplier = rvHorizontalSupplier;
    this.tvGoVertical = tvGoVertical;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizontalSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters, then attaches manually;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_horizontal_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizontalSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llGoVertical, rvHorizontalSupplier, tvGoVertical, tvResult in that order; the
    // first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.llGoVertical;
      LinearLayout llGoVertical = ViewBindings.findChildViewById(rootView, id);
      if (llGoVertical == null) {
        break missingId;
      }

      id = R.id.rvHorizontalSupplier;
      RecyclerView rvHorizontalSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalSupplier == null) {
        break missingId;
      }

      id = R.id.tvGoVertical;
      FontTextView tvGoVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVertical == null) {
        break missingId;
      }

      id = R.id.tvResult;
      FontTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentHorizontalSupplierBinding((ConstraintLayout) rootView, llGoVertical,
          rvHorizontalSupplier, tvGoVertical, tvResult);
    }
    // getResourceName turns the recorded ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
