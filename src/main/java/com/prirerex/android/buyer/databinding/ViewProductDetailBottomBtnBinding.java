/*
 * Binds the bottom button layout of the product detail screen to typed fields. It follows the same
 * flow: either inflate method inflates the layout and passes the root to bind. bind then needs
 * eleven descendants, checked in field order, and throws with the resource name of the first one
 * it cannot find. A finished instance only holds final references into that view tree.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class ViewProductDetailBottomBtnBinding implements ViewBinding {
  /**
   * This is the inflated root, shared through getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the descendant bind found under the id of the same name.
   * productDetailBottomBtnGroup is typed as a ConstraintLayout Group, and it is looked up like any
   * other view.
   */
  @NonNull
  public final View productDetailBottomBtnEndView;

  @NonNull
  public final Group productDetailBottomBtnGroup;

  @NonNull
  public final ImageView productDetailBottomBtnIvCall;

  @NonNull
  public final ImageView productDetailBottomBtnIvChat;

  @NonNull
  public final ImageView productDetailBottomBtnIvDef;

  @NonNull
  public final View productDetailBottomBtnToCall;

  @NonNull
  public final View productDetailBottomBtnToChat;

  @NonNull
  public final FontTextView productDetailBottomBtnToSendInquiry;

  @NonNull
  public final FontTextView productDetailBottomBtnToStartOrder;

  @NonNull
  public final FontTextView productDetailBottomBtnTvCall;

  @NonNull
  public final FontTextView productDetailBottomBtnTvChat;

  /**
   * Copies the eleven checked views and the root into final fields and does nothing else.
   */
  private ViewProductDetailBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productDetailBottomBtnEndView, @NonNull Group productDetailBottomBtnGroup,
      @NonNull ImageView productDetailBottomBtnIvCall,
      @NonNull ImageView productDetailBottomBtnIvChat,
      @NonNull ImageView productDetailBottomBtnIvDef, @NonNull View productDetailBottomBtnToCall,
      @NonNull View productDetailBottomBtnToChat,
      @NonNull FontTextView productDetailBottomBtnToSendInquiry,
      @NonNull FontTextView productDetailBottomBtnToStartOrder,
      @NonNull FontTextView productDetailBottomBtnTvCall,
      @NonNull FontTextView productDetailBottomBtnTvChat) {
    this.rootView = rootView;
    this.productDetailBottomBtnEndView = productDetailBottomBtnEndView;
    this.productDetailBottomBtnGroup = productDetailBottomBtnGroup;
    this.productDetailBottomBtnIvCall = productDetailBottomBtnIvCall;
    this.productDetailBottomBtnIvChat = productDetailBottomBtnIvChat;
    this.productDetailBottomBtnIvDef = productDetailBottomBtnIvDef;
    this.productDetailBottomBtnToCall = productDetailBottomBtnToCall;
    this.productDetailBottomBtnToChat = productDetailBottomBtnToChat;
    this.productDetailBottomBtnToSendInquiry = productDetailBottomBtnToSendInquiry;
    this.productDetailBottomBtnToStartOrder = productDetailBottomBtnToStartOrder;
    this.productDetailBottomBtnTvCall = productDetailBottomBtnTvCall;
    this.productDetailBottomBtnTvChat = productDetailBottomBtnTvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the root comes
   * back detached and without parent layout params.
   */
  @NonNull
  public static ViewProductDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflate call, so parent only shapes the layout params. addView
   * then attaches the root by hand, which fails with a null parent if attachToParent is true.
   */
  @NonNull
  public static ViewProductDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_detail_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. The first null result breaks out with id still set to
   * that view's id, and the rest are skipped.
   */
  @NonNull
  public static ViewProductDetailBottomBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the first seven views exist but productDetailBottomBtnToSendInquiry does
    // not, the break leaves id as that view's id, and the error names it.
    missingId: {
      id = R.id.productDetailBottomBtnEndView;
      View productDetailBottomBtnEndView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnEndView == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnGroup;
      Group productDetailBottomBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnGroup == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnIvCall;
      ImageView productDetailBottomBtnIvCall = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnIvCall == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnIvChat;
      ImageView productDetailBottomBtnIvChat = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnIvChat == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnIvDef;
      ImageView productDetailBottomBtnIvDef = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnIvDef == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnToCall;
      View productDetailBottomBtnToCall = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnToCall == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnToChat;
      View productDetailBottomBtnToChat = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnToChat == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnToSendInquiry;
      FontTextView productDetailBottomBtnToSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnToSendInquiry == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnToStartOrder;
      FontTextView productDetailBottomBtnToStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnToStartOrder == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnTvCall;
      FontTextView productDetailBottomBtnTvCall = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnTvCall == null) {
        break missingId;
      }

      id = R.id.productDetailBottomBtnTvChat;
      FontTextView productDetailBottomBtnTvChat = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomBtnTvChat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast to ConstraintLayout happens
      // only here, after the lookups.
      return new ViewProductDetailBottomBtnBinding((ConstraintLayout) rootView,
          productDetailBottomBtnEndView, productDetailBottomBtnGroup,
          productDetailBottomBtnIvCall, productDetailBottomBtnIvChat, productDetailBottomBtnIvDef,
          productDetailBottomBtnToCall, productDetailBottomBtnToChat,
          productDetailBottomBtnToSendInquiry, productDetailBottomBtnToStartOrder,
          productDetailBottomBtnTvCall, productDetailBottomBtnTvChat);
    }
    // Turns the stored id into its resource name for the message. This line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the prefix plus that name, rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
