/*
 * Binds the sample policy row, a title, content text and an ImageView, to typed fields. inflate
 * builds the layout and passes its root to bind. The field clSamplePolicy is not looked up by id:
 * it is the root itself, so it and getRoot return the same object. bind checks only the three
 * children and throws NullPointerException naming the first id it cannot find.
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

public final class ViewProductDetailSamplePolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clSamplePolicy;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Takes the root twice, once as the layout root and once as clSamplePolicy. bind passes the same
   * view for both.
   */
  private ViewProductDetailSamplePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSamplePolicy, @NonNull ImageView ivNext,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clSamplePolicy = clSamplePolicy;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailSamplePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailSamplePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose. addView below attaches when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_product_detail_sample_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailSamplePolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as clSamplePolicy, so no lookup or null check is needed for it. The
      // cast still throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout clSamplePolicy = (ConstraintLayout) rootView;

      // From here, id tracks each child being looked up, so a break reports the right name.
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when ivNext, tvContent and tvTitle were all found.
      return new ViewProductDetailSamplePolicyBinding((ConstraintLayout) rootView, clSamplePolicy,
          ivNext, tvContent, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
