/*
 * Binds the view_rfq_sent_no_data layout, a ConstraintLayout with an ImageView and five
 * FontTextViews, to final fields, the last of which is tvPost. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind an existing root. Both ways end in bind, which
 * looks up each child in field order and either returns a binding or throws NullPointerException
 * naming the first missing id. getRoot returns the root cast to ConstraintLayout.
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

public final class ViewRfqSentNoDataBinding implements ViewBinding {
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
  public final FontTextView tvPost;

  private ViewRfqSentNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptystate, @NonNull FontTextView tv1, @NonNull FontTextView tv2,
      @NonNull FontTextView tv4, @NonNull FontTextView tv5, @NonNull FontTextView tvPost) {
    this.rootView = rootView;
    this.imgEmptystate = imgEmptystate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRfqSentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach flag, so the root gets no container layout parameters
    // and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRfqSentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is added only below, which keeps root as
    // the inflated view. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.view_rfq_sent_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRfqSentNoDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // If img_emptystate is absent, the block ends at the first check, so the exception names that
    // id and the later lookups never run.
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

      id = R.id.tvPost;
      FontTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewRfqSentNoDataBinding((ConstraintLayout) rootView, imgEmptystate, tv1, tv2, tv4,
          tv5, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
