/*
 * Binds the ktb_rfq_view_custom_tab_item layout, a LinearLayout root with a FontTextView and a
 * plain View, to typed fields. The inflate overloads build the tree and hand it to bind. bind
 * resolves each child by ID in a fixed order and returns the binding, or throws naming the first
 * child it cannot find.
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

public final class KtbRfqViewCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView ktbTabTv;

  @NonNull
  public final View ktbTabView;

  private KtbRfqViewCustomTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView ktbTabTv, @NonNull View ktbTabView) {
    this.rootView = rootView;
    this.ktbTabTv = ktbTabTv;
    this.ktbTabView = ktbTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtbRfqViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtbRfqViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the inflater build layout params from parent.
    // Attaching is done by hand next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ktb_rfq_view_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtbRfqViewCustomTabItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id holding its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup. If ktb_tab_tv is found but ktb_tabView is not, id
      // still holds R.id.ktb_tabView at the break, so the error names that view.
      id = R.id.ktb_tab_tv;
      FontTextView ktbTabTv = ViewBindings.findChildViewById(rootView, id);
      if (ktbTabTv == null) {
        break missingId;
      }

      id = R.id.ktb_tabView;
      View ktbTabView = ViewBindings.findChildViewById(rootView, id);
      if (ktbTabView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new KtbRfqViewCustomTabItemBinding((LinearLayout) rootView, ktbTabTv, ktbTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
