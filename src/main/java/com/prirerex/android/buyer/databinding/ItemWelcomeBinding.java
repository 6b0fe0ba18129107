/*
 * Binds the item_welcome layout, a ConstraintLayout root holding one ImageView, to typed fields.
 * Both inflate overloads build the view tree and pass it to bind, which looks up the image by ID
 * and either returns the binding or throws with the missing view's resource name.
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

import com.prirerex.android.buyer.R;

public final class ItemWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toMainApp;

  private ItemWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toMainApp) {
    this.rootView = rootView;
    this.toMainApp = toMainApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater build the root's layout params from
    // parent. Attaching, if asked, happens on the next line, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id holding its ID.
    int id;
    missingId: {
      id = R.id.toMainApp;
      ImageView toMainApp = ViewBindings.findChildViewById(rootView, id);
      if (toMainApp == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWelcomeBinding((ConstraintLayout) rootView, toMainApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
