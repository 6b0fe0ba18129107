/*
 * Holds typed references to the views of the login-method chooser dialog: the code, password and
 * phone options, the close icon, and the title and tip labels. Both inflate overloads inflate the
 * layout and hand the root to bind. Bind confirms the six looked-up children exist in a fixed
 * order before building the instance. The root ConstraintLayout is itself the clLoginSelect
 * section, so that field and getRoot share one object.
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

public final class LayoutDialogShowGenieLoginSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  /**
   * Set from the root view rather than a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLoginSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first. Four parameters are
   * ConstraintLayouts, so their order must match the call in bind.
   */
  private LayoutDialogShowGenieLoginSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginCode, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout clLoginPhone, @NonNull ConstraintLayout clLoginSelect,
      @NonNull ImageView ivClose, @NonNull FontTextView tvTip, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clLoginCode = clLoginCode;
    this.clLoginPassword = clLoginPassword;
    this.clLoginPhone = clLoginPhone;
    this.clLoginSelect = clLoginSelect;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShowGenieLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes are not converted to layout params until a
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_login_select, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it fills both the root field and clLoginSelect
   * through a cast.
   */
  @NonNull
  public static LayoutDialogShowGenieLoginSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clLoginCode;
      ConstraintLayout clLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginCode == null) {
        break missingId;
      }

      id = R.id.clLoginPassword;
      ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
        break missingId;
      }

      id = R.id.clLoginPhone;
      ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPhone == null) {
        break missingId;
      }

      // The chooser section is the root, so it is cast rather than found; the checks before and
      // after still cover every other child.
      ConstraintLayout clLoginSelect = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogShowGenieLoginSelectBinding((ConstraintLayout) rootView, clLoginCode,
          clLoginPassword, clLoginPhone, clLoginSelect, ivClose, tvTip, tvTitle);
    }
    // id holds the lookup that returned null. For example, a missing tvTip gives a message naming
    // that resource, and tvTitle is then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
