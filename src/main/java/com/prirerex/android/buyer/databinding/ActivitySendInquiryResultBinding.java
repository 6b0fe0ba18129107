/*
 * Holds typed references to the views of the activity_send_inquiry_result layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the result to bind, and callers
 * can also call bind directly on a view tree they have already inflated. bind looks up fourteen
 * required children by id in a fixed order and stops at the first one it cannot find. Only when
 * every lookup succeeds does it call the private constructor, so a binding never holds a null view
 * field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivitySendInquiryResultBinding implements ViewBinding {
  /**
   * Root of the layout, as passed to bind; the cast there means a layout whose top element is not
   * a LinearLayout fails with ClassCastException even after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnSendInquiry;

  @NonNull
  public final FontTextView btnToInquiry;

  @NonNull
  public final RelativeLayout clTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rvRecommendProduct;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvInquiryFail;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vDivide;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private ActivitySendInquiryResultBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnSendInquiry, @NonNull FontTextView btnToInquiry,
      @NonNull RelativeLayout clTitle, @NonNull ImageView ivLogo, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llScore,
      @NonNull RecyclerView rvRecommendProduct, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvInquiryFail, @NonNull FontTextView tvProductName,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.btnSendInquiry = btnSendInquiry;
    this.btnToInquiry = btnToInquiry;
    this.clTitle = clTitle;
    this.ivLogo = ivLogo;
    this.ivReturn = ivReturn;
    this.llRecommend = llRecommend;
    this.llScore = llScore;
    this.rvRecommendProduct = rvRecommendProduct;
    this.tvContent = tvContent;
    this.tvInquiryFail = tvInquiryFail;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  /**
   * Lets code that works against the ViewBinding interface reach the root without knowing this
   * layout's type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout params in the XML that need a parent
   * to be resolved are not applied.
   */
  @NonNull
  public static ActivitySendInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams, but attachToRoot is
    // always false so that the return value is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_send_inquiry_result, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each id among the descendants of rootView. For example, if tv_content is missing, the
   * first eight lookups succeed, id holds R.id.tv_content at the break, the last five views are
   * never searched, and the exception names that resource.
   */
  @NonNull
  public static ActivitySendInquiryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_send_inquiry;
      FontTextView btnSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInquiry == null) {
        break missingId;
      }

      id = R.id.btn_to_inquiry;
      FontTextView btnToInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnToInquiry == null) {
        break missingId;
      }

      id = R.id.clTitle;
      RelativeLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rvRecommendProduct;
      RecyclerView rvRecommendProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendProduct == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_fail;
      FontTextView tvInquiryFail = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryFail == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivitySendInquiryResultBinding((LinearLayout) rootView, btnSendInquiry,
          btnToInquiry, clTitle, ivLogo, ivReturn, llRecommend, llScore, rvRecommendProduct,
          tvContent, tvInquiryFail, tvProductName, tvScore, tvTitle, vDivide);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
