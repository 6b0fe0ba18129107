/*
 * Binds the filter item layout whose root is a LinearLayout holding one TagTextView. inflate
 * builds the views from the layout resource and hands the root to bind, which finds the tag view
 * by id and wraps it with the root in a holder whose fields never change.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.TagTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductFilterMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagTextView tvTagTextView;

  private ItemProductFilterMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagTextView tvTagTextView) {
    this.rootView = rootView;
    this.tvTagTextView = tvTagTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFilterMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params. Attaching stays
    // false so the inflater returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_product_filter_more_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterMoreItemBinding bind(@NonNull View rootView) {
    // id is assigned only on a failed lookup and is read only after the labeled block is left by
    // break.
    int id;
    missingId: {
      TagTextView tvTagTextView = ViewBindings.findChildViewById(rootView, R.id.tvTagTextView);
      if (tvTagTextView == null) {
        id = R.id.tvTagTextView;
        break missingId;
      }
      return new ItemProductFilterMoreItemBinding((LinearLayout) rootView, tvTagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
