/*
 * Binds the live landing page tab layout: a ConstraintLayout root holding a LinearLayout tab
 * container, a text label, a down arrow image and a plain View. Either inflate overload creates
 * the root and passes it to bind. bind resolves the four children by ID and fails fast with the
 * resource name of the first one it cannot find.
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

public final class LayoutLiveLandingpageTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FontTextView tvText;

  /**
   * Typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View viewEmpty;

  private LayoutLiveLandingpageTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDown, @NonNull LinearLayout llTab, @NonNull FontTextView tvText,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llTab = llTab;
    this.tvText = tvText;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLandingpageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLandingpageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the layout params, and attachToParent
    // decides whether addView runs below.
    View root = inflater.inflate(R.layout.layout_live_landingpage_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLandingpageTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is iv_down while the field is ivDown, so a search for the field name will
      // not find this ID in the layout.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvText;
      FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the binding is
      // non-null.
      return new LayoutLiveLandingpageTabBinding((ConstraintLayout) rootView, ivDown, llTab, tvText,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
