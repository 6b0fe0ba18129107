/*
 * Binds the item_tag_search layout, whose root is itself a single FontTextView. bind therefore
 * does no child lookup: it exposes the root both through getRoot and through the searchTag field,
 * so both refer to the same view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemTagSearchBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView searchTag;

  private ItemTagSearchBinding(@NonNull FontTextView rootView, @NonNull FontTextView searchTag) {
    this.rootView = rootView;
    this.searchTag = searchTag;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSearchBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard, since no id lookup follows that could fail with a
    // named view. A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FontTextView. searchTag and
    // rootView end up holding one object.
    FontTextView searchTag = (FontTextView) rootView;
    return new ItemTagSearchBinding((FontTextView) rootView, searchTag);
  }
}
