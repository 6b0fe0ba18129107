/*
 * Binds the item_tag_confirm_show_list layout: a ConstraintLayout root containing an ImageView
 * named ivClose and a FontTextView tag label. Both inflate overloads create the view tree and hand
 * it to bind. bind looks up ivClose and then tvTag, and builds the holder only if both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of whichever lookup failed
 * first.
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

public final class ItemTagConfirmShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so callers can attach their own click handling; this class sets no listeners on it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvTag;

  private ItemTagConfirmShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagConfirmShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params. The caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagConfirmShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_confirm_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagConfirmShowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivClose is checked before tvTag. A layout missing both reports ivClose, because id is
    // overwritten only when the block reaches the next lookup.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Every child was found. The cast still throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemTagConfirmShowListBinding((ConstraintLayout) rootView, ivClose, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
