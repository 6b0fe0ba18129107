/*
 * Gives typed access to seven child views of the view_dialog_version_update layout under a
 * ConstraintLayout root: an image view, five text views and one plain view. The inflate overloads
 * inflate the layout and hand its root to bind, which resolves the seven ids one by one in
 * declaration order. Any missing id ends the lookup with a NullPointerException naming it, so a
 * returned binding never holds a null field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewDialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FontTextView tvLater;

  @NonNull
  public final FontTextView tvNewVersion;

  @NonNull
  public final FontTextView tvUpdate;

  @NonNull
  public final FontTextView tvUpdateMsg;

  @NonNull
  public final FontTextView tvVersion;

  /**
   * Declared as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private; only bind calls it, once all seven views have been found.
   */
  private ViewDialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull FontTextView tvLater, @NonNull FontTextView tvNewVersion,
      @NonNull FontTextView tvUpdate, @NonNull FontTextView tvUpdateMsg,
      @NonNull FontTextView tvVersion, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLater = tvLater;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvVersion = tvVersion;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the manual attach below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivBg;
      // ivBg is checked first, so a missing ivBg aborts before any text view is looked up.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLater;
      FontTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      FontTextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      FontTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateMsg;
      FontTextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      FontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewDialogVersionUpdateBinding((ConstraintLayout) rootView, ivBg, tvLater,
          tvNewVersion, tvUpdate, tvUpdateMsg, tvVersion, viewBottom);
    }
    // For instance, if the first five lookups succeed and tvVersion fails, id is R.id.tvVersion
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
