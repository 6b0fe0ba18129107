/*
 * Binds the item_tab_exhibition layout, whose ConstraintLayout root holds a FontTextView title and
 * a plain View background. inflate creates the tree and calls bind. bind requires both children,
 * looking up titleTv first and then viewBg, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemTabExhibitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView titleTv;

  /**
   * Typed only as View, so no subclass methods are available through it without a cast.
   */
  @NonNull
  public final View viewBg;

  private ItemTabExhibitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView titleTv, @NonNull View viewBg) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The view is attached by the explicit addView call,
    // so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_tab_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabExhibitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run titleTv then viewBg. If both are absent, only titleTv is reported, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top; another root type throws
      // ClassCastException.
      return new ItemTabExhibitionBinding((ConstraintLayout) rootView, titleTv, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
