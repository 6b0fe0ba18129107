/*
 * Binds the item_used_list layout, whose root is a LinearLayout and which has no child views with
 * ids. The binding holds only the root. bind checks it for null and casts it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class ItemUsedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUsedListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, and the explicit addView attaches the view. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_used_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedListBinding bind(@NonNull View rootView) {
    // This check is the only validation, since there are no children to look up. A null view fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemUsedListBinding((LinearLayout) rootView);
  }
}
