/*
 * Binds the layout_countdown_timer_item layout, a LinearLayout root with two FontTextViews for a
 * time name and a time value, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind looks both children up by ID, name first, and returns the binding or throws with the
 * resource name of the first missing one.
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

public final class LayoutCountdownTimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView timeNameTv;

  @NonNull
  public final FontTextView timeValueTv;

  private LayoutCountdownTimerItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView timeNameTv, @NonNull FontTextView timeValueTv) {
    this.rootView = rootView;
    this.timeNameTv = timeNameTv;
    this.timeValueTv = timeValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attach off still lets it size the root from parent's layout
    // params. Attaching happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_countdown_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownTimerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id holding its ID.
    int id;
    missingId: {
      // id tracks the current lookup. If timeNameTv is found and timeValueTv is not, the break
      // leaves id at R.id.timeValueTv and the error reports that view.
      id = R.id.timeNameTv;
      FontTextView timeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (timeNameTv == null) {
        break missingId;
      }

      id = R.id.timeValueTv;
      FontTextView timeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutCountdownTimerItemBinding((LinearLayout) rootView, timeNameTv, timeValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
