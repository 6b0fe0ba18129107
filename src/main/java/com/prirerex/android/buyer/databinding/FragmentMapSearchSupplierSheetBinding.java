/*
 * Binds the six child views of the fragment_map_search_supplier_sheet layout, whose root is a
 * CoordinatorLayout, to public final fields. inflate creates the layout and forwards its root to
 * bind. bind resolves each id in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMapSearchSupplierSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as the CoordinatorLayout that bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSupplier;

  /**
   * Only stored here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rvSupplier;

  @NonNull
  public final TabLayout searchHallTabLayout;

  @NonNull
  public final FontTextView tvResults;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Called only by bind once all six lookups succeed, so every argument is non-null.
   */
  private FragmentMapSearchSupplierSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSupplier, @NonNull RecyclerView rvSupplier,
      @NonNull TabLayout searchHallTabLayout, @NonNull FontTextView tvResults,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clSupplier = clSupplier;
    this.rvSupplier = rvSupplier;
    this.searchHallTabLayout = searchHallTabLayout;
    this.tvResults = tvResults;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSearchSupplierSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSearchSupplierSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_map_search_supplier_sheet, parent, false);
    // True here requires a non-null parent, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. The cast runs only after every child is found, so a
   * missing child is reported first.
   */
  @NonNull
  public static FragmentMapSearchSupplierSheetBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. For example, if viewLine
    // and viewTop are both absent, only viewLine is reported.
    missingId: {
      id = R.id.clSupplier;
      ConstraintLayout clSupplier = ViewBindings.findChildViewById(rootView, id);
      if (clSupplier == null) {
        break missingId;
      }

      id = R.id.rvSupplier;
      RecyclerView rvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplier == null) {
        break missingId;
      }

      id = R.id.searchHallTabLayout;
      TabLayout searchHallTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHallTabLayout == null) {
        break missingId;
      }

      id = R.id.tvResults;
      FontTextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentMapSearchSupplierSheetBinding((CoordinatorLayout) rootView, clSupplier,
          rvSupplier, searchHallTabLayout, tvResults, viewLine, viewTop);
    }
    // Converts the int id to its full resource name, such as "<package>:id/viewLine", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
