/*
 * Binds the item_tag_show_list layout, which consists of one FontTextView at its root. bind checks
 * the root for null and casts it, then stores that same view as both the root and tvTag, so
 * changing one changes the other.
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

public final class ItemTagShowListBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvTag;

  private ItemTagShowListBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by the explicit addView call, and
    // passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_tag_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagShowListBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root would otherwise surface as a null field. Instead
    // it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a FontTextView. tvTag and
    // rootView are the same instance.
    FontTextView tvTag = (FontTextView) rootView;
    return new ItemTagShowListBinding((FontTextView) rootView, tvTag);
  }
}
