/*
 * Binds the dialog_map_exchange_card layout to nine typed views: an inner ConstraintLayout, a
 * CheckBox, two FrameLayouts, an ImageView, three FontTextViews and a plain View. The inflate
 * overloads produce the view tree and pass its root to bind. bind looks up each child by resource
 * ID in the order the fields are declared and hands them all to the private constructor. The first
 * lookup that returns null ends binding with a NullPointerException naming that ID, so callers
 * never receive a partly filled binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogMapExchangeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cLayout is a child ConstraintLayout, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flExchange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvAddAssistant;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvViewMap;

  @NonNull
  public final View view;

  /**
   * Argument order matches the lookup order in bind; the call at the end of bind must list the
   * views in this same order.
   */
  private DialogMapExchangeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout, @NonNull CheckBox cbDefault,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flExchange, @NonNull ImageView ivClose,
      @NonNull FontTextView tvAddAssistant, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvViewMap, @NonNull View view) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.cbDefault = cbDefault;
    this.flCancel = flCancel;
    this.flExchange = flExchange;
    this.ivClose = ivClose;
    this.tvAddAssistant = tvAddAssistant;
    this.tvTitle = tvTitle;
    this.tvViewMap = tvViewMap;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapExchangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapExchangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from it without attaching, and
    // the returned value is the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_map_exchange_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapExchangeCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its ID in id.
    int id;
    // Nine lookups run before the cast, so a layout missing several views reports only the
    // earliest in this order; with flExchange and tvTitle both absent, the message names
    // flExchange.
    missingId: {
      id = R.id.cLayout;
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.cbDefault;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flExchange;
      FrameLayout flExchange = ViewBindings.findChildViewById(rootView, id);
      if (flExchange == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddAssistant;
      FontTextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMap;
      FontTextView tvViewMap = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMap == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id is R.id.view when the message is built.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogMapExchangeCardBinding((ConstraintLayout) rootView, cLayout, cbDefault,
          flCancel, flExchange, ivClose, tvAddAssistant, tvTitle, tvViewMap, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
