/*
 * Binds R.layout.activity_magazine_preview to one object holding typed references to its named
 * child views. The inflate overloads inflate the resource and pass the tree to bind. bind resolves
 * each required id in order, reuses the root itself for one field, and either builds the binding
 * or throws naming the first missing id.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityMagazinePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is the Material CircularProgressIndicator, so the layout must use that class, or a
   * subclass, for R.id.cpiDownload.
   */
  @NonNull
  public final CircularProgressIndicator cpiDownload;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ConstraintLayout magazineTopBar;

  /**
   * Same object as rootView and as the result of getRoot. bind takes it from the root rather than
   * by id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityMagazinePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiDownload, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flDownload, @NonNull ImageView ivBack, @NonNull ImageView ivDownloadIcon,
      @NonNull ConstraintLayout magazineTopBar, @NonNull ConstraintLayout rootLayout,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.cpiDownload = cpiDownload;
    this.flContainer = flContainer;
    this.flDownload = flDownload;
    this.ivBack = ivBack;
    this.ivDownloadIcon = ivDownloadIcon;
    this.magazineTopBar = magazineTopBar;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazinePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazinePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated root, not parent. The explicit addView
    // that follows handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_magazine_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazinePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // Runs the lookups in the order below. A break leaves id at the failing lookup, and the throw
    // after the block reports that id.
    missingId: {
      id = R.id.cpiDownload;
      CircularProgressIndicator cpiDownload = ViewBindings.findChildViewById(rootView, id);
      if (cpiDownload == null) {
        break missingId;
      }

      // The field flContainer is bound from the snake-case id R.id.fl_container, unlike the
      // camel-case ids around it, so a search for this view in the layout must use the snake-case
      // name.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flDownload;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownloadIcon;
      ImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.magazineTopBar;
      ConstraintLayout magazineTopBar = ViewBindings.findChildViewById(rootView, id);
      if (magazineTopBar == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so it needs no null check or break. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMagazinePreviewBinding((ConstraintLayout) rootView, cpiDownload,
          flContainer, flDownload, ivBack, ivDownloadIcon, magazineTopBar, rootLayout, tvTitle);
    }
    // For example, if tvTitle is absent, every earlier lookup succeeds, id keeps R.id.tvTitle, and
    // the message carries a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
