/*
 * Holds the single ImageView of the fragment_time_schedule_image layout, whose root is a
 * LinearLayout. inflate inflates the layout detached, adds it to parent when asked and then calls
 * bind. bind looks up ivTimeSchedule and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class FragmentTimeScheduleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeSchedule;

  private FragmentTimeScheduleImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeSchedule) {
    // Stored only after bind has found the image, so both fields are non-null.
    this.rootView = rootView;
    this.ivTimeSchedule = ivTimeSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeScheduleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeScheduleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_schedule_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeScheduleImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // id is set before the lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.ivTimeSchedule;
      ImageView ivTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSchedule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new FragmentTimeScheduleImageBinding((LinearLayout) rootView, ivTimeSchedule);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
