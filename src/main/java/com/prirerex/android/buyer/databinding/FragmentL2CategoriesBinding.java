/*
 * Binds the views of a layout with a RelativeLayout root and one RecyclerView, so callers get
 * typed references. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class FragmentL2CategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvL2Category;

  private FragmentL2CategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvL2Category) {
    this.rootView = rootView;
    this.rvL2Category = rvL2Category;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentL2CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentL2CategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params, and attaching
    // is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_l2_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentL2CategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvL2Category;
      RecyclerView rvL2Category = ViewBindings.findChildViewById(rootView, id);
      if (rvL2Category == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentL2CategoriesBinding((RelativeLayout) rootView, rvL2Category);
    }
    // Runs only after a break, with id set to the failed lookup; getResourceName turns it into a
    // name such as "…:id/rvL2Category" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
