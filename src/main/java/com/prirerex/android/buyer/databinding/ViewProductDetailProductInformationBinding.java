/*
 * Binds the product information section to typed references: a title text, a RecyclerView, a
 * BrochureView and an HtmlTextWebView. inflate builds the layout and passes its root to bind. bind
 * looks up the four children by id in that order, then builds the binding through the private
 * constructor. A binding exists only if all four were found, so callers can use each field without
 * null checks.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.product.HtmlTextWebView;
import com.prirerex.android.kotlin.buyer.view.BrochureView;

public final class ViewProductDetailProductInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView productDetailClInformationTitle;

  @NonNull
  public final RecyclerView productDetailLvInformationDesc;

  @NonNull
  public final BrochureView productDetailPDFBV;

  @NonNull
  public final HtmlTextWebView productDetailTvInformationDesc;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private ViewProductDetailProductInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView productDetailClInformationTitle,
      @NonNull RecyclerView productDetailLvInformationDesc,
      @NonNull BrochureView productDetailPDFBV,
      @NonNull HtmlTextWebView productDetailTvInformationDesc) {
    this.rootView = rootView;
    this.productDetailClInformationTitle = productDetailClInformationTitle;
    this.productDetailLvInformationDesc = productDetailLvInformationDesc;
    this.productDetailPDFBV = productDetailPDFBV;
    this.productDetailTvInformationDesc = productDetailTvInformationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailProductInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params, and the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params, because attach is fixed to false. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_product_detail_product_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailProductInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break jumps out, id still holds the one that
    // came back null. For example, if the BrochureView is absent, id is R.id.productDetailPDFBV
    // when control reaches the throw.
    missingId: {
      id = R.id.productDetailClInformationTitle;
      FontTextView productDetailClInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailClInformationTitle == null) {
        break missingId;
      }

      id = R.id.productDetailLvInformationDesc;
      RecyclerView productDetailLvInformationDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLvInformationDesc == null) {
        break missingId;
      }

      id = R.id.productDetailPDFBV;
      // The generic lookup casts to BrochureView on assignment. A different view class under this
      // id throws ClassCastException rather than null.
      BrochureView productDetailPDFBV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPDFBV == null) {
        break missingId;
      }

      id = R.id.productDetailTvInformationDesc;
      HtmlTextWebView productDetailTvInformationDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvInformationDesc == null) {
        break missingId;
      }

      return new ViewProductDetailProductInformationBinding((ConstraintLayout) rootView,
          productDetailClInformationTitle, productDetailLvInformationDesc, productDetailPDFBV,
          productDetailTvInformationDesc);
    }
    // Failing with NullPointerException, and naming the resource, makes a layout that lacks a
    // required child fail at bind time, not later on first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
