/*
 * Binds the view_rfi_sent_no_data layout, a ConstraintLayout holding an ImageView and five
 * FontTextViews, to final fields. The one-argument inflate passes no parent and no attach flag,
 * and both inflate overloads hand the new root to bind. bind checks the six children in field
 * order. It either returns a binding whose getRoot is the cast root, or throws
 * NullPointerException with the resource name of the first missing id.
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

public final class ViewRfiSentNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptystate;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tv4;

  @NonNull
  public final FontTextView tv5;

  @NonNull
  public final FontTextView tvSendInquiry;

  private ViewRfiSentNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptystate, @NonNull FontTextView tv1, @NonNull FontTextView tv2,
      @NonNull FontTextView tv4, @NonNull FontTextView tv5, @NonNull FontTextView tvSendInquiry) {
    this.rootView = rootView;
    this.imgEmptystate = imgEmptystate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvSendInquiry = tvSendInquiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRfiSentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRfiSentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout parameters, so the returned root is the
    // inflated view even when it is attached below. attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_rfi_sent_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRfiSentNoDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // For example, if tv2 and tv5 are both absent, the walk stops at tv2, so id holds R.id.tv2 and
    // only tv2 is named in the error.
    missingId: {
      id = R.id.img_emptystate;
      ImageView imgEmptystate = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptystate == null) {
        break missingId;
      }

      id = R.id.tv1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      FontTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvSendInquiry;
      FontTextView tvSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiry == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewRfiSentNoDataBinding((ConstraintLayout) rootView, imgEmptystate, tv1, tv2, tv4,
          tv5, tvSendInquiry);
    }
    // A missing view therefore surfaces as an exception and never as a null field, so every field
    // of a returned binding refers to a found view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
