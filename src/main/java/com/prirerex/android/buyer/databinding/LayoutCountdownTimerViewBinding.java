/*
 * Binds the layout_countdown_timer_view layout, a LinearLayout root holding four
 * CountDownTimerItemView children for days, hours, minutes and seconds, to typed fields. The
 * inflate overloads build the tree and pass it to bind. bind looks the four children up by ID in
 * that order. It stops at the first one missing and throws with its resource name; otherwise it
 * returns a binding holding all four.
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

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.CountDownTimerItemView;

public final class LayoutCountdownTimerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownTimerItemView dayTimerView;

  @NonNull
  public final CountDownTimerItemView hoursTimerView;

  @NonNull
  public final CountDownTimerItemView minTimerView;

  @NonNull
  public final CountDownTimerItemView secTimerView;

  private LayoutCountdownTimerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTimerItemView dayTimerView,
      @NonNull CountDownTimerItemView hoursTimerView,
      @NonNull CountDownTimerItemView minTimerView,
      @NonNull CountDownTimerItemView secTimerView) {
    this.rootView = rootView;
    this.dayTimerView = dayTimerView;
    this.hoursTimerView = hoursTimerView;
    this.minTimerView = minTimerView;
    this.secTimerView = secTimerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach off still lets it build the root's layout params from
    // parent. Attaching is done by hand next, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_countdown_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownTimerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id holding its ID.
    int id;
    missingId: {
      // Lookups are sequential and id is reassigned before each one. If dayTimerView and
      // hoursTimerView are found but minTimerView is not, the break leaves id at R.id.minTimerView
      // and the error names it; secTimerView is then never searched for.
      id = R.id.dayTimerView;
      CountDownTimerItemView dayTimerView = ViewBindings.findChildViewById(rootView, id);
      if (dayTimerView == null) {
        break missingId;
      }

      id = R.id.hoursTimerView;
      CountDownTimerItemView hoursTimerView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTimerView == null) {
        break missingId;
      }

      id = R.id.minTimerView;
      CountDownTimerItemView minTimerView = ViewBindings.findChildViewById(rootView, id);
      if (minTimerView == null) {
        break missingId;
      }

      id = R.id.secTimerView;
      CountDownTimerItemView secTimerView = ViewBindings.findChildViewById(rootView, id);
      if (secTimerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCountdownTimerViewBinding((LinearLayout) rootView, dayTimerView,
          hoursTimerView, minTimerView, secTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
