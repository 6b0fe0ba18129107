/*
 * Holds typed references to the views of the activity_edit_profile_item layout: a FrameLayout
 * content container and an included title section wrapped in its own IncludeCommonTitleBinding.
 * Both inflate overloads pass their result to bind, which looks up each required view under the
 * root and throws if one is absent. A constructed instance therefore never holds a null field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

/**
 * A view binding class for the layout file 'activity_edit_profile_item.xml'.
 * Provides direct references to all views that have an ID, in a null-safe way.
 */
public final class ActivityEditProfileItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editInfoContent;

  @NonNull
  public final IncludeCommonTitleBinding editInfoTitle;

  private ActivityEditProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editInfoContent, @NonNull IncludeCommonTitleBinding editInfoTitle) {
    this.rootView = rootView;
    this.editInfoContent = editInfoContent;
    this.editInfoTitle = editInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // next step; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // of the view that was not found and the message below can name it.
      id = R.id.editInfoContent;
      FrameLayout editInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (editInfoContent == null) {
        break missingId;
      }

      id = R.id.editInfoTitle;
      View editInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and then wrapped, so its inner views are reached
      // through binding_editInfoTitle rather than through fields of this class.
      IncludeCommonTitleBinding binding_editInfoTitle = IncludeCommonTitleBinding.bind(editInfoTitle);

      return new ActivityEditProfileItemBinding((ConstraintLayout) rootView, editInfoContent,
          binding_editInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
