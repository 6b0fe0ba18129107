/*
 * Binds the secure payments layout to typed fields: a title text and five ImageView children, one
 * per card or payment logo id. inflate builds the layout and passes its root to bind. bind takes
 * the root itself as clSamplePolicy and then looks up the six children by id in field order. Only
 * a fully found set yields an instance; otherwise a NullPointerException names the first missing
 * id.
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

public final class ViewProductDetailSecurePaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object returned by getRoot, as set in bind.
   */
  @NonNull
  public final ConstraintLayout clSamplePolicy;

  @NonNull
  public final ImageView ivAmerican;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivMastercard;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, and reached only once bind has found all six children. The root is passed twice, as
   * rootView and as clSamplePolicy.
   */
  private ViewProductDetailSecurePaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSamplePolicy, @NonNull ImageView ivAmerican,
      @NonNull ImageView ivDiscover, @NonNull ImageView ivMastercard, @NonNull ImageView ivPaypal,
      @NonNull ImageView ivVisa, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clSamplePolicy = clSamplePolicy;
    this.ivAmerican = ivAmerican;
    this.ivDiscover = ivDiscover;
    this.ivMastercard = ivMastercard;
    this.ivPaypal = ivPaypal;
    this.ivVisa = ivVisa;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailSecurePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailSecurePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params. The addView below then attaches
    // the root when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.view_product_detail_secure_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailSecurePaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id still set to the lookup that failed. For example, if
    // ivPaypal is missing, the three earlier logos were found, and the error names the ivPaypal
    // id.
    missingId: {
      // The root is not searched for by id. It is cast directly, so this field cannot be missing,
      // though a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout clSamplePolicy = (ConstraintLayout) rootView;

      id = R.id.ivAmerican;
      // The assignment fixes the result type of the generic lookup, so a non-ImageView under this
      // id throws ClassCastException.
      ImageView ivAmerican = ViewBindings.findChildViewById(rootView, id);
      if (ivAmerican == null) {
        break missingId;
      }

      id = R.id.ivDiscover;
      ImageView ivDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.ivMastercard;
      ImageView ivMastercard = ViewBindings.findChildViewById(rootView, id);
      if (ivMastercard == null) {
        break missingId;
      }

      id = R.id.ivPaypal;
      ImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewProductDetailSecurePaymentsBinding((ConstraintLayout) rootView, clSamplePolicy,
          ivAmerican, ivDiscover, ivMastercard, ivPaypal, ivVisa, tvTitle);
    }
    // Turns the integer id into its resource name so the exception identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
