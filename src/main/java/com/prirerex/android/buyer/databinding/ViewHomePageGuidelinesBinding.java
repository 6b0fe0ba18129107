/*
 * Binds the view_home_page_guidelines layout, whose root is a ConstraintLayout, to five typed
 * child fields. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and then calls bind. bind resolves the IDs in order and throws a NullPointerException
 * naming the first one that is missing, so any returned instance has all five references set.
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

public final class ViewHomePageGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imTranShow;

  @NonNull
  public final ImageView imgJianTou;

  @NonNull
  public final ConstraintLayout tranShow;

  @NonNull
  public final FontTextView tvGotIt;

  @NonNull
  public final FontTextView tvTips;

  private ViewHomePageGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imTranShow, @NonNull ImageView imgJianTou,
      @NonNull ConstraintLayout tranShow, @NonNull FontTextView tvGotIt,
      @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.imTranShow = imTranShow;
    this.imgJianTou = imgJianTou;
    this.tranShow = tranShow;
    this.tvGotIt = tvGotIt;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_page_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // Each break below jumps past the return to the error path, and id still holds the ID that
    // failed.
    missingId: {
      id = R.id.imTranShow;
      ImageView imTranShow = ViewBindings.findChildViewById(rootView, id);
      if (imTranShow == null) {
        break missingId;
      }

      id = R.id.imgJianTou;
      ImageView imgJianTou = ViewBindings.findChildViewById(rootView, id);
      if (imgJianTou == null) {
        break missingId;
      }

      id = R.id.tranShow;
      ConstraintLayout tranShow = ViewBindings.findChildViewById(rootView, id);
      if (tranShow == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      FontTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all five children are present.
      return new ViewHomePageGuidelinesBinding((ConstraintLayout) rootView, imTranShow, imgJianTou,
          tranShow, tvGotIt, tvTips);
    }
    // For example, if tvGotIt is missing, the three earlier lookups pass and the message carries
    // the resource name of R.id.tvGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
