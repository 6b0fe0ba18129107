/*
 * Binds the account-features list item layout to typed view fields. inflate builds the tree from
 * R.layout.item_account_features_list and passes its root to bind. bind finds the icon, the
 * new-function tips view, the title and the total-count text under that root by id. The
 * constructor is private, so bind is the only way to get an instance, and every instance it
 * returns holds all four children non-null.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.NewFunctionTipsView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemAccountFeaturesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featuresIcon;

  @NonNull
  public final NewFunctionTipsView featuresNewFunction;

  @NonNull
  public final FontTextView featuresTitle;

  @NonNull
  public final FontTextView tvTotalCount;

  private ItemAccountFeaturesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featuresIcon, @NonNull NewFunctionTipsView featuresNewFunction,
      @NonNull FontTextView featuresTitle, @NonNull FontTextView tvTotalCount) {
    this.rootView = rootView;
    this.featuresIcon = featuresIcon;
    this.featuresNewFunction = featuresNewFunction;
    this.featuresTitle = featuresTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when the caller wants to attach. This
    // way the parent only supplies layout params, and the returned view is the item's own root
    // rather than the parent; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_account_features_list, parent, false);
    // addView runs only when attachToParent is true, so a caller that asks to attach must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountFeaturesListBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, in the order featuresIcon, featuresNewFunction,
    // featuresTitle, tvTotalCount. A break therefore leaves id holding the first child that was
    // not found; for example, if only the title is absent, the error names featuresTitle.
    missingId: {
      id = R.id.featuresIcon;
      ImageView featuresIcon = ViewBindings.findChildViewById(rootView, id);
      if (featuresIcon == null) {
        break missingId;
      }

      id = R.id.featuresNewFunction;
      NewFunctionTipsView featuresNewFunction = ViewBindings.findChildViewById(rootView, id);
      if (featuresNewFunction == null) {
        break missingId;
      }

      id = R.id.featuresTitle;
      FontTextView featuresTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      FontTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast expects the layout's top element to
      // be a ConstraintLayout and throws ClassCastException for any other root type.
      return new ItemAccountFeaturesListBinding((ConstraintLayout) rootView, featuresIcon,
          featuresNewFunction, featuresTitle, tvTotalCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
