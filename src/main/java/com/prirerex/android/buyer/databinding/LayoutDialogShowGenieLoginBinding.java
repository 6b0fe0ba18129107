/*
 * Binds the outer Genie login dialog layout, which contains five included sub-layouts, each
 * exposed as its own binding object rather than as a raw view. bind finds each include by id and
 * at once passes the found view to the matching binding's bind, so one call resolves the whole
 * nested tree. A missing include here, or a missing child inside the account or code sub-layout,
 * surfaces as a NullPointerException before any holder is returned.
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

import com.prirerex.android.buyer.R;

public final class LayoutDialogShowGenieLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding over the included account layout; its getRoot() is the view found under the viewLogin
   * id, and its clLoginOrRegister is that same view.
   */
  @NonNull
  public final LayoutDialogShowGenieLoginAccountBinding viewLogin;

  /**
   * Binding over the included code layout; its getRoot() and clLoginCode are both the view found
   * under the viewLoginCode id.
   */
  @NonNull
  public final LayoutDialogShowGenieLoginCodeBinding viewLoginCode;

  @NonNull
  public final LayoutDialogShowGenieLoginPasswordBinding viewLoginPassword;

  @NonNull
  public final LayoutDialogShowGenieLoginPhoneBinding viewLoginPhone;

  @NonNull
  public final LayoutDialogShowGenieLoginSelectBinding viewLoginSelect;

  /**
   * Private; bind calls it only once all five includes have been found and bound.
   */
  private LayoutDialogShowGenieLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDialogShowGenieLoginAccountBinding viewLogin,
      @NonNull LayoutDialogShowGenieLoginCodeBinding viewLoginCode,
      @NonNull LayoutDialogShowGenieLoginPasswordBinding viewLoginPassword,
      @NonNull LayoutDialogShowGenieLoginPhoneBinding viewLoginPhone,
      @NonNull LayoutDialogShowGenieLoginSelectBinding viewLoginSelect) {
    this.rootView = rootView;
    this.viewLogin = viewLogin;
    this.viewLoginCode = viewLoginCode;
    this.viewLoginPassword = viewLoginPassword;
    this.viewLoginPhone = viewLoginPhone;
    this.viewLoginSelect = viewLoginSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShowGenieLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the manual addView below throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Each include is bound as soon as it is found, so a missing child inside an earlier include
    // throws from that nested bind before later includes here are even looked up.
    missingId: {
      id = R.id.viewLogin;
      View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }
      // An exception thrown by this nested bind is not caught by the label, so its message names
      // the missing child inside the account layout, not viewLogin.
      LayoutDialogShowGenieLoginAccountBinding binding_viewLogin = LayoutDialogShowGenieLoginAccountBinding.bind(viewLogin);

      id = R.id.viewLoginCode;
      View viewLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginCode == null) {
        break missingId;
      }
      // The code layout's bind casts the found view to ConstraintLayout first, so an include whose
      // root is another type fails here with a ClassCastException.
      LayoutDialogShowGenieLoginCodeBinding binding_viewLoginCode = LayoutDialogShowGenieLoginCodeBinding.bind(viewLoginCode);

      id = R.id.viewLoginPassword;
      View viewLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginPassword == null) {
        break missingId;
      }
      LayoutDialogShowGenieLoginPasswordBinding binding_viewLoginPassword = LayoutDialogShowGenieLoginPasswordBinding.bind(viewLoginPassword);

      id = R.id.viewLoginPhone;
      View viewLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginPhone == null) {
        break missingId;
      }
      LayoutDialogShowGenieLoginPhoneBinding binding_viewLoginPhone = LayoutDialogShowGenieLoginPhoneBinding.bind(viewLoginPhone);

      id = R.id.viewLoginSelect;
      View viewLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginSelect == null) {
        break missingId;
      }
      LayoutDialogShowGenieLoginSelectBinding binding_viewLoginSelect = LayoutDialogShowGenieLoginSelectBinding.bind(viewLoginSelect);

      // The cast assumes the outer layout's root is a ConstraintLayout; nothing above checks that.
      return new LayoutDialogShowGenieLoginBinding((ConstraintLayout) rootView, binding_viewLogin,
          binding_viewLoginCode, binding_viewLoginPassword, binding_viewLoginPhone,
          binding_viewLoginSelect);
    }
    // Only reached for a missing include at this level; failures inside nested binds have already
    // propagated with their own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
