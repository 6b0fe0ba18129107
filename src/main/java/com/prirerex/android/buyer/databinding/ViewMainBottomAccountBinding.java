/*
 * Binds the view_main_bottom_account layout, a ConstraintLayout root holding an ImageView and a
 * FontTextView, to final fields. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up the two children by id and throws, naming the missing one, if either is
 * absent.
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

public final class ViewMainBottomAccountBinding implements ViewBinding {
  /**
   * Root of the tree; returned by getRoot and obtained by casting bind's argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final FontTextView tvAccount;

  private ViewMainBottomAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccount, @NonNull FontTextView tvAccount) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBottomAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBottomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies LayoutParams; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_main_bottom_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBottomAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivAccount is looked up first, so if both views are missing the message names ivAccount and
    // tvAccount is never searched.
    missingId: {
      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      FontTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of another type throws ClassCastException
      // at the cast.
      return new ViewMainBottomAccountBinding((ConstraintLayout) rootView, ivAccount, tvAccount);
    }
    // id holds the lookup that failed; its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
