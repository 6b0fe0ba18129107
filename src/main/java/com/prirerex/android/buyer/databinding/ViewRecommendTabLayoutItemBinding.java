/*
 * Binds the view_recommend_tab_layout_item layout, a LinearLayout holding a FontTextView and a
 * plain View, to final fields so that callers reach those views without lookups. Both inflate
 * overloads end in bind. bind checks each required child in turn and either returns a new binding
 * or throws NullPointerException naming the first missing id. getRoot hands back the LinearLayout
 * root.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewRecommendTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tabItemTv;

  @NonNull
  public final View viewRecommChangeTip;

  private ViewRecommendTabLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tabItemTv, @NonNull View viewRecommChangeTip) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
    this.viewRecommChangeTip = viewRecommChangeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it while attach stays false, so
    // root is the inflated view itself. It is added just below only on request, and attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_recommend_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendTabLayoutItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tabItemTv;
      FontTextView tabItemTv = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTv == null) {
        break missingId;
      }

      id = R.id.viewRecommChangeTip;
      View viewRecommChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommChangeTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ViewRecommendTabLayoutItemBinding((LinearLayout) rootView, tabItemTv,
          viewRecommChangeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
