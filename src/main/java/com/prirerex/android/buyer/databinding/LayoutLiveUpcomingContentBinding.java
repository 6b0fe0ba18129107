/*
 * Gives typed access to the five child views of the upcoming live content layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each view by id in the order the fields are declared and fails on the first one missing. The
 * root is cast to ConstraintLayout, and getRoot returns it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.CountDownTimerView;

public final class LayoutLiveUpcomingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final CountDownTimerView countDownTimerView;

  @NonNull
  public final FrameLayout remindersLayout;

  @NonNull
  public final FontTextView tvReminders;

  @NonNull
  public final FrameLayout upcomingLayout;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private LayoutLiveUpcomingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countDownLayout, @NonNull CountDownTimerView countDownTimerView,
      @NonNull FrameLayout remindersLayout, @NonNull FontTextView tvReminders,
      @NonNull FrameLayout upcomingLayout) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.countDownTimerView = countDownTimerView;
    this.remindersLayout = remindersLayout;
    this.tvReminders = tvReminders;
    this.upcomingLayout = upcomingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveUpcomingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveUpcomingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching, when asked for, is a separate addView call that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_upcoming_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveUpcomingContentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each step records id before its lookup so that a break leaves the failing id in place. If
    // countDownTimerView is missing, id stays R.id.countDownTimerView, the last three lookups are
    // skipped, and the exception names that id.
    missingId: {
      id = R.id.countDownLayout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countDownTimerView;
      CountDownTimerView countDownTimerView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerView == null) {
        break missingId;
      }

      id = R.id.remindersLayout;
      FrameLayout remindersLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayout == null) {
        break missingId;
      }

      id = R.id.tvReminders;
      FontTextView tvReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvReminders == null) {
        break missingId;
      }

      id = R.id.upcomingLayout;
      FrameLayout upcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLayout == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new LayoutLiveUpcomingContentBinding((ConstraintLayout) rootView, countDownLayout,
          countDownTimerView, remindersLayout, tvReminders, upcomingLayout);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
