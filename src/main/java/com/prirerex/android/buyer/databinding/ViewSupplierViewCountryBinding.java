/*
 * Wraps the view_supplier_view_country layout, whose ConstraintLayout root holds the tvValue
 * FontTextView. inflate creates the view tree and calls bind. bind looks up tvValue by id and
 * returns the wrapper, or throws a NullPointerException naming the id if the view is absent. The
 * instance keeps the root and that one child.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewSupplierViewCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvValue;

  /**
   * Private, so a wrapper exists only after bind has found tvValue.
   */
  private ViewSupplierViewCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupplierViewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupplierViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here, with a manual addView below, means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_supplier_view_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupplierViewCountryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below; a successful one returns
    // inside it.
    missingId: {
      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ViewSupplierViewCountryBinding((ConstraintLayout) rootView, tvValue);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
