/*
 * Binds the view_login_error_dialog_tips layout, a ConstraintLayout root with four FontTextViews
 * (title, content, OK and cancel), to final fields. inflate builds the tree from that layout and
 * hands its root to bind. bind finds each text view by id and constructs the binding only when all
 * four are present. Otherwise it throws an exception naming the first missing view.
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

public final class ViewLoginErrorDialogTipsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the passed view to ConstraintLayout, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvContent;

  @NonNull
  public final FontTextView dialogTvOk;

  @NonNull
  public final FontTextView dialogTvTitle;

  private ViewLoginErrorDialogTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull FontTextView dialogTvContent,
      @NonNull FontTextView dialogTvOk, @NonNull FontTextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvOk = dialogTvOk;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginErrorDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginErrorDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams and attaching happens at
    // most once, through addView; attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_login_error_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginErrorDialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, content, OK, title, which differs from the field order used in the
    // constructor call. For example, if both content and title are missing, the message names
    // dialogTvContent because that lookup runs first.
    missingId: {
      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvContent;
      FontTextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialogTvOk;
      FontTextView dialogTvOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvOk == null) {
        break missingId;
      }

      id = R.id.dialogTvTitle;
      FontTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the declared field order; each comes from a successful lookup
      // above.
      return new ViewLoginErrorDialogTipsBinding((ConstraintLayout) rootView, dialogTvCancel,
          dialogTvContent, dialogTvOk, dialogTvTitle);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
