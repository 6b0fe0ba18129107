/*
 * Wraps the item_select_category_list layout so callers reach its icon ImageView and name
 * FontTextView as typed fields instead of searching the view tree themselves. Both inflate
 * overloads end in bind, which looks up each child under the root. It then either builds an
 * instance holding the root plus the two children, or throws with the name of the first id it
 * could not find. The fields are final, so an instance never changes after bind returns it.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSelectCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCategoryIvIcon;

  @NonNull
  public final FontTextView itemCategoryName;

  private ItemSelectCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCategoryIvIcon, @NonNull FontTextView itemCategoryName) {
    this.rootView = rootView;
    this.itemCategoryIvIcon = itemCategoryIvIcon;
    this.itemCategoryName = itemCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // the parent's type; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_select_category_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemCategoryIvIcon;
      ImageView itemCategoryIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryIvIcon == null) {
        break missingId;
      }

      id = R.id.itemCategoryName;
      FontTextView itemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemSelectCategoryListBinding((ConstraintLayout) rootView, itemCategoryIvIcon,
          itemCategoryName);
    }
    // Reached only through a break, with id holding the failing lookup; for example, if the icon
    // is found but the name is not, the message names itemCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
