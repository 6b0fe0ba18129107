/*
 * Binds the three text views of the layout inflated as activity_tencent under a LinearLayout root.
 * The inflate overloads build the hierarchy and hand it to bind, which finds each view by ID in
 * order. It throws, naming the resource, if any view is missing. Screen code reads the public
 * fields to fill in the text.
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

public final class ActivityTencentBinding implements ViewBinding {
  /**
   * Layout root, returned from getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tencentTvContent;

  @NonNull
  public final FontTextView tencentTvContent2;

  @NonNull
  public final FontTextView tencentTvContent3;

  private ActivityTencentBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tencentTvContent, @NonNull FontTextView tencentTvContent2,
      @NonNull FontTextView tencentTvContent3) {
    this.rootView = rootView;
    this.tencentTvContent = tencentTvContent;
    this.tencentTvContent2 = tencentTvContent2;
    this.tencentTvContent3 = tencentTvContent3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTencentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment happens in the next step when it
    // is requested, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTencentBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it identifies the missing view.
    int id;
    // The first null breaks out before the constructor, so no binding exists with an unset field.
    missingId: {
      id = R.id.tencentTvContent;
      FontTextView tencentTvContent = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent == null) {
        break missingId;
      }

      id = R.id.tencentTvContent2;
      FontTextView tencentTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent2 == null) {
        break missingId;
      }

      id = R.id.tencentTvContent3;
      FontTextView tencentTvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent3 == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout top element; another type throws a
      // ClassCastException here.
      return new ActivityTencentBinding((LinearLayout) rootView, tencentTvContent,
          tencentTvContent2, tencentTvContent3);
    }
    // Turns the missing ID into a resource name such as package:id/tencentTvContent2 for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
