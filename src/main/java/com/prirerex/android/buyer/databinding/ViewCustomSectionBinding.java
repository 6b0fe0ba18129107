/*
 * Holds the title text view, a LinearLayout and a RecyclerView from view_custom_section, under a
 * ConstraintLayout root. inflate produces the tree and passes its root to bind. bind resolves the
 * three children by id and fails at once if any is missing. This class sets nothing on rvSection:
 * any adapter or layout manager must be applied through that field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewCustomSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCapacity;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final FontTextView tvTitle;

  private ViewCustomSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCapacity, @NonNull RecyclerView rvSection,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.llCapacity = llCapacity;
    this.rvSection = rvSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height yield no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order llCapacity, rvSection, tvTitle. A layout that has the first two
    // but lacks tvTitle fails with the tvTitle name.
    missingId: {
      id = R.id.llCapacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.rvSection;
      // findChildViewById searches beneath rootView only, so the root itself never matches one of
      // these ids.
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Binding a view whose root has another type throws
      // ClassCastException.
      return new ViewCustomSectionBinding((ConstraintLayout) rootView, llCapacity, rvSection,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, not the raw int, so the missing view can
    // be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
