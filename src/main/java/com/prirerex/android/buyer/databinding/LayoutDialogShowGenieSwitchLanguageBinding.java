/*
 * Holds typed references to the views of the language-switch dialog: three option rows (the
 * English, simplified and traditional options, by field name), each row with an icon and a label,
 * plus a title. Both inflate overloads lead to bind. Bind looks up all ten children by id in a
 * fixed order and stops at the first absent one. Unlike the login dialog bindings, no field here
 * is the root itself, so the root is reachable only through getRoot. The references are final and
 * set once by the private constructor.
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

public final class LayoutDialogShowGenieSwitchLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One row per option, each paired with the iv and tv fields of the same suffix; all three rows
   * are required children of the root.
   */
  @NonNull
  public final ConstraintLayout clEnView;

  @NonNull
  public final ConstraintLayout clSimplifiedView;

  @NonNull
  public final ConstraintLayout clTraditionalView;

  /**
   * The icon for each row is bound separately from its label, so callers can change one without
   * touching the other.
   */
  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivSimplified;

  @NonNull
  public final ImageView ivTraditional;

  @NonNull
  public final FontTextView tvEn;

  @NonNull
  public final FontTextView tvSimplified;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTraditional;

  /**
   * Only bind calls this, after all ten lookups succeeded. Seven arguments share just two view
   * types, so their order must mirror bind's call.
   */
  private LayoutDialogShowGenieSwitchLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnView, @NonNull ConstraintLayout clSimplifiedView,
      @NonNull ConstraintLayout clTraditionalView, @NonNull ImageView ivEn,
      @NonNull ImageView ivSimplified, @NonNull ImageView ivTraditional, @NonNull FontTextView tvEn,
      @NonNull FontTextView tvSimplified, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTraditional) {
    this.rootView = rootView;
    this.clEnView = clEnView;
    this.clSimplifiedView = clSimplifiedView;
    this.clTraditionalView = clTraditionalView;
    this.ivEn = ivEn;
    this.ivSimplified = ivSimplified;
    this.ivTraditional = ivTraditional;
    this.tvEn = tvEn;
    this.tvSimplified = tvSimplified;
    this.tvTitle = tvTitle;
    this.tvTraditional = tvTraditional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShowGenieSwitchLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout_ attributes unapplied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieSwitchLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create layout params; attachToRoot is false, so the returned
    // view is the layout root itself.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_switch_language, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout at the end means a root of any other type fails after all lookups
   * succeed.
   */
  @NonNull
  public static LayoutDialogShowGenieSwitchLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      // Lookups run rows first, then icons, then labels; this order decides which id is reported
      // when several are missing.
      id = R.id.clEnView;
      ConstraintLayout clEnView = ViewBindings.findChildViewById(rootView, id);
      if (clEnView == null) {
        break missingId;
      }

      id = R.id.clSimplifiedView;
      ConstraintLayout clSimplifiedView = ViewBindings.findChildViewById(rootView, id);
      if (clSimplifiedView == null) {
        break missingId;
      }

      id = R.id.clTraditionalView;
      ConstraintLayout clTraditionalView = ViewBindings.findChildViewById(rootView, id);
      if (clTraditionalView == null) {
        break missingId;
      }

      id = R.id.ivEn;
      ImageView ivEn = ViewBindings.findChildViewById(rootView, id);
      if (ivEn == null) {
        break missingId;
      }

      id = R.id.ivSimplified;
      ImageView ivSimplified = ViewBindings.findChildViewById(rootView, id);
      if (ivSimplified == null) {
        break missingId;
      }

      id = R.id.ivTraditional;
      ImageView ivTraditional = ViewBindings.findChildViewById(rootView, id);
      if (ivTraditional == null) {
        break missingId;
      }

      id = R.id.tvEn;
      FontTextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tvSimplified;
      FontTextView tvSimplified = ViewBindings.findChildViewById(rootView, id);
      if (tvSimplified == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTraditional;
      FontTextView tvTraditional = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditional == null) {
        break missingId;
      }

      // The root view is only stored as rootView; it is not also one of the named sections.
      return new LayoutDialogShowGenieSwitchLanguageBinding((ConstraintLayout) rootView, clEnView,
          clSimplifiedView, clTraditionalView, ivEn, ivSimplified, ivTraditional, tvEn,
          tvSimplified, tvTitle, tvTraditional);
    }
    // id names the first missing child. For example, if both tvEn and tvTitle are absent, only
    // tvEn is reported, because bind stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
