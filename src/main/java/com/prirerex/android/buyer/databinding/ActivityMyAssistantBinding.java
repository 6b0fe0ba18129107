/*
 * Collects twelve required views of the activity_my_assistant layout, plus its root, into final
 * public fields of one object. inflate builds the tree and hands the root to bind. bind looks up
 * each id in the same order as the field list, and the first one that is absent ends the lookups
 * with a NullPointerException carrying that id's resource name. The private constructor runs only
 * when all twelve are found, so a built instance never holds a null child view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityMyAssistantBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike the other fields, it is not looked up
   * but is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyAssistTitle;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivMyAssBack;

  @NonNull
  public final ImageView ivMyAssScan;

  @NonNull
  public final ImageView ivToHome;

  @NonNull
  public final FontTextView tvMyNote;

  @NonNull
  public final FontTextView tvMyPlanner;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMyNote;

  @NonNull
  public final View viewMyPlanner;

  @NonNull
  public final View viewTab;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order.
   * Several parameters share a type, so swapping two of them in that call would still compile.
   */
  private ActivityMyAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyAssistTitle, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivMyAssBack, @NonNull ImageView ivMyAssScan, @NonNull ImageView ivToHome,
      @NonNull FontTextView tvMyNote, @NonNull FontTextView tvMyPlanner,
      @NonNull FontTextView tvTitle, @NonNull View viewLine, @NonNull View viewMyNote,
      @NonNull View viewMyPlanner, @NonNull View viewTab) {
    this.rootView = rootView;
    this.clMyAssistTitle = clMyAssistTitle;
    this.flLayout = flLayout;
    this.ivMyAssBack = ivMyAssBack;
    this.ivMyAssScan = ivMyAssScan;
    this.ivToHome = ivToHome;
    this.tvMyNote = tvMyNote;
    this.tvMyPlanner = tvMyPlanner;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewMyNote = viewMyNote;
    this.viewMyPlanner = viewMyPlanner;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attachToParent is true; addView below does
    // the attaching and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_my_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing view throws when the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the first five views are found and tvMyNote is absent, id holds R.id.tvMyNote at
    // the break, so the message names it and the six views after it are never looked up.
    missingId: {
      id = R.id.clMyAssistTitle;
      ConstraintLayout clMyAssistTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMyAssistTitle == null) {
        break missingId;
      }

      id = R.id.flLayout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ivMyAssBack;
      ImageView ivMyAssBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssBack == null) {
        break missingId;
      }

      id = R.id.ivMyAssScan;
      ImageView ivMyAssScan = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssScan == null) {
        break missingId;
      }

      id = R.id.ivToHome;
      ImageView ivToHome = ViewBindings.findChildViewById(rootView, id);
      if (ivToHome == null) {
        break missingId;
      }

      id = R.id.tvMyNote;
      FontTextView tvMyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNote == null) {
        break missingId;
      }

      id = R.id.tvMyPlanner;
      FontTextView tvMyPlanner = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMyNote;
      View viewMyNote = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNote == null) {
        break missingId;
      }

      id = R.id.viewMyPlanner;
      View viewMyPlanner = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPlanner == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyAssistantBinding((ConstraintLayout) rootView, clMyAssistTitle, flLayout,
          ivMyAssBack, ivMyAssScan, ivToHome, tvMyNote, tvMyPlanner, tvTitle, viewLine, viewMyNote,
          viewMyPlanner, viewTab);
    }
    // Only reached by a break; getResourceName turns id into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
