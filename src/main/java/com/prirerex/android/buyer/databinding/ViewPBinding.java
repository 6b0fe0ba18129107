/*
 * Binds the view_p layout, whose root is a LinearLayout, to four typed children: two ImageViews, a
 * FontTextView and a ConstraintLayout. The inflate overloads create the layout and hand its root
 * to bind. bind looks up each child by id and builds the binding only when all four are present.
 * bind can also be used on a view inflated elsewhere, provided its root is a LinearLayout.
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

public final class ViewPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivP;

  /**
   * Holds the ImageView found under the id tv.
   */
  @NonNull
  public final ImageView tv;

  @NonNull
  public final FontTextView tvP;

  @NonNull
  public final ConstraintLayout viewP;

  private ViewPBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivP,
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
  public static ViewPBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent and therefore no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is added
    // separately below. When attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first of the four views not
    // found.
    missingId: {
      id = R.id.ivP;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvP;
      FontTextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.viewP;
      ConstraintLayout viewP = ViewBindings.findChildViewById(rootView, id);
      if (viewP == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new ViewPBinding((LinearLayout) rootView, ivP, tv, tvP, viewP);
    }
    // Turns the missing id into its resource name, for example package:id/tvP, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
