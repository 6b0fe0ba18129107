/*
 * Binds the views of the activity_contacts_list layout to typed, non-null fields. The inflate
 * overloads inflate the layout unattached and pass the root to bind. bind finds a FontTextView, a
 * CustomerIndexBar, a SmartRefreshLayout, a RecyclerView and an XLoadingView by id in that order,
 * then builds the instance. The first missing id aborts with a NullPointerException naming it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.baselib.view.indexBar.widget.CustomerIndexBar;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityContactsListBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ContactTvSuspended;

  /**
   * The field shares its name with its type. Java still reads the first token as the type, and
   * inside this class the bare name then refers to the field wherever an expression is expected.
   */
  @NonNull
  public final CustomerIndexBar CustomerIndexBar;

  @NonNull
  public final SmartRefreshLayout contactSRLayout;

  @NonNull
  public final RecyclerView contactsRlV;

  @NonNull
  public final XLoadingView xLoadingView;

  /**
   * Private; bind is the only caller and passes each view only after a non-null lookup.
   */
  private ActivityContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ContactTvSuspended, @NonNull CustomerIndexBar CustomerIndexBar,
      @NonNull SmartRefreshLayout contactSRLayout, @NonNull RecyclerView contactsRlV,
      @NonNull XLoadingView xLoadingView) {
    this.rootView = rootView;
    this.ContactTvSuspended = ContactTvSuspended;
    this.CustomerIndexBar = CustomerIndexBar;
    this.contactSRLayout = contactSRLayout;
    this.contactsRlV = contactsRlV;
    this.xLoadingView = xLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always gets the layout root; the caller's
    // attachToParent flag is applied through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ContactTvSuspended;
      FontTextView ContactTvSuspended = ViewBindings.findChildViewById(rootView, id);
      if (ContactTvSuspended == null) {
        break missingId;
      }

      id = R.id.CustomerIndexBar;
      // The local also shadows its type's name. The declaration still parses because the first
      // token is taken as the type, and from here on CustomerIndexBar in this block refers to the
      // variable.
      CustomerIndexBar CustomerIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (CustomerIndexBar == null) {
        break missingId;
      }

      // A null here means contactsRlV and xLoadingView are never looked up; only contactSRLayout
      // is reported.
      id = R.id.contactSRLayout;
      SmartRefreshLayout contactSRLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSRLayout == null) {
        break missingId;
      }

      id = R.id.contactsRlV;
      RecyclerView contactsRlV = ViewBindings.findChildViewById(rootView, id);
      if (contactsRlV == null) {
        break missingId;
      }

      id = R.id.xLoadingView;
      XLoadingView xLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (xLoadingView == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other type fails
      // with ClassCastException.
      return new ActivityContactsListBinding((ConstraintLayout) rootView, ContactTvSuspended,
          CustomerIndexBar, contactSRLayout, contactsRlV, xLoadingView);
    }
    // Only the break reaches this point, so id names the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
