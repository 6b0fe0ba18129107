/*
 * Binds activity_categories, a ConstraintLayout root, to six typed children: a constraint Group, a
 * plain View gline, an ImageView, a RecyclerView, a FrameLayout and a ViewPager2. The inflate
 * overloads create the tree and pass its root to bind. bind resolves all six ids in order and
 * either returns a fully filled binding or throws a NullPointerException naming the first id it
 * could not find. Every field is final and non-null once construction succeeds.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.buyer.R;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group refers to other views by id, so a visibility change on it reaches the
   * views it lists.
   */
  @NonNull
  public final Group allCategoryGroup;

  /**
   * Typed as a plain View, so any widget kind at that id satisfies the lookup.
   */
  @NonNull
  public final View gline;

  @NonNull
  public final ImageView ivShowAllCategories;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final FrameLayout showAllCategoriesLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allCategoryGroup, @NonNull View gline,
      @NonNull ImageView ivShowAllCategories, @NonNull RecyclerView rvCategories,
      @NonNull FrameLayout showAllCategoriesLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.allCategoryGroup = allCategoryGroup;
    this.gline = gline;
    this.ivShowAllCategories = ivShowAllCategories;
    this.rvCategories = rvCategories;
    this.showAllCategoriesLayout = showAllCategoriesLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attachToRoot is false, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order allCategoryGroup, gline, ivShowAllCategories, rvCategories,
    // showAllCategoriesLayout, viewPager2. With gline and viewPager2 both absent, the exception
    // names gline only.
    missingId: {
      id = R.id.allCategoryGroup;
      Group allCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryGroup == null) {
        break missingId;
      }

      id = R.id.gline;
      View gline = ViewBindings.findChildViewById(rootView, id);
      if (gline == null) {
        break missingId;
      }

      id = R.id.ivShowAllCategories;
      ImageView ivShowAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAllCategories == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.showAllCategoriesLayout;
      FrameLayout showAllCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAllCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCategoriesBinding((ConstraintLayout) rootView, allCategoryGroup, gline,
          ivShowAllCategories, rvCategories, showAllCategoriesLayout, viewPager2);
    }
    // Resolves the numeric value left in id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
