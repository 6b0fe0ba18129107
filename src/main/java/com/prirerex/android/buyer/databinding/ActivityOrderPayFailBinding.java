/*
 * Ties the failed-payment layout to typed references for an image, two button-like text views and
 * two tip text views under a ConstraintLayout root. Callers either go through inflate, which
 * builds the layout and passes its root to bind, or call bind on an existing view. bind resolves
 * the five children in declaration order and throws naming the first missing id, so a returned
 * instance holds no null view.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityOrderPayFailBinding implements ViewBinding {
  /**
   * The cast to ConstraintLayout in bind happens only after all five lookups succeed, so a wrong
   * root type surfaces as a ClassCastException rather than as a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FontTextView orderPayFailBtnBackToOrder;

  @NonNull
  public final FontTextView orderPayFailBtnContinue;

  @NonNull
  public final FontTextView tvTips;

  @NonNull
  public final FontTextView tvTips2;

  private ActivityOrderPayFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull FontTextView orderPayFailBtnBackToOrder,
      @NonNull FontTextView orderPayFailBtnContinue, @NonNull FontTextView tvTips,
      @NonNull FontTextView tvTips2) {
    this.rootView = rootView;
    this.img = img;
    this.orderPayFailBtnBackToOrder = orderPayFailBtnBackToOrder;
    this.orderPayFailBtnContinue = orderPayFailBtnContinue;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied, but attaching waits for the addView below. Passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_order_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.orderPayFailBtnBackToOrder;
      FontTextView orderPayFailBtnBackToOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderPayFailBtnBackToOrder == null) {
        break missingId;
      }

      id = R.id.orderPayFailBtnContinue;
      FontTextView orderPayFailBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (orderPayFailBtnContinue == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tvTips2 is checked last, so its absence is reported only when the four earlier views all
      // exist.
      id = R.id.tvTips2;
      FontTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new ActivityOrderPayFailBinding((ConstraintLayout) rootView, img,
          orderPayFailBtnBackToOrder, orderPayFailBtnContinue, tvTips, tvTips2);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the package
    // and the id name. It throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
