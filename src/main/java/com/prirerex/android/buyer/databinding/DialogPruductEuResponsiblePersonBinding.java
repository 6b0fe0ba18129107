/*
 * Binds the dialog_pruduct_eu_responsible_person layout: a ConstraintLayout root holding a
 * RelativeLayout, a close ImageView, a RecyclerView and a title FontTextView. inflate creates the
 * tree and passes it to bind. bind checks the four children in declaration order and builds the
 * binding only when all of them exist; otherwise it throws, naming the first absent view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogPruductEuResponsiblePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEu;

  @NonNull
  public final FontTextView tvTitle;

  private DialogPruductEuResponsiblePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clView, @NonNull ImageView ivClose, @NonNull RecyclerView rvEu,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivClose = ivClose;
    this.rvEu = rvEu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPruductEuResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPruductEuResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the addView below attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_pruduct_eu_responsible_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPruductEuResponsiblePersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that failed. When all four
    // are found, the return exits the method and the throw below is skipped.
    missingId: {
      id = R.id.clView;
      RelativeLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvEu;
      RecyclerView rvEu = ViewBindings.findChildViewById(rootView, id);
      if (rvEu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class causes a ClassCastException.
      return new DialogPruductEuResponsiblePersonBinding((ConstraintLayout) rootView, clView,
          ivClose, rvEu, tvTitle);
    }
    // For example, if only rvEu is missing: clView and ivClose have already been found, id equals
    // R.id.rvEu, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
