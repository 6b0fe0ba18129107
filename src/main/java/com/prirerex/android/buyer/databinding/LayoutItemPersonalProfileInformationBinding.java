/*
 * Holds typed references to the five child views of the personal profile information item layout
 * and its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called directly on a view that is already inflated.
 * bind looks up each child by ID in a fixed order and builds the instance only when all of them
 * are found. Otherwise it throws, naming the first missing ID. The private constructor sets every
 * field once.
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

public final class LayoutItemPersonalProfileInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUnverified;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvProfileTitle;

  @NonNull
  public final FontTextView tvValue;

  private LayoutItemPersonalProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivUnverified, @NonNull FontTextView tvLabel,
      @NonNull FontTextView tvProfileTitle, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivUnverified = ivUnverified;
    this.tvLabel = tvLabel;
    this.tvProfileTitle = tvProfileTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPersonalProfileInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPersonalProfileInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the check below; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_personal_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPersonalProfileInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the ID that
    // failed; the checks stop at the first missing view.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivUnverified;
      ImageView ivUnverified = ViewBindings.findChildViewById(rootView, id);
      if (ivUnverified == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      FontTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutItemPersonalProfileInformationBinding((ConstraintLayout) rootView, ivArrow,
          ivUnverified, tvLabel, tvProfileTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
