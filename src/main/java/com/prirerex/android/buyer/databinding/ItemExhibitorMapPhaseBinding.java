/*
 * Binds the item_exhibitor_map_phase layout, a ConstraintLayout with a selection image and a text
 * view, and exposes both as final fields. The inflate overloads leave the root detached, attach it
 * only on request, and pass it to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemExhibitorMapPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FontTextView tvKey;

  /**
   * The constructor is private, so bind is the only way to create this binding, and it passes only
   * views that were found.
   */
  private ItemExhibitorMapPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull FontTextView tvKey) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitorMapPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitorMapPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exhibitor_map_phase, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitorMapPhaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivSelect is searched before tvKey. If ivSelect is missing, id stays R.id.ivSelect and tvKey
    // is not searched.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvKey;
      FontTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemExhibitorMapPhaseBinding((ConstraintLayout) rootView, ivSelect, tvKey);
    }
    // This line is reached only after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
