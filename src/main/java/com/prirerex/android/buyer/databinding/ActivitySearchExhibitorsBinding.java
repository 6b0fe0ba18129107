/*
 * Holds typed references to the views of the activity_search_exhibitors layout, so callers read
 * them as fields instead of looking them up by id. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind resolves every id, and the private constructor only stores what bind
 * found. Every reference is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchExhibitorsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which narrows ViewBinding's
   * View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapTitle;

  @NonNull
  public final EditText homeEdtSearch;

  /**
   * Declared as a plain View, so bind accepts any view class that carries this id, and callers get
   * only the View API.
   */
  @NonNull
  public final View ivMapHome;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView searchIvDel;

  @NonNull
  public final RelativeLayout searchLlBar;

  @NonNull
  public final ListView searchLvSuggest;

  @NonNull
  public final TabLayout tlSearchType;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySearchExhibitorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapTitle, @NonNull EditText homeEdtSearch, @NonNull View ivMapHome,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchBack, @NonNull ImageView searchIvDel,
      @NonNull RelativeLayout searchLlBar, @NonNull ListView searchLvSuggest,
      @NonNull TabLayout tlSearchType, @NonNull TextView tvProducts,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clMapTitle = clMapTitle;
    this.homeEdtSearch = homeEdtSearch;
    this.ivMapHome = ivMapHome;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.searchIvDel = searchIvDel;
    this.searchLlBar = searchLlBar;
    this.searchLvSuggest = searchLvSuggest;
    this.tlSearchType = tlSearchType;
    this.tvProducts = tvProducts;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySearchExhibitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchExhibitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself; a
    // non-null parent only supplies the root's layout params, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_search_exhibitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchExhibitorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each lookup that comes back null breaks out to the error path after the block
    // and skips the constructor, while a successful run ends in the return and never reaches the
    // throw.
    missingId: {
      id = R.id.clMapTitle;
      ConstraintLayout clMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMapTitle == null) {
        break missingId;
      }

      id = R.id.homeEdtSearch;
      EditText homeEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeEdtSearch == null) {
        break missingId;
      }

      id = R.id.ivMapHome;
      View ivMapHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMapHome == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.searchIvDel;
      ImageView searchIvDel = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDel == null) {
        break missingId;
      }

      id = R.id.searchLlBar;
      RelativeLayout searchLlBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLlBar == null) {
        break missingId;
      }

      id = R.id.searchLvSuggest;
      ListView searchLvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (searchLvSuggest == null) {
        break missingId;
      }

      id = R.id.tlSearchType;
      TabLayout tlSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchType == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; a root of any other
      // class fails here with ClassCastException.
      return new ActivitySearchExhibitorsBinding((ConstraintLayout) rootView, clMapTitle,
          homeEdtSearch, ivMapHome, ivSearch, ivSearchBack, searchIvDel, searchLlBar,
          searchLvSuggest, tlSearchType, tvProducts, vpContainer);
    }
    // id still holds the lookup that failed. For example, if ivSearchBack is absent, id is
    // R.id.ivSearchBack and the message ends with its resource name in package:id/ivSearchBack
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
