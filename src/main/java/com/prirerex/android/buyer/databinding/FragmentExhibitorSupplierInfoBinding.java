/*
 * Holds typed references to the twenty-two required child views of the
 * fragment_exhibitor_supplier_info layout, whose root is a FrameLayout. The inflate overloads
 * inflate that layout and hand the root to bind. bind resolves every child by ID in a fixed order
 * and builds the object through the private constructor only when all of them exist. The result
 * exposes each view as a non-null final field, and getRoot returns the FrameLayout for the caller
 * to place in the view hierarchy.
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
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentExhibitorSupplierInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, but it is looked up and null-checked like any other
   * child, so the layout must contain it.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clSupplierInfo;

  @NonNull
  public final ConstraintLayout clSupplierNone;

  @NonNull
  public final FrameLayout flAddAssistant;

  @NonNull
  public final FrameLayout flAdded;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flSuppierType;

  @NonNull
  public final SupplierFlagView fvSupplier;

  /**
   * Held as a FontTextView, so callers use text APIs on it rather than image APIs.
   */
  @NonNull
  public final FontTextView ivAddNote;

  /**
   * RoundedImageView is an ImageView subclass from the makeramen library.
   */
  @NonNull
  public final RoundedImageView ivSupplierLogo;

  @NonNull
  public final ImageView ivSupplierNone;

  /**
   * This class attaches no adapter or layout manager; any setup beyond the layout file is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final FontTextView tvAddAssistant;

  @NonNull
  public final FontTextView tvAdded;

  @NonNull
  public final FontTextView tvBtnChat;

  @NonNull
  public final FontTextView tvChat;

  /**
   * Held as a plain ImageView, not a text view.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final FontTextView tvSupplierNone;

  @NonNull
  public final FontTextView tvTagFlowLayout;

  /**
   * Private, so only bind creates instances; parameter order matches the field order and the
   * argument order in bind.
   */
  private FragmentExhibitorSupplierInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clAllView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ConstraintLayout clSupplierInfo,
      @NonNull ConstraintLayout clSupplierNone, @NonNull FrameLayout flAddAssistant,
      @NonNull FrameLayout flAdded, @NonNull FrameLayout flChat,
      @NonNull FrameLayout flSuppierType, @NonNull SupplierFlagView fvSupplier,
      @NonNull FontTextView ivAddNote, @NonNull RoundedImageView ivSupplierLogo,
      @NonNull ImageView ivSupplierNone, @NonNull RecyclerView rvProducts,
      @NonNull FontTextView tvAddAssistant, @NonNull FontTextView tvAdded,
      @NonNull FontTextView tvBtnChat, @NonNull FontTextView tvChat, @NonNull ImageView tvClose,
      @NonNull FontTextView tvSupplierName, @NonNull FontTextView tvSupplierNone,
      @NonNull FontTextView tvTagFlowLayout) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clAllView = clAllView;
    this.clBottomBtn = clBottomBtn;
    this.clSupplierInfo = clSupplierInfo;
    this.clSupplierNone = clSupplierNone;
    this.flAddAssistant = flAddAssistant;
    this.flAdded = flAdded;
    this.flChat = flChat;
    this.flSuppierType = flSuppierType;
    this.fvSupplier = fvSupplier;
    this.ivAddNote = ivAddNote;
    this.ivSupplierLogo = ivSupplierLogo;
    this.ivSupplierNone = ivSupplierNone;
    this.rvProducts = rvProducts;
    this.tvAddAssistant = tvAddAssistant;
    this.tvAdded = tvAdded;
    this.tvBtnChat = tvBtnChat;
    this.tvChat = tvChat;
    this.tvClose = tvClose;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierNone = tvSupplierNone;
    this.tvTagFlowLayout = tvTagFlowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitorSupplierInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent supplies layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout parameters and the
    // root is added by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exhibitor_supplier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorSupplierInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absence. If flChat and tvClose were both
    // missing, id would hold R.id.flChat when the block is left, and only that ID is reported.
    missingId: {
      id = R.id.barrierBottom;
      // The generic lookup returns the declared type, so a view of an incompatible class under
      // this ID throws ClassCastException here instead of reaching the null check.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.clAllView;
      ConstraintLayout clAllView = ViewBindings.findChildViewById(rootView, id);
      if (clAllView == null) {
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

      id = R.id.clSupplierNone;
      ConstraintLayout clSupplierNone = ViewBindings.findChildViewById(rootView, id);
      if (clSupplierNone == null) {
        break missingId;
      }

      id = R.id.flAddAssistant;
      FrameLayout flAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (flAddAssistant == null) {
        break missingId;
      }

      id = R.id.flAdded;
      FrameLayout flAdded = ViewBindings.findChildViewById(rootView, id);
      if (flAdded == null) {
        break missingId;
      }

      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.flSuppierType;
      FrameLayout flSuppierType = ViewBindings.findChildViewById(rootView, id);
      if (flSuppierType == null) {
        break missingId;
      }

      id = R.id.fvSupplier;
      SupplierFlagView fvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (fvSupplier == null) {
        break missingId;
      }

      id = R.id.ivAddNote;
      FontTextView ivAddNote = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNote == null) {
        break missingId;
      }

      id = R.id.ivSupplierLogo;
      RoundedImageView ivSupplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierLogo == null) {
        break missingId;
      }

      id = R.id.ivSupplierNone;
      ImageView ivSupplierNone = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierNone == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvAddAssistant;
      FontTextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tvAdded;
      FontTextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvBtnChat;
      FontTextView tvBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChat == null) {
        break missingId;
      }

      id = R.id.tvChat;
      FontTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvSupplierNone;
      FontTextView tvSupplierNone = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierNone == null) {
        break missingId;
      }

      id = R.id.tvTagFlowLayout;
      FontTextView tvTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFlowLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass; the cast requires the root itself to be a
      // FrameLayout.
      return new FragmentExhibitorSupplierInfoBinding((FrameLayout) rootView, barrierBottom,
          clAllView, clBottomBtn, clSupplierInfo, clSupplierNone, flAddAssistant, flAdded, flChat,
          flSuppierType, fvSupplier, ivAddNote, ivSupplierLogo, ivSupplierNone, rvProducts,
          tvAddAssistant, tvAdded, tvBtnChat, tvChat, tvClose, tvSupplierName, tvSupplierNone,
          tvTagFlowLayout);
    }
    // Converts the recorded ID to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
