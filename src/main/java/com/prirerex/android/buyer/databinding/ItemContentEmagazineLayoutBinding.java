/*
 * Wraps the item_content_emagazine_layout view tree, whose root is a CardView, exposing one image
 * view and four text views as typed final fields. Either inflate overload hands the new root to
 * bind, which looks each id up in a fixed order and throws a NullPointerException with the
 * resource name of the first absent view. An instance is therefore only returned with every field
 * filled, and it holds nothing beyond these references.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemContentEmagazineLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEmanagzine;

  @NonNull
  public final FontTextView tvEmanagzineDate;

  @NonNull
  public final FontTextView tvEmanagzineName;

  @NonNull
  public final FontTextView tvEmanagzineTitle;

  @NonNull
  public final FontTextView tvRemove;

  /**
   * Private; bind is the only caller and has verified each view exists.
   */
  private ItemContentEmagazineLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivEmanagzine, @NonNull FontTextView tvEmanagzineDate,
      @NonNull FontTextView tvEmanagzineName, @NonNull FontTextView tvEmanagzineTitle,
      @NonNull FontTextView tvRemove) {
    this.rootView = rootView;
    this.ivEmanagzine = ivEmanagzine;
    this.tvEmanagzineDate = tvEmanagzineDate;
    this.tvEmanagzineName = tvEmanagzineName;
    this.tvEmanagzineTitle = tvEmanagzineTitle;
    this.tvRemove = tvRemove;
  }

  /**
   * Returns the CardView type rather than a plain View, so callers can use card methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentEmagazineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEmagazineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps the CardView as the
    // returned view, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_content_emagazine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEmagazineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after the block report exactly which view was
    // absent; ivEmanagzine is checked first and tvRemove last.
    missingId: {
      id = R.id.ivEmanagzine;
      ImageView ivEmanagzine = ViewBindings.findChildViewById(rootView, id);
      if (ivEmanagzine == null) {
        break missingId;
      }

      id = R.id.tvEmanagzineDate;
      FontTextView tvEmanagzineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmanagzineDate == null) {
        break missingId;
      }

      id = R.id.tvEmanagzineName;
      FontTextView tvEmanagzineName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmanagzineName == null) {
        break missingId;
      }

      id = R.id.tvEmanagzineTitle;
      FontTextView tvEmanagzineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmanagzineTitle == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      FontTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Unlike the other item layouts here, the root must be a CardView, or this cast throws
      // ClassCastException.
      return new ItemContentEmagazineLayoutBinding((CardView) rootView, ivEmanagzine,
          tvEmanagzineDate, tvEmanagzineName, tvEmanagzineTitle, tvRemove);
    }
    // getResourceName yields the id's full package:type/entry name; a missing tvRemove, for
    // example, is reported by its own entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
