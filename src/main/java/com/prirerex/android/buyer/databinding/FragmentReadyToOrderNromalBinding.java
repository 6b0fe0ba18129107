/*
 * Binds the fragment_ready_to_order_nromal layout, a ConstraintLayout root holding a single
 * required FontTextView. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves the child or throws.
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

public final class FragmentReadyToOrderNromalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView couponContextTvHowItWork;

  private FragmentReadyToOrderNromalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView couponContextTvHowItWork) {
    this.rootView = rootView;
    this.couponContextTvHowItWork = couponContextTvHowItWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyToOrderNromalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyToOrderNromalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attachment happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ready_to_order_nromal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyToOrderNromalBinding bind(@NonNull View rootView) {
    // This local is assigned only on the failure path, and the label of the same name lives in a
    // separate namespace. The break therefore jumps straight to the throw with the resource name
    // already resolved.
    String missingId;
    missingId: {
      FontTextView couponContextTvHowItWork = ViewBindings.findChildViewById(rootView,
          R.id.couponContextTvHowItWork);
      if (couponContextTvHowItWork == null) {
        missingId = rootView.getResources().getResourceName(R.id.couponContextTvHowItWork);
        break missingId;
      }
      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentReadyToOrderNromalBinding((ConstraintLayout) rootView,
          couponContextTvHowItWork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
