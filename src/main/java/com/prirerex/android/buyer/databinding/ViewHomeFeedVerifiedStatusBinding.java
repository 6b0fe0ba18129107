/*
 * Binds the verified-status layout to typed view references. Either inflate overload builds
 * R.layout.view_home_feed_verified_status and passes its root to bind. bind finds the image, the
 * text and two plain views below a ConstraintLayout root, so every binding it returns holds four
 * non-null children. If a layout edit drops or renames one of these ids, bind throws a
 * NullPointerException naming the first id it cannot find, rather than the binding failing later
 * when a field is used.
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

public final class ViewHomeFeedVerifiedStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final FontTextView tvHomeFeedVerifiedDes;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ViewHomeFeedVerifiedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVerified, @NonNull FontTextView tvHomeFeedVerifiedDes,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.ivVerified = ivVerified;
    this.tvHomeFeedVerifiedDes = tvHomeFeedVerifiedDes;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFeedVerifiedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFeedVerifiedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here, and attaching is left to addView
    // below. That keeps the returned view the layout's own root for bind. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_home_feed_verified_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFeedVerifiedStatusBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvHomeFeedVerifiedDes;
      FontTextView tvHomeFeedVerifiedDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedVerifiedDes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a view of another type that still holds all four
      // ids fails here with a ClassCastException.
      return new ViewHomeFeedVerifiedStatusBinding((ConstraintLayout) rootView, ivVerified,
          tvHomeFeedVerifiedDes, view, view2);
    }
    // Turns the numeric id into its package-qualified resource name for the message, so a missing
    // view2 is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
