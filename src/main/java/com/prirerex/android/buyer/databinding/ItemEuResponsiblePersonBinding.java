/*
 * Binds the item_eu_responsible_person layout, a ConstraintLayout holding four text views, and
 * exposes each of them as a final field. The inflate overloads inflate the root without attaching
 * it, attach it to the parent when requested, and delegate to bind. bind finds the four views in
 * declaration order and builds the binding only when all of them exist. It throws a
 * NullPointerException naming the first missing id.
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

public final class ItemEuResponsiblePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNameNum;

  @NonNull
  public final FontTextView tvNumber;

  /**
   * The constructor is private and called only from bind, so the four text fields always hold
   * views that were found.
   */
  private ItemEuResponsiblePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvName, @NonNull FontTextView tvNameNum,
      @NonNull FontTextView tvNumber) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvNameNum = tvNameNum;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEuResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload passes null and false, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEuResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved for it. Attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.item_eu_responsible_person, parent, false);
    if (attachToParent) {
      // Calling this with a null parent and attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEuResponsiblePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is tvContact, tvName, tvNameNum, then tvNumber. If tvName and tvNumber are
    // both missing, the break comes at tvName, so only R.id.tvName is reported.
    missingId: {
      id = R.id.tvContact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameNum;
      FontTextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      FontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast happens after every lookup succeeds, and it throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new ItemEuResponsiblePersonBinding((ConstraintLayout) rootView, tvContact, tvName,
          tvNameNum, tvNumber);
    }
    // id holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
