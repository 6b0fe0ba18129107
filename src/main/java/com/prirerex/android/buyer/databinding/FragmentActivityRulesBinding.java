/*
 * Binds the fragment_activity_rules layout, whose top element must be a NestedScrollView, to its
 * one required descendant, activityRulesTvContent. inflate builds the tree and passes its root to
 * bind, which either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentActivityRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontTextView activityRulesTvContent;

  private FragmentActivityRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView activityRulesTvContent) {
    this.rootView = rootView;
    this.activityRulesTvContent = activityRulesTvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, not parent. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityRulesBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.activityRulesTvContent;
      FontTextView activityRulesTvContent = ViewBindings.findChildViewById(rootView, id);
      if (activityRulesTvContent == null) {
        break missingId;
      }

      // The root is only cast, not looked up. A root that is not a NestedScrollView therefore
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentActivityRulesBinding((NestedScrollView) rootView, activityRulesTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
