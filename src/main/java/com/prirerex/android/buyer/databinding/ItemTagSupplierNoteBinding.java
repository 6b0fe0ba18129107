/*
 * Binds the item_tag_supplier_note layout, whose only view is a FontTextView at the root. bind
 * rejects a null view, casts the root, and stores it twice, once as the root and once as
 * tvShowPlannerTag. Any text or style set through the field therefore shows on the view returned
 * by getRoot.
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

public final class ItemTagSupplierNoteBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvShowPlannerTag;

  private ItemTagSupplierNoteBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvShowPlannerTag) {
    this.rootView = rootView;
    this.tvShowPlannerTag = tvShowPlannerTag;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSupplierNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSupplierNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true it must be
    // non-null, because the code calls addView on it.
    View root = inflater.inflate(R.layout.item_tag_supplier_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSupplierNoteBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the cast below. A null view produces a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FontTextView throws ClassCastException. The same object becomes both
    // tvShowPlannerTag and rootView.
    FontTextView tvShowPlannerTag = (FontTextView) rootView;
    return new ItemTagSupplierNoteBinding((FontTextView) rootView, tvShowPlannerTag);
  }
}
