/*
 * Wraps the item_live_business_card layout, rooted at a ConstraintLayout, in an object with one
 * field per child view: a CheckBox, an ImageView and three FontTextViews. Both inflate overloads
 * end in bind, which finds each child by id in declaration order and throws on the first missing
 * one. Callers therefore receive either a complete binding or an exception, never one with null
 * fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemLiveBusinessCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final FontTextView tvManagerName;

  @NonNull
  public final FontTextView tvMannager;

  @NonNull
  public final FontTextView tvSupplierName;

  /**
   * Called only by bind once all five lookups have returned non-null views.
   */
  private ItemLiveBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemCheck, @NonNull ImageView ivHeader,
      @NonNull FontTextView tvManagerName, @NonNull FontTextView tvMannager,
      @NonNull FontTextView tvSupplierName) {
    this.rootView = rootView;
    this.cbItemCheck = cbItemCheck;
    this.ivHeader = ivHeader;
    this.tvManagerName = tvManagerName;
    this.tvMannager = tvMannager;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself is returned; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_live_business_card, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBusinessCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a failure reports the right view.
    int id;
    // Breaking out of this block is how a failed lookup reaches the exception after it.
    missingId: {
      id = R.id.cbItemCheck;
      CheckBox cbItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbItemCheck == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      FontTextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      // tvMannager and tvManagerName have different ids, and both views must be present for bind
      // to succeed.
      id = R.id.tvMannager;
      FontTextView tvMannager = ViewBindings.findChildViewById(rootView, id);
      if (tvMannager == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLiveBusinessCardBinding((ConstraintLayout) rootView, cbItemCheck, ivHeader,
          tvManagerName, tvMannager, tvSupplierName);
    }
    // Example: if only tvSupplierName is missing, four lookups succeed, the fifth breaks with id
    // equal to R.id.tvSupplierName, and the message ends in "id/tvSupplierName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
