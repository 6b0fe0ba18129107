/*
 * Wraps R.layout.view_text, whose root view is a FontTextView, so tvText and getRoot() refer to
 * one view. Both inflate overloads inflate detached, optionally add the view to a parent, and then
 * call bind, which checks for null and casts.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewTextBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView tvText;

  private ViewTextBinding(@NonNull FontTextView rootView, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the return value is the inflated view rather than parent.
    // parent.addView then attaches it, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText is the root itself, found by a cast rather than an id lookup. A root of any other
    // type throws ClassCastException.
    FontTextView tvText = (FontTextView) rootView;

    return new ViewTextBinding((FontTextView) rootView, tvText);
  }
}
