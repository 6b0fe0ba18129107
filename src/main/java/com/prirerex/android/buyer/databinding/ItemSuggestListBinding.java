/*
 * Wraps the item_suggest_list layout's ConstraintLayout root and its two children, suggestIv and
 * suggestTv. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * both ids in order and throws if either is missing.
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

public final class ItemSuggestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView suggestIv;

  @NonNull
  public final FontTextView suggestTv;

  private ItemSuggestListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView suggestIv,
      @NonNull FontTextView suggestTv) {
    this.rootView = rootView;
    this.suggestIv = suggestIv;
    this.suggestTv = suggestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the layout root, not parent, is returned. The root is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.suggestIv;
      ImageView suggestIv = ViewBindings.findChildViewById(rootView, id);
      if (suggestIv == null) {
        break missingId;
      }

      // Reached only when suggestIv was found. If this lookup fails, id already holds
      // R.id.suggestTv for the message.
      id = R.id.suggestTv;
      FontTextView suggestTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemSuggestListBinding((ConstraintLayout) rootView, suggestIv, suggestTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
