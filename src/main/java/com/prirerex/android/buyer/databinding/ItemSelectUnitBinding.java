/*
 * Wraps the item_select_unit layout, whose root is a RelativeLayout holding a flag ImageView and a
 * unit-name FontTextView. Each inflate call inflates the layout and hands the root to bind. Bind
 * finds both children in a fixed order and returns a binding, or throws a NullPointerException
 * that names the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSelectUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectUnitFlag;

  @NonNull
  public final FontTextView tvSelectUnitName;

  private ItemSelectUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectUnitFlag, @NonNull FontTextView tvSelectUnitName) {
    this.rootView = rootView;
    this.ivSelectUnitFlag = ivSelectUnitFlag;
    this.tvSelectUnitName = tvSelectUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag below decides whether addView runs, and
    // it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelectUnitFlag;
      // The flag is checked before the name, so when both are absent the error names
      // ivSelectUnitFlag.
      ImageView ivSelectUnitFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectUnitFlag == null) {
        break missingId;
      }

      id = R.id.tvSelectUnitName;
      FontTextView tvSelectUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnitName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ItemSelectUnitBinding((RelativeLayout) rootView, ivSelectUnitFlag, tvSelectUnitName);
    }
    // getResourceName gives the id's full package:type/entry name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
