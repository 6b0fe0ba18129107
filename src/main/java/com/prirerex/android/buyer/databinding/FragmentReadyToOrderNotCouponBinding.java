/*
 * Holds typed references to the three FontTextView children of the
 * fragment_ready_to_order_not_coupon layout, whose root is a ConstraintLayout. The constructor is
 * private, so an instance comes only from bind, and both inflate overloads end in bind. bind looks
 * up each child by id and builds the holder, or throws as soon as one child is absent. Every field
 * is final, so a binding stays tied to the one view tree it was built from.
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

public final class FragmentReadyToOrderNotCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView couponContextTvHowItWork;

  @NonNull
  public final FontTextView tvSourcingFestival;

  @NonNull
  public final FontTextView tvViewHotPick;

  private FragmentReadyToOrderNotCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView couponContextTvHowItWork, @NonNull FontTextView tvSourcingFestival,
      @NonNull FontTextView tvViewHotPick) {
    this.rootView = rootView;
    this.couponContextTvHowItWork = couponContextTvHowItWork;
    this.tvSourcingFestival = tvSourcingFestival;
    this.tvViewHotPick = tvViewHotPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyToOrderNotCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyToOrderNotCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, and attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_ready_to_order_not_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyToOrderNotCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // absent view. For example, if tvSourcingFestival is missing, tvViewHotPick is never searched
    // and the message names tvSourcingFestival.
    missingId: {
      id = R.id.couponContextTvHowItWork;
      FontTextView couponContextTvHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvHowItWork == null) {
        break missingId;
      }

      id = R.id.tvSourcingFestival;
      FontTextView tvSourcingFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcingFestival == null) {
        break missingId;
      }

      id = R.id.tvViewHotPick;
      FontTextView tvViewHotPick = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHotPick == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentReadyToOrderNotCouponBinding((ConstraintLayout) rootView,
          couponContextTvHowItWork, tvSourcingFestival, tvViewHotPick);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id by
    // name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
