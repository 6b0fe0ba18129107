/*
 * Gives typed access to the nine child views of the fragment_map_landscape_search_supplier_sheet
 * layout, whose root is a CoordinatorLayout. inflate creates the layout and hands the root to
 * bind. bind checks each id in a fixed order and constructs the binding only when all of them are
 * found. A missing id ends in a NullPointerException carrying that id's resource name, so callers
 * never receive a half-filled binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentMapLandscapeSearchSupplierSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as CoordinatorLayout rather than plain View; bind casts the root to this
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSupplier;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Only found and stored here. No adapter or layout manager is set in this class, so the caller
   * must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvSupplier;

  /**
   * Only located here; no tabs are created by this class.
   */
  @NonNull
  public final TabLayout searchHallTabLayout;

  @NonNull
  public final FontTextView tvResultHint;

  @NonNull
  public final FontTextView tvResults;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null.
   */
  private FragmentMapLandscapeSearchSupplierSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSupplier, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvSupplier, @NonNull TabLayout searchHallTabLayout,
      @NonNull FontTextView tvResultHint, @NonNull FontTextView tvResults,
      @NonNull FontTextView tvTitle, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clSupplier = clSupplier;
    this.ivArrow = ivArrow;
    this.rvSupplier = rvSupplier;
    this.searchHallTabLayout = searchHallTabLayout;
    this.tvResultHint = tvResultHint;
    this.tvResults = tvResults;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLandscapeSearchSupplierSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLandscapeSearchSupplierSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_map_landscape_search_supplier_sheet, parent, false);
    // Passing true requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. The cast happens only after all nine lookups succeed, so
   * a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentMapLandscapeSearchSupplierSheetBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first missing one is reported by its id.
    int id;
    // Each break leaves id holding the id that was just sought. For example, if ivArrow is absent,
    // the throw reports ivArrow, even if later views are also missing.
    missingId: {
      id = R.id.clSupplier;
      ConstraintLayout clSupplier = ViewBindings.findChildViewById(rootView, id);
      if (clSupplier == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tvResultHint;
      FontTextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tvResults;
      FontTextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new FragmentMapLandscapeSearchSupplierSheetBinding((CoordinatorLayout) rootView,
          clSupplier, ivArrow, rvSupplier, searchHallTabLayout, tvResultHint, tvResults, tvTitle,
          viewLine, viewTop);
    }
    // Turns the int id into a full name such as "<package>:id/ivArrow" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
