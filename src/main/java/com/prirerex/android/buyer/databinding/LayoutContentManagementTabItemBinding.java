/*
 * Binds the layout_content_management_tab_item layout, a LinearLayout root with an indicator
 * ImageView and a title FontTextView, to typed fields. The inflate overloads build the tree and
 * pass it to bind. bind finds both children by ID, indicator first, and either builds the binding
 * or throws with the resource name of the first missing child.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutContentManagementTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final FontTextView titleTv;

  private LayoutContentManagementTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull FontTextView titleTv) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentManagementTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentManagementTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attach off still lets it size the root from parent's layout
    // params. Attaching happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_management_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentManagementTabItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id holding its ID.
    int id;
    missingId: {
      // id tracks the current lookup. With ivIndicator present and titleTv absent, the break
      // leaves id at R.id.titleTv, which the error then reports.
      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutContentManagementTabItemBinding((LinearLayout) rootView, ivIndicator,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
