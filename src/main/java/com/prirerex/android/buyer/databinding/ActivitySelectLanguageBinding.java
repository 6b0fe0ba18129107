/*
 * Wraps the select-language layout, a LinearLayout root holding six ConstraintLayout containers
 * and six ImageViews. Each child is looked up by id once, in bind, and kept in a final field.
 * inflate builds the view tree and then hands it to bind. If any of the twelve ids is absent, no
 * binding is built and bind throws instead.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ConstraintLayout and six ImageView fields are never null once constructed, because
   * bind only calls the constructor after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clDe;

  @NonNull
  public final ConstraintLayout clEnglish;

  @NonNull
  public final ConstraintLayout clEs;

  @NonNull
  public final ConstraintLayout clFr;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clPt;

  @NonNull
  public final ImageView ivDe;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivEs;

  @NonNull
  public final ImageView ivFr;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivPt;

  private ActivitySelectLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDe, @NonNull ConstraintLayout clEnglish,
      @NonNull ConstraintLayout clEs, @NonNull ConstraintLayout clFr,
      @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clPt, @NonNull ImageView ivDe,
      @NonNull ImageView ivEnglish, @NonNull ImageView ivEs, @NonNull ImageView ivFr,
      @NonNull ImageView ivId, @NonNull ImageView ivPt) {
    this.rootView = rootView;
    this.clDe = clDe;
    this.clEnglish = clEnglish;
    this.clEs = clEs;
    this.clFr = clFr;
    this.clId = clId;
    this.clPt = clPt;
    this.ivDe = ivDe;
    this.ivEnglish = ivEnglish;
    this.ivEs = ivEs;
    this.ivFr = ivFr;
    this.ivId = ivId;
    this.ivPt = ivPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and is never attached during inflation.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was missing.
      // Because the checks run in this fixed order, only the first absent view is reported. For
      // example, if both clEs and ivPt are missing, the message names clEs.
      id = R.id.clDe;
      ConstraintLayout clDe = ViewBindings.findChildViewById(rootView, id);
      if (clDe == null) {
        break missingId;
      }

      id = R.id.clEnglish;
      ConstraintLayout clEnglish = ViewBindings.findChildViewById(rootView, id);
      if (clEnglish == null) {
        break missingId;
      }

      id = R.id.clEs;
      ConstraintLayout clEs = ViewBindings.findChildViewById(rootView, id);
      if (clEs == null) {
        break missingId;
      }

      id = R.id.clFr;
      ConstraintLayout clFr = ViewBindings.findChildViewById(rootView, id);
      if (clFr == null) {
        break missingId;
      }

      id = R.id.clId;
      ConstraintLayout clId = ViewBindings.findChildViewById(rootView, id);
      if (clId == null) {
        break missingId;
      }

      id = R.id.clPt;
      ConstraintLayout clPt = ViewBindings.findChildViewById(rootView, id);
      if (clPt == null) {
        break missingId;
      }

      // The image views are checked only after all six containers have been found.
      id = R.id.ivDe;
      ImageView ivDe = ViewBindings.findChildViewById(rootView, id);
      if (ivDe == null) {
        break missingId;
      }

      id = R.id.ivEnglish;
      ImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.ivEs;
      ImageView ivEs = ViewBindings.findChildViewById(rootView, id);
      if (ivEs == null) {
        break missingId;
      }

      id = R.id.ivFr;
      ImageView ivFr = ViewBindings.findChildViewById(rootView, id);
      if (ivFr == null) {
        break missingId;
      }

      id = R.id.ivId;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.ivPt;
      ImageView ivPt = ViewBindings.findChildViewById(rootView, id);
      if (ivPt == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectLanguageBinding((LinearLayout) rootView, clDe, clEnglish, clEs, clFr,
          clId, clPt, ivDe, ivEnglish, ivEs, ivFr, ivId, ivPt);
    }
    // Turns the int id back into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child is reported as a NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
