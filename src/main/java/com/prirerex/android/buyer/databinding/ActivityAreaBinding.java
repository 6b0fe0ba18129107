/*
 * Exposes the activity_area layout, whose root is an XLoadingView, as typed references to that
 * root and to a FrameLayout child, area_content. inflate builds the view tree and passes its root
 * to bind. bind looks up area_content and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;

public final class ActivityAreaBinding implements ViewBinding {
  @NonNull
  private final XLoadingView rootView;

  @NonNull
  public final FrameLayout areaContent;

  @NonNull
  public final XLoadingView areaXLoadingView;

  private ActivityAreaBinding(@NonNull XLoadingView rootView, @NonNull FrameLayout areaContent,
      @NonNull XLoadingView areaXLoadingView) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaXLoadingView = areaXLoadingView;
  }

  @Override
  @NonNull
  public XLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, so bind receives the view it
    // expects. parent still lends layout params.
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.area_content;
      FrameLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      // areaXLoadingView is not looked up: it is the root itself, cast again, so it and getRoot()
      // are the same object. A root of another type fails here with a ClassCastException.
      XLoadingView areaXLoadingView = (XLoadingView) rootView;

      return new ActivityAreaBinding((XLoadingView) rootView, areaContent, areaXLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
