/*
 * Binds layout_dialog_home_doi_tip, a ConstraintLayout root holding one ImageView and three
 * FontTextViews, to final typed fields. The inflate overloads only produce the root view and hand
 * it to bind. bind resolves the four IDs in order and either constructs the binding or throws,
 * naming the first ID it could not find. Nothing is cached, so each bind call runs fresh lookups
 * and returns a new instance.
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

/**
 * 名称 LayoutDialogHomeDoiTipBinding
 * 类型 无
 * 描述 xml数据绑定类layout_dialog_home_doi_tip.xml
 **/
public final class LayoutDialogHomeDoiTipBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeDoiTipClose;

  @NonNull
  public final FontTextView tvHomeDoiTitle;

  @NonNull
  public final FontTextView tvHomeDoiVerifyNow;

  @NonNull
  public final FontTextView tvHomeDoiWord;

  /**
   * Only bind calls this, and only after confirming that each view exists.
   */
  private LayoutDialogHomeDoiTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeDoiTipClose, @NonNull FontTextView tvHomeDoiTitle,
      @NonNull FontTextView tvHomeDoiVerifyNow, @NonNull FontTextView tvHomeDoiWord) {
    this.rootView = rootView;
    this.ivHomeDoiTipClose = ivHomeDoiTipClose;
    this.tvHomeDoiTitle = tvHomeDoiTitle;
    this.tvHomeDoiVerifyNow = tvHomeDoiVerifyNow;
    this.tvHomeDoiWord = tvHomeDoiWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHomeDoiTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent, no attachment, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomeDoiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view returned is the layout's own
    // root even when a parent is given; attaching happens below if requested.
    View root = inflater.inflate(R.layout.layout_dialog_home_doi_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomeDoiTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are absent.
      id = R.id.ivHomeDoiTipClose;
      ImageView ivHomeDoiTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDoiTipClose == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiTitle;
      FontTextView tvHomeDoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiTitle == null) {
        break missingId;
      }

      // Example: if ivHomeDoiTipClose and tvHomeDoiTitle resolve but this lookup returns null, the
      // break leaves id at R.id.tvHomeDoiVerifyNow, and tvHomeDoiWord is never searched.
      id = R.id.tvHomeDoiVerifyNow;
      FontTextView tvHomeDoiVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiVerifyNow == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiWord;
      FontTextView tvHomeDoiWord = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiWord == null) {
        break missingId;
      }

      return new LayoutDialogHomeDoiTipBinding((ConstraintLayout) rootView, ivHomeDoiTipClose,
          tvHomeDoiTitle, tvHomeDoiVerifyNow, tvHomeDoiWord);
    }
    // Reached only by a break, with id still holding the last ID that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
