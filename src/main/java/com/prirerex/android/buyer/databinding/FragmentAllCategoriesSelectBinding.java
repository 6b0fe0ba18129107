/*
 * Binds the fragment_all_categories_select layout, whose top element must be a ConstraintLayout.
 * inflate builds the tree and passes the root to bind, which looks up five required descendants.
 * bind also reuses the root itself as the liveDescriptionRoot field, so getRoot and that field
 * return the same object. A missing descendant ends bind with a NullPointerException naming its
 * ID.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentAllCategoriesSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout liveDescriptionRoot;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private and reached only from bind, after every lookup has produced a non-null view.
   */
  private FragmentAllCategoriesSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ConstraintLayout liveDescriptionRoot,
      @NonNull View marginView, @NonNull RecyclerView rvCategories,
      @NonNull LinearLayout titlelayout, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.liveDescriptionRoot = liveDescriptionRoot;
    this.marginView = marginView;
    this.rvCategories = rvCategories;
    this.titlelayout = titlelayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCategoriesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCategoriesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is bound. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_all_categories_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCategoriesSelectBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // findChildViewById never returns the view it starts from, so the root is taken by cast
      // instead of by lookup. id is not changed at this step, and this step cannot trigger the
      // missing-view path.
      ConstraintLayout liveDescriptionRoot = (ConstraintLayout) rootView;

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAllCategoriesSelectBinding((ConstraintLayout) rootView, closeImg,
          liveDescriptionRoot, marginView, rvCategories, titlelayout, tvTitle);
    }
    // Reached only through a break. id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
