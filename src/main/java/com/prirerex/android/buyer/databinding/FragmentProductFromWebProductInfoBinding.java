/*
 * Binds the web product info layout, whose root is a ConstraintLayout, to typed view fields.
 * inflate turns the resource into a view tree and passes it to bind. bind looks up ten required
 * descendants by id in field order and throws an exception naming the first one that is missing.
 * One field, clView, is not looked up; it holds the root itself, so clView and getRoot return the
 * same object. Every instance comes from bind, so all fields are non-null.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProductFromWebProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  /**
   * Same object as rootView, because bind fills it with the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flInquireNow;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final FontTextView tvBtnChat;

  /**
   * bind requires the view with id tvClose to be an ImageView or a subclass; otherwise the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvInquireNow;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final FontTextView tvTagFlowLayout;

  /**
   * Private, called only from bind once all ten lookups have succeeded.
   */
  private FragmentProductFromWebProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ConstraintLayout clView,
      @NonNull FrameLayout flChat, @NonNull FrameLayout flInquireNow,
      @NonNull RoundedImageView ivProduct, @NonNull FontTextView tvBtnChat,
      @NonNull ImageView tvClose, @NonNull FontTextView tvInquireNow,
      @NonNull FontTextView tvProductName, @NonNull FontTextView tvSupplierName,
      @NonNull FontTextView tvTagFlowLayout) {
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.clView = clView;
    this.flChat = flChat;
    this.flInquireNow = flInquireNow;
    this.ivProduct = ivProduct;
    this.tvBtnChat = tvBtnChat;
    this.tvClose = tvClose;
    this.tvInquireNow = tvInquireNow;
    this.tvProductName = tvProductName;
    this.tvSupplierName = tvSupplierName;
    this.tvTagFlowLayout = tvTagFlowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFromWebProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFromWebProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params for that parent type, while attach set to
    // false keeps the returned view as the root. If attachToParent is true with a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_from_web_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFromWebProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with clBottomBtn and flChat present but flInquireNow absent, the break leaves id
    // equal to R.id.flInquireNow, and no later lookup runs.
    missingId: {
      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root cannot be found by its
      // own id; it is cast and used directly instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the clBottomBtn lookup and before the rest.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.flInquireNow;
      FrameLayout flInquireNow = ViewBindings.findChildViewById(rootView, id);
      if (flInquireNow == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvBtnChat;
      FontTextView tvBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChat == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInquireNow;
      FontTextView tvInquireNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInquireNow == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvTagFlowLayout;
      FontTextView tvTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFlowLayout == null) {
        break missingId;
      }

      // rootView was already cast successfully as clView, so this cast cannot fail.
      return new FragmentProductFromWebProductInfoBinding((ConstraintLayout) rootView, clBottomBtn,
          clView, flChat, flInquireNow, ivProduct, tvBtnChat, tvClose, tvInquireNow, tvProductName,
          tvSupplierName, tvTagFlowLayout);
    }
    // Turns the recorded id into its resource name for the message, for example one ending in
    // id/flInquireNow, so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
