/*
 * Binds R.layout.activity_magazine_download to one object whose final fields point at its named
 * child views. The inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind resolves every required id in order and either constructs the binding through the
 * private constructor or throws naming the first missing id. Callers read the fields and getRoot
 * afterwards.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityMagazineDownloadBinding implements ViewBinding {
  /**
   * Top element of the layout, reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout must use that class as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the layout id R.id.clMagaine exactly. bind requires that id to resolve
   * to a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMagaine;

  @NonNull
  public final ImageView ivMagazine;

  @NonNull
  public final ProgressBar pbMagazineDownloading;

  @NonNull
  public final View topBgView;

  @NonNull
  public final FontTextView tvMagazineDownload;

  @NonNull
  public final FontTextView tvMagazineDownloading;

  @NonNull
  public final FontTextView tvMagazineTitle;

  private ActivityMagazineDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMagaine, @NonNull ImageView ivMagazine,
      @NonNull ProgressBar pbMagazineDownloading, @NonNull View topBgView,
      @NonNull FontTextView tvMagazineDownload, @NonNull FontTextView tvMagazineDownloading,
      @NonNull FontTextView tvMagazineTitle) {
    this.rootView = rootView;
    this.clMagaine = clMagaine;
    this.ivMagazine = ivMagazine;
    this.pbMagazineDownloading = pbMagazineDownloading;
    this.topBgView = topBgView;
    this.tvMagazineDownload = tvMagazineDownload;
    this.tvMagazineDownloading = tvMagazineDownloading;
    this.tvMagazineTitle = tvMagazineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root, which bind needs, while still using
    // a non-null parent for layout parameters. Attaching happens in the next step, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_magazine_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // Runs the lookups in the order below. A break leaves id set to the failing lookup, and the
    // shared throw after the block uses it for the message.
    missingId: {
      id = R.id.clMagaine;
      ConstraintLayout clMagaine = ViewBindings.findChildViewById(rootView, id);
      if (clMagaine == null) {
        break missingId;
      }

      id = R.id.ivMagazine;
      ImageView ivMagazine = ViewBindings.findChildViewById(rootView, id);
      if (ivMagazine == null) {
        break missingId;
      }

      id = R.id.pbMagazineDownloading;
      ProgressBar pbMagazineDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbMagazineDownloading == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.tvMagazineDownload;
      FontTextView tvMagazineDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineDownload == null) {
        break missingId;
      }

      id = R.id.tvMagazineDownloading;
      FontTextView tvMagazineDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineDownloading == null) {
        break missingId;
      }

      id = R.id.tvMagazineTitle;
      FontTextView tvMagazineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ActivityMagazineDownloadBinding((ConstraintLayout) rootView, clMagaine, ivMagazine,
          pbMagazineDownloading, topBgView, tvMagazineDownload, tvMagazineDownloading,
          tvMagazineTitle);
    }
    // For example, if pbMagazineDownloading is absent, clMagaine and ivMagazine resolve, id keeps
    // R.id.pbMagazineDownloading, and the message carries a name of the form
    // package:id/pbMagazineDownloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
