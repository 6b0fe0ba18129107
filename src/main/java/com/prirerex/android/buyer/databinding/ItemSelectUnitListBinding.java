/*
 * Wraps the item_select_unit_list layout, whose root is a ConstraintLayout holding an icon
 * ImageView and a unit-name FontTextView. The inflate overloads inflate the layout and delegate to
 * bind. Bind resolves both children under the root and either returns a binding or throws a
 * NullPointerException that names the first id it failed to find.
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

public final class ItemSelectUnitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemUnitIvIcon;

  @NonNull
  public final FontTextView itemUnitName;

  private ItemSelectUnitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemUnitIvIcon, @NonNull FontTextView itemUnitName) {
    this.rootView = rootView;
    this.itemUnitIvIcon = itemUnitIvIcon;
    this.itemUnitName = itemUnitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller must add
    // the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent is handled below, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_select_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUnitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemUnitIvIcon;
      // The lookup result takes the declared ImageView type, so a view of another class under this
      // id fails with ClassCastException rather than with the missing-view message.
      ImageView itemUnitIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitIvIcon == null) {
        break missingId;
      }

      id = R.id.itemUnitName;
      FontTextView itemUnitName = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitName == null) {
        break missingId;
      }

      // Casting the root here makes bind fail for any root other than a ConstraintLayout.
      return new ItemSelectUnitListBinding((ConstraintLayout) rootView, itemUnitIvIcon,
          itemUnitName);
    }
    // Only a break reaches this line, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
