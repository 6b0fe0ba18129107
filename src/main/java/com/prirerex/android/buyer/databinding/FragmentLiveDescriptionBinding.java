/*
 * Binds a layout with a title bar, description text, a close image and two plain views under a
 * ConstraintLayout root. bind looks up six children in a fixed order. It exposes the root twice,
 * through getRoot and through the public liveDescriptionRoot field, and the two are the same
 * object. Construction either returns a binding with every field set or throws, naming the first
 * missing id.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentLiveDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Holds the very root view passed to bind, not a child; no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout liveDescriptionRoot;

  @NonNull
  public final View marginView;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  private FragmentLiveDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ConstraintLayout liveDescriptionRoot,
      @NonNull View marginView, @NonNull LinearLayout titlelayout, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.liveDescriptionRoot = liveDescriptionRoot;
    this.marginView = marginView;
    this.titlelayout = titlelayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params; callers add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; addView attaches the view afterwards and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // Assigning the root directly skips findChildViewById, so id is not updated; if this cast
      // fails it throws ClassCastException, not the missing-view error.
      ConstraintLayout liveDescriptionRoot = (ConstraintLayout) rootView;

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id refers to viewLine, since each step overwrites id
      // before searching.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentLiveDescriptionBinding((ConstraintLayout) rootView, closeImg,
          liveDescriptionRoot, marginView, titlelayout, tvDesc, tvTitle, viewLine);
    }
    // Example: if tvDesc is absent, the break leaves id at R.id.tvDesc and the message ends in
    // ":id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
