/*
 * Holds typed references to the five views of a profile-editing layout with a ConstraintLayout
 * root: a nested ConstraintLayout, a CleanEditText for the value and three font text views for
 * title, hint and error. Both inflate methods lead into bind. bind looks up each child by id in a
 * fixed order and builds the binding only after every lookup succeeds, so no field is ever null.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutEditProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final CleanEditText etProfileValue;

  @NonNull
  public final FontTextView tvProfileError;

  @NonNull
  public final FontTextView tvProfileHint;

  @NonNull
  public final FontTextView tvProfileTitle;

  private LayoutEditProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editProfileLayout, @NonNull CleanEditText etProfileValue,
      @NonNull FontTextView tvProfileError, @NonNull FontTextView tvProfileHint,
      @NonNull FontTextView tvProfileTitle) {
    this.rootView = rootView;
    this.editProfileLayout = editProfileLayout;
    this.etProfileValue = etProfileValue;
    this.tvProfileError = tvProfileError;
    this.tvProfileHint = tvProfileHint;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.editProfileLayout;
      // The lookup covers only descendants of rootView, so editProfileLayout must sit below the
      // root rather than be the root itself.
      ConstraintLayout editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.etProfileValue;
      CleanEditText etProfileValue = ViewBindings.findChildViewById(rootView, id);
      if (etProfileValue == null) {
        break missingId;
      }

      id = R.id.tvProfileError;
      FontTextView tvProfileError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileError == null) {
        break missingId;
      }

      id = R.id.tvProfileHint;
      FontTextView tvProfileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHint == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      FontTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutEditProfileViewBinding((ConstraintLayout) rootView, editProfileLayout,
          etProfileValue, tvProfileError, tvProfileHint, tvProfileTitle);
    }
    // Example: if tvProfileHint is missing, the three earlier lookups pass, id is
    // R.id.tvProfileHint at the break, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
