/*
 * Binds the bottom button section of the place order screen: a ConstraintLayout root holding one
 * FontTextView, btnPlaceOrder. inflate creates the layout and passes its root to bind, which looks
 * up btnPlaceOrder and stores the root itself as placeOrderBottomBtn. There is only one lookup, so
 * btnPlaceOrder is the only id the failure path can ever report.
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

public final class ViewPlaceOrderBottomBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnPlaceOrder;

  /**
   * Set to the root view in bind rather than looked up, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout placeOrderBottomBtn;

  private ViewPlaceOrderBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnPlaceOrder, @NonNull ConstraintLayout placeOrderBottomBtn) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.placeOrderBottomBtn = placeOrderBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceOrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceOrderBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_place_order_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceOrderBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlaceOrder;
      FontTextView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise. The same object is used for both fields of the binding.
      ConstraintLayout placeOrderBottomBtn = (ConstraintLayout) rootView;

      return new ViewPlaceOrderBottomBtnBinding((ConstraintLayout) rootView, btnPlaceOrder,
          placeOrderBottomBtn);
    }
    // Reached only if btnPlaceOrder was not found. Its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
