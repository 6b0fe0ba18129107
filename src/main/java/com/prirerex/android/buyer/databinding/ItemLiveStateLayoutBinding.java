/*
 * Binds the item_live_state_layout layout, whose whole tree is one FontTextView, so there are no
 * children to look up and the root is the only view exposed.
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

public final class ItemLiveStateLayoutBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemLiveStateLayoutBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the FontTextView itself, not the parent.
    View root = inflater.inflate(R.layout.item_live_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStateLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root; the cast
    // below then requires the root to be a FontTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveStateLayoutBinding((FontTextView) rootView);
  }
}
