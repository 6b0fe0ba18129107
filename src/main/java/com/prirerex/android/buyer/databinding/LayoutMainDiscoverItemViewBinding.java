/*
 * Wraps the discover item view layout, a ConstraintLayout root holding a RecyclerView itemRv and
 * an OverScrollLayout. Both inflate overloads inflate the layout and then call bind. bind looks up
 * itemRv first and overScrollLayout second, and builds the binding only when both exist.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.OverScrollLayout;

public final class LayoutMainDiscoverItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  private LayoutMainDiscoverItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull OverScrollLayout overScrollLayout) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.overScrollLayout = overScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching stays under this method's control. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_discover_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDiscoverItemViewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and id is updated before each one, so the exception always
    // names the first missing view. With neither view present it reports itemRv, and
    // overScrollLayout is never searched.
    missingId: {
      id = R.id.itemRv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.overScrollLayout;
      OverScrollLayout overScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (overScrollLayout == null) {
        break missingId;
      }

      return new LayoutMainDiscoverItemViewBinding((ConstraintLayout) rootView, itemRv,
          overScrollLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
