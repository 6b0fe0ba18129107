/*
 * Binds the view_home_show_genie layout, whose root is a LinearLayout, to four typed child views.
 * The inflate overloads inflate the layout detached, optionally add it to the given parent, and
 * pass it to bind. bind checks the IDs one by one and throws a NullPointerException with the first
 * missing ID's resource name, so the constructor only ever receives non-null views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHomeShowGenieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final ImageView ivHomeToRegister;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final FontTextView tvJoinFree;

  private ViewHomeShowGenieBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRegister, @NonNull ImageView ivHomeToRegister,
      @NonNull RoundedImageView ivImg, @NonNull FontTextView tvJoinFree) {
    this.rootView = rootView;
    this.clRegister = clRegister;
    this.ivHomeToRegister = ivHomeToRegister;
    this.ivImg = ivImg;
    this.tvJoinFree = tvJoinFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeShowGenieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeShowGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; the parent is still passed so
    // LayoutParams are built for it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_show_genie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeShowGenieBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; only when all four views are found does the code
    // reach the return inside it.
    missingId: {
      id = R.id.clRegister;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.ivHomeToRegister;
      ImageView ivHomeToRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeToRegister == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvJoinFree;
      FontTextView tvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so it must be the view inflated from this layout or
      // another LinearLayout with the same child IDs.
      return new ViewHomeShowGenieBinding((LinearLayout) rootView, clRegister, ivHomeToRegister,
          ivImg, tvJoinFree);
    }
    // Uses the id left from the failed step; for example, if ivImg is absent, the message names
    // R.id.ivImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
