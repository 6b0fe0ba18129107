/*
 * Binds a dialog layout with a close icon, a title, a done label and a RecyclerView list under a
 * ConstraintLayout root. bind looks up the four views in a fixed order and throws, naming the
 * first one that is absent. The inflate methods inflate the layout, optionally add it to a parent,
 * and then pass it to bind.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProfileDialogRvListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final FontTextView dialogTvDone;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The constructor is private, so bind is the only way to get an instance.
   */
  private ViewProfileDialogRvListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull FontTextView dialogTitle,
      @NonNull FontTextView dialogTvDone, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.dialogTvDone = dialogTvDone;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileDialogRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileDialogRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so root is the inflated layout itself; attaching
    // happens below.
    View root = inflater.inflate(R.layout.view_profile_dialog_rv_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDialogRvListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The order is dialogClose, dialogTitle, dialogTvDone, rvList; the first one that is null
    // breaks out with id pointing at it.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTvDone;
      FontTextView dialogTvDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDone == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The list is looked up last, so a missing RecyclerView is reported only after the three
      // header views were found.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups succeeded.
      return new ViewProfileDialogRvListBinding((ConstraintLayout) rootView, dialogClose,
          dialogTitle, dialogTvDone, rvList);
    }
    // id holds the id of the view that was not found, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
