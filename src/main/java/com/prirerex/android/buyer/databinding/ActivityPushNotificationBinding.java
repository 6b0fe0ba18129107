/*
 * Wraps the push-notification screen's layout in an object whose public fields hold its switch,
 * its message text and a nested title binding. Both inflate methods build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and either returns a filled
 * binding or throws naming the first id it could not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityPushNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch ivSwitch;

  /**
   * Holds a binding of the included title layout rather than a plain view, so the title's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeCommonTitleBinding pushNotificationTitle;

  @NonNull
  public final FontTextView tvMessage;

  private ActivityPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch ivSwitch, @NonNull IncludeCommonTitleBinding pushNotificationTitle,
      @NonNull FontTextView tvMessage) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.pushNotificationTitle = pushNotificationTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters yet
    // still return the inflated root rather than parent. The attach happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivSwitch;
      Switch ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.pushNotificationTitle;
      View pushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      IncludeCommonTitleBinding binding_pushNotificationTitle = IncludeCommonTitleBinding.bind(pushNotificationTitle);

      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityPushNotificationBinding((ConstraintLayout) rootView, ivSwitch,
          binding_pushNotificationTitle, tvMessage);
    }
    // Reached only through a break. For example, if only tvMessage is absent, id still equals
    // R.id.tvMessage and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
