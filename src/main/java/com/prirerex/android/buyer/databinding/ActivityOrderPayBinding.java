/*
 * Wraps the order pay layout, whose root is a single FrameLayout, with no child lookups. inflate
 * builds the layout and passes the root to bind, which casts it and stores it both as rootView and
 * as orderPayFl.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout orderPayFl;

  private ActivityOrderPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout orderPayFl) {
    this.rootView = rootView;
    this.orderPayFl = orderPayFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the input; a null root throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a FrameLayout throws ClassCastException at this
    // cast.
    FrameLayout orderPayFl = (FrameLayout) rootView;

    return new ActivityOrderPayBinding((FrameLayout) rootView, orderPayFl);
  }
}
