/*
 * Binds the live expandable view layout, whose LinearLayout root holds a title row and an
 * ExpandableTextView description. inflate creates the view and passes it to bind. bind looks up
 * three children by ID and uses the root itself as expandableRoot. If any lookup fails, it throws
 * with the name of the first missing ID.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.ExpandableTextView;

public final class LayoutLiveExpandableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView descriptionTv;

  /**
   * Same object as the private rootView, so it can be reached through this field or through
   * getRoot.
   */
  @NonNull
  public final LinearLayout expandableRoot;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final FontTextView titleTv;

  private LayoutLiveExpandableViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView descriptionTv, @NonNull LinearLayout expandableRoot,
      @NonNull LinearLayout titleLayout, @NonNull FontTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.expandableRoot = expandableRoot;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_expandable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExpandableViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can report which ID was missing.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      ExpandableTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The root view itself is the expandableRoot view
      LinearLayout expandableRoot = (LinearLayout) rootView;

      // The checks run descriptionTv, then titleLayout, then titleTv, so when several are missing
      // the error names the earliest in that order.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed as the root and again, through expandableRoot, as a public field; both
      // casts need a LinearLayout root.
      return new LayoutLiveExpandableViewBinding((LinearLayout) rootView, descriptionTv,
          expandableRoot, titleLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
