/*
 * Binds a single-text autocomplete item layout, whose root is a LinearLayout, to its FontTextView.
 * inflate creates the view from R.layout.item_auto_text and bind looks the text up by id, throwing
 * a NullPointerException if it is absent.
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

public final class ItemAutoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAutocomplete;

  private ItemAutoTextBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvAutocomplete) {
    this.rootView = rootView;
    this.tvAutocomplete = tvAutocomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoTextBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is tv_autocomplete while the field is tvAutocomplete. The error message
      // uses the resource name, so a failure reports tv_autocomplete, not the field name.
      id = R.id.tv_autocomplete;
      FontTextView tvAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAutocomplete == null) {
        break missingId;
      }

      // The single lookup succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemAutoTextBinding((LinearLayout) rootView, tvAutocomplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
