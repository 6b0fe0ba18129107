/*
 * Binds the views of the item_home_menu layout to typed fields, so callers can reach the icon, the
 * label and the red-dot view without repeated lookups. A binding comes either from inflate, which
 * always ends in bind, or from passing an already inflated root to bind directly. bind resolves
 * each child id in a fixed order and stops at the first id it cannot find, throwing with that id's
 * resource name. A returned binding therefore always has every field set.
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

public final class ItemHomeMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails late, with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeIvMenu;

  @NonNull
  public final FontTextView homeTvMenu;

  @NonNull
  public final View imgNewFunctionRedDot;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeIvMenu,
      @NonNull FontTextView homeTvMenu, @NonNull View imgNewFunctionRedDot) {
    this.rootView = rootView;
    this.homeIvMenu = homeIvMenu;
    this.homeTvMenu = homeTvMenu;
    this.imgNewFunctionRedDot = imgNewFunctionRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the item root is what gets bound. Attaching happens separately below, so
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeIvMenu;
      ImageView homeIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeIvMenu == null) {
        break missingId;
      }

      id = R.id.homeTvMenu;
      FontTextView homeTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeTvMenu == null) {
        break missingId;
      }

      id = R.id.imgNewFunctionRedDot;
      View imgNewFunctionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFunctionRedDot == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((ConstraintLayout) rootView, homeIvMenu, homeTvMenu,
          imgNewFunctionRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
