/*
 * Binds the two FontTextViews of layout_dialog_doi_limit_tip to typed fields. Inflation produces
 * the root, bind looks up tcConfirm and then tvContent, and the binding is built around the
 * ConstraintLayout root only when both exist.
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

/**
 * 名称 LayoutDialogDoiLimitTipBinding
 * 类型 无
 * 描述 xml数据绑定类layout_dialog_doi_limit_tip.xml
 **/
public final class LayoutDialogDoiLimitTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tcConfirm;

  @NonNull
  public final FontTextView tvContent;

  private LayoutDialogDoiLimitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tcConfirm, @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.tcConfirm = tcConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDoiLimitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDoiLimitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done separately below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_doi_limit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDoiLimitTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // tcConfirm is checked first, so when both views are absent the message names tcConfirm, not
      // tvContent.
      id = R.id.tcConfirm;
      FontTextView tcConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tcConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the new binding is null.
      return new LayoutDialogDoiLimitTipBinding((ConstraintLayout) rootView, tcConfirm, tvContent);
    }
    // Reached only after a break; id then holds the ID of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
