/*
 * Binds the R.layout.dialog_anim_trade view tree: a ConstraintLayout root with two ImageViews and
 * four FontTextViews. The inflate methods create the tree and route it to bind, which looks up the
 * six children one after another. Only a complete set reaches the private constructor; the first
 * gap stops bind with an exception naming the missing ID.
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

public final class DialogAnimTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIpShow;

  @NonNull
  public final FontTextView tvButton;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvDesc2;

  @NonNull
  public final FontTextView tvDesc3;

  private DialogAnimTradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIpShow, @NonNull FontTextView tvButton, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvDesc2, @NonNull FontTextView tvDesc3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIpShow = ivIpShow;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout params. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_anim_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimTradeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so after a break the error path still knows which
      // view was absent.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIpShow;
      ImageView ivIpShow = ViewBindings.findChildViewById(rootView, id);
      if (ivIpShow == null) {
        break missingId;
      }

      id = R.id.tvButton;
      FontTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvDesc, tvDesc2 and tvDesc3 are checked in that order; if tvDesc2 alone is missing, id is
      // R.id.tvDesc2 and tvDesc3 is never searched.
      id = R.id.tvDesc2;
      FontTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      FontTextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if the root
      // is another type.
      return new DialogAnimTradeBinding((ConstraintLayout) rootView, ivClose, ivIpShow, tvButton,
          tvDesc, tvDesc2, tvDesc3);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
