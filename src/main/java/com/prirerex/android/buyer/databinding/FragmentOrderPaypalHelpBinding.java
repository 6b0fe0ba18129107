/*
 * Holds references to the two FontTextViews of the layout fragment_order_paypal_help. inflate
 * builds the tree and passes its root to bind, which finds both views by id and either returns a
 * filled binding or throws naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentOrderPaypalHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvGoToPaypal;

  @NonNull
  public final FontTextView tvLearnMore;

  private FragmentOrderPaypalHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvGoToPaypal, @NonNull FontTextView tvLearnMore) {
    this.rootView = rootView;
    this.tvGoToPaypal = tvGoToPaypal;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaypalHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaypalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned to bind. Attaching
    // happens afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_paypal_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaypalHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in order, tvGoToPaypal then tvLearnMore. If the first is absent the second is
    // never searched, and the exception names only the first.
    missingId: {
      id = R.id.tvGoToPaypal;
      FontTextView tvGoToPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPaypal == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      FontTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      return new FragmentOrderPaypalHelpBinding((ConstraintLayout) rootView, tvGoToPaypal,
          tvLearnMore);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
