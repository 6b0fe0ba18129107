/*
 * Binds the item_hot_pa_title_item layout, whose root is a LinearLayout, to its title text, its
 * description text and a plain View named vMargin. Callers either inflate through inflate or wrap
 * an existing tree with bind. Either way, bind checks the three ids in turn and throws
 * NullPointerException naming the first one absent, so no field of a returned binding is null.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemHotPaTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvHotPADesc;

  @NonNull
  public final FontTextView tvHotPATitle;

  /**
   * Typed only as View, so the lookup accepts any widget with this id and requires no narrower
   * type.
   */
  @NonNull
  public final View vMargin;

  private ItemHotPaTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvHotPADesc, @NonNull FontTextView tvHotPATitle, @NonNull View vMargin) {
    this.rootView = rootView;
    this.tvHotPADesc = tvHotPADesc;
    this.tvHotPATitle = tvHotPATitle;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPaTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPaTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView. This way bind
    // always receives the inflated item root rather than the parent, which inflating with
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.item_hot_pa_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPaTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvHotPADesc;
      FontTextView tvHotPADesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPADesc == null) {
        break missingId;
      }

      id = R.id.tvHotPATitle;
      FontTextView tvHotPATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPATitle == null) {
        break missingId;
      }

      id = R.id.vMargin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      return new ItemHotPaTitleItemBinding((LinearLayout) rootView, tvHotPADesc, tvHotPATitle,
          vMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
