/*
 * Binds the view_from_exhibitors_select_dialog layout, with a LinearLayout root, to its single
 * RecyclerView. Both inflate overloads create the view tree and then run bind, which finds the
 * RecyclerView by id. bind throws a NullPointerException naming the id when the view is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ViewFromExhibitorsSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewDialogRecyclerView;

  private ViewFromExhibitorsSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewDialogRecyclerView) {
    this.rootView = rootView;
    this.viewDialogRecyclerView = viewDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFromExhibitorsSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFromExhibitorsSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_from_exhibitors_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFromExhibitorsSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is view_dialog_recyclerView; the field name drops the underscores.
      id = R.id.view_dialog_recyclerView;
      RecyclerView viewDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewFromExhibitorsSelectDialogBinding((LinearLayout) rootView,
          viewDialogRecyclerView);
    }
    // Only the break reaches here, so id is the missing view; getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
