/*
 * Binds the fragment_product_supplier_info layout, rooted in a FrameLayout, to thirteen typed
 * non-null fields. The inflate overloads create the tree and hand its root to bind. bind checks
 * each required id in turn and builds the binding through the private constructor only when every
 * lookup succeeds; otherwise it throws and names the first missing id. The binding only keeps
 * references to views in that tree.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProductSupplierInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up; bind casts the view it is given, so the
   * layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a non-visible ConstraintLayout helper, but bind still requires it under its id like
   * any other child.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clSupplierInfo;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flInquireNow;

  @NonNull
  public final FrameLayout flSuppierType;

  @NonNull
  public final RoundedImageView ivSupplierLogo;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final FontTextView tvBtnChat;

  /**
   * Declared as ImageView; a view of a different type under this id makes bind fail with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvInquireNow;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final FontTextView tvTagFlowLayout;

  /**
   * Private so that only bind creates instances; every argument was null-checked there, which the
   * NonNull annotations rely on.
   */
  private FragmentProductSupplierInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clBottomBtn,
      @NonNull ConstraintLayout clSupplierInfo, @NonNull FrameLayout flChat,
      @NonNull FrameLayout flInquireNow, @NonNull FrameLayout flSuppierType,
      @NonNull RoundedImageView ivSupplierLogo, @NonNull RecyclerView rvProducts,
      @NonNull FontTextView tvBtnChat, @NonNull ImageView tvClose,
      @NonNull FontTextView tvInquireNow, @NonNull FontTextView tvSupplierName,
      @NonNull FontTextView tvTagFlowLayout) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clBottomBtn = clBottomBtn;
    this.clSupplierInfo = clSupplierInfo;
    this.flChat = flChat;
    this.flInquireNow = flInquireNow;
    this.flSuppierType = flSuppierType;
    this.ivSupplierLogo = ivSupplierLogo;
    this.rvProducts = rvProducts;
    this.tvBtnChat = tvBtnChat;
    this.tvClose = tvClose;
    this.tvInquireNow = tvInquireNow;
    this.tvSupplierName = tvSupplierName;
    this.tvTagFlowLayout = tvTagFlowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned; the parent, if any,
    // only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_product_supplier_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, since parent is
      // nullable but not checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSupplierInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the missing view; with
      // barrierBottom through flChat found but flInquireNow absent, id ends as R.id.flInquireNow.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.clSupplierInfo;
      ConstraintLayout clSupplierInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSupplierInfo == null) {
        break missingId;
      }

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

      id = R.id.flSuppierType;
      FrameLayout flSuppierType = ViewBindings.findChildViewById(rootView, id);
      if (flSuppierType == null) {
        break missingId;
      }

      id = R.id.ivSupplierLogo;
      RoundedImageView ivSupplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierLogo == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      // rvProducts is a plain RecyclerView here; bind only finds it and sets no adapter or layout
      // manager.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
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

      // Runs only after all thirteen lookups succeed; the cast to FrameLayout throws
      // ClassCastException if the root has another type.
      return new FragmentProductSupplierInfoBinding((FrameLayout) rootView, barrierBottom,
          clBottomBtn, clSupplierInfo, flChat, flInquireNow, flSuppierType, ivSupplierLogo,
          rvProducts, tvBtnChat, tvClose, tvInquireNow, tvSupplierName, tvTagFlowLayout);
    }
    // Converts the numeric id into its full resource name so that the exception message is
    // readable, then fails without returning any binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
