/*
 * Binds the view_contacts_no_data layout, a ConstraintLayout with one image view and five text
 * views, to typed final fields so callers need no findViewById calls. The short inflate passes no
 * parent. The longer one inflates against the parent, optionally adds the result, and then hands
 * the root to bind, which resolves each child id in declaration order. An instance holds only the
 * references fixed at construction.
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

public final class ViewContactsNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name comes from the emptystate_contacts id, with the underscore dropped and the next
   * letter capitalised.
   */
  @NonNull
  public final ImageView emptystateContacts;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tv4;

  @NonNull
  public final FontTextView tv5;

  @NonNull
  public final FontTextView tvAddToContact;

  private ViewContactsNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptystateContacts, @NonNull FontTextView tv1, @NonNull FontTextView tv2,
      @NonNull FontTextView tv4, @NonNull FontTextView tv5, @NonNull FontTextView tvAddToContact) {
    this.rootView = rootView;
    this.emptystateContacts = emptystateContacts;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAddToContact = tvAddToContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root's layout params are generated from it even when
    // the root is not attached.
    View root = inflater.inflate(R.layout.view_contacts_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactsNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss and later ids are never searched, so the message names one
    // missing view even if several are gone.
    missingId: {
      id = R.id.emptystate_contacts;
      ImageView emptystateContacts = ViewBindings.findChildViewById(rootView, id);
      if (emptystateContacts == null) {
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

      id = R.id.tvAddToContact;
      FontTextView tvAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToContact == null) {
        break missingId;
      }

      // All six references are non-null here, because every null result has already left the
      // block.
      return new ViewContactsNoDataBinding((ConstraintLayout) rootView, emptystateContacts, tv1,
          tv2, tv4, tv5, tvAddToContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
