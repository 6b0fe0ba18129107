/*
 * Gives typed access to the views of the supplier categories screen, so callers reach each view
 * without looking it up again. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each of the seven required children by resource ID. It builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first view that was not found. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivitySupplierCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final CleanEditText commonEtSearch;

  @NonNull
  public final ImageView commonIvBack;

  @NonNull
  public final FontTextView commonTvTitle;

  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout searchLlBar;

  private ActivitySupplierCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull CleanEditText commonEtSearch,
      @NonNull ImageView commonIvBack, @NonNull FontTextView commonTvTitle,
      @NonNull ImageView homeIvSearch, @NonNull LinearLayout llEdit,
      @NonNull ConstraintLayout searchLlBar) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.commonEtSearch = commonEtSearch;
    this.commonIvBack = commonIvBack;
    this.commonTvTitle = commonTvTitle;
    this.homeIvSearch = homeIvSearch;
    this.llEdit = llEdit;
    this.searchLlBar = searchLlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attach is always false. The inflater can then build layout
    // parameters suited to that parent without attaching the view; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_supplier_categories, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so at a break it still holds the ID whose lookup returned
    // null. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.commonEtSearch;
      CleanEditText commonEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonEtSearch == null) {
        break missingId;
      }

      id = R.id.commonIvBack;
      ImageView commonIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commonIvBack == null) {
        break missingId;
      }

      id = R.id.commonTvTitle;
      FontTextView commonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTvTitle == null) {
        break missingId;
      }

      id = R.id.homeIvSearch;
      ImageView homeIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSearch == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.searchLlBar;
      ConstraintLayout searchLlBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLlBar == null) {
        break missingId;
      }

      // The root itself is cast here, after all lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException, but only once every child has been found.
      return new ActivitySupplierCategoriesBinding((ConstraintLayout) rootView,
          categoriesRecyclerView, commonEtSearch, commonIvBack, commonTvTitle, homeIvSearch,
          llEdit, searchLlBar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
