/*
 * Gives typed access to the dialog_exchange_card_verify_account layout, whose root is a CardView
 * holding a GifImageView, two Buttons and three FontTextViews. Both inflate overloads end in bind.
 * bind looks up each child in field order and either builds the binding with all six or throws,
 * naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogExchangeCardVerifyAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. bind casts the given view to CardView, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GifImageView ivWaiting;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final FontTextView sendEmailTipTv;

  @NonNull
  public final FontTextView titleTv;

  @NonNull
  public final FontTextView tvTip;

  private DialogExchangeCardVerifyAccountBinding(@NonNull CardView rootView,
      @NonNull GifImageView ivWaiting, @NonNull Button laterBtn, @NonNull Button resendBtn,
      @NonNull FontTextView sendEmailTipTv, @NonNull FontTextView titleTv,
      @NonNull FontTextView tvTip) {
    this.rootView = rootView;
    this.ivWaiting = ivWaiting;
    this.laterBtn = laterBtn;
    this.resendBtn = resendBtn;
    this.sendEmailTipTv = sendEmailTipTv;
    this.titleTv = titleTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCardVerifyAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCardVerifyAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to. The addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_card_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCardVerifyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means one of the six lookups found nothing, and id then holds
    // that lookup's id.
    missingId: {
      id = R.id.ivWaiting;
      GifImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.laterBtn;
      Button laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.resendBtn;
      Button resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.sendEmailTipTv;
      FontTextView sendEmailTipTv = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailTipTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null, with arguments in the same order as the
      // constructor's parameters.
      return new DialogExchangeCardVerifyAccountBinding((CardView) rootView, ivWaiting, laterBtn,
          resendBtn, sendEmailTipTv, titleTv, tvTip);
    }
    // Looks up the resource name of the id that failed, for example laterBtn's name if ivWaiting
    // was found but laterBtn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
