/*
 * Binds the view_home_feed_p layout, rooted at a LinearLayout, to two ImageViews, a FontTextView
 * and a ConstraintLayout. bind looks up ivP, tv, tvP and viewP in that order and stops at the
 * first one absent. The exception names that view's id. Both inflate overloads inflate the layout
 * and then run the same bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewHomeFeedPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivP;

  /**
   * The field named tv holds an ImageView, not a text view.
   */
  @NonNull
  public final ImageView tv;

  @NonNull
  public final FontTextView tvP;

  @NonNull
  public final ConstraintLayout viewP;

  private ViewHomeFeedPBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivP,
      @NonNull ImageView tv, @NonNull FontTextView tvP, @NonNull ConstraintLayout viewP) {
    this.rootView = rootView;
    this.ivP = ivP;
    this.tv = tv;
    this.tvP = tvP;
    this.viewP = viewP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFeedPBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFeedPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent resolves layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_feed_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFeedPBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so id always holds the view being sought when
      // a break happens.
      id = R.id.ivP;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      // tv is found and cast as an ImageView; a view of another type under this id throws
      // ClassCastException.
      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Example: if ivP and tv are present but tvP is not, id is R.id.tvP here and the exception
      // names it, while viewP is never looked up.
      id = R.id.tvP;
      FontTextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.viewP;
      // viewP is a ConstraintLayout nested inside the LinearLayout root, found like the other
      // children.
      ConstraintLayout viewP = ViewBindings.findChildViewById(rootView, id);
      if (viewP == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new ViewHomeFeedPBinding((LinearLayout) rootView, ivP, tv, tvP, viewP);
    }
    // id is the first view in lookup order that was missing, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
