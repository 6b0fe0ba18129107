/*
 * Binds a replay-live exhibitor supplier card: a supplier logo area, a GIF status strip, a flag
 * view and text views for booth number, name, following, chat and card exchange. inflate builds
 * the layout and passes its root to bind. bind finds all nine child views and only then calls the
 * private constructor, so every public field of a returned object is non-null. Fields are final
 * and set once, so a binding stays tied to the one view tree it was made from.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReplayliveExhibitorSupplierBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSupplierLogo;

  @NonNull
  public final LinearLayout gifLayout;

  @NonNull
  public final FontTextView gifStatus;

  @NonNull
  public final RoundedImageView ivSupplierLogo;

  /**
   * Typed as SupplierFlagView, so the view under this ID must be that class or a subclass. Any
   * other class makes the assignment in bind fail with ClassCastException rather than yield a
   * null.
   */
  @NonNull
  public final SupplierFlagView supplierTvFlay;

  @NonNull
  public final FontTextView tvBoothNumber;

  @NonNull
  public final FontTextView tvChatNow;

  @NonNull
  public final FontTextView tvExchangeCard;

  @NonNull
  public final FontTextView tvFollowing;

  @NonNull
  public final FontTextView tvSupplierName;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private ItemReplayliveExhibitorSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSupplierLogo, @NonNull LinearLayout gifLayout,
      @NonNull FontTextView gifStatus, @NonNull RoundedImageView ivSupplierLogo,
      @NonNull SupplierFlagView supplierTvFlay, @NonNull FontTextView tvBoothNumber,
      @NonNull FontTextView tvChatNow, @NonNull FontTextView tvExchangeCard,
      @NonNull FontTextView tvFollowing, @NonNull FontTextView tvSupplierName) {
    this.rootView = rootView;
    this.clSupplierLogo = clSupplierLogo;
    this.gifLayout = gifLayout;
    this.gifStatus = gifStatus;
    this.ivSupplierLogo = ivSupplierLogo;
    this.supplierTvFlay = supplierTvFlay;
    this.tvBoothNumber = tvBoothNumber;
    this.tvChatNow = tvChatNow;
    this.tvExchangeCard = tvExchangeCard;
    this.tvFollowing = tvFollowing;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplayliveExhibitorSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, because
    // there is no container to build them, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplayliveExhibitorSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replaylive_exhibitor_supplier, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplayliveExhibitorSupplierBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      // The checks run in field order, so if both clSupplierLogo and tvSupplierName were absent,
      // the message would name clSupplierLogo only.
      ConstraintLayout clSupplierLogo = ViewBindings.findChildViewById(rootView, R.id.clSupplierLogo);
      if (clSupplierLogo == null) {
        id = R.id.clSupplierLogo;
        break missingId;
      }
      LinearLayout gifLayout = ViewBindings.findChildViewById(rootView, R.id.gifLayout);
      if (gifLayout == null) {
        id = R.id.gifLayout;
        break missingId;
      }
      FontTextView gifStatus = ViewBindings.findChildViewById(rootView, R.id.gifStatus);
      if (gifStatus == null) {
        id = R.id.gifStatus;
        break missingId;
      }
      RoundedImageView ivSupplierLogo = ViewBindings.findChildViewById(rootView, R.id.ivSupplierLogo);
      if (ivSupplierLogo == null) {
        id = R.id.ivSupplierLogo;
        break missingId;
      }
      SupplierFlagView supplierTvFlay = ViewBindings.findChildViewById(rootView, R.id.supplierTvFlay);
      if (supplierTvFlay == null) {
        id = R.id.supplierTvFlay;
        break missingId;
      }
      FontTextView tvBoothNumber = ViewBindings.findChildViewById(rootView, R.id.tvBoothNumber);
      if (tvBoothNumber == null) {
        id = R.id.tvBoothNumber;
        break missingId;
      }
      FontTextView tvChatNow = ViewBindings.findChildViewById(rootView, R.id.tvChatNow);
      if (tvChatNow == null) {
        id = R.id.tvChatNow;
        break missingId;
      }
      FontTextView tvExchangeCard = ViewBindings.findChildViewById(rootView, R.id.tvExchangeCard);
      if (tvExchangeCard == null) {
        id = R.id.tvExchangeCard;
        break missingId;
      }
      FontTextView tvFollowing = ViewBindings.findChildViewById(rootView, R.id.tvFollowing);
      if (tvFollowing == null) {
        id = R.id.tvFollowing;
        break missingId;
      }
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, R.id.tvSupplierName);
      if (tvSupplierName == null) {
        id = R.id.tvSupplierName;
        break missingId;
      }
      // The root is cast only after all nine lookups pass, so a missing child is reported before
      // the root's type is ever checked.
      return new ItemReplayliveExhibitorSupplierBinding((ConstraintLayout) rootView,
          clSupplierLogo, gifLayout, gifStatus, ivSupplierLogo, supplierTvFlay, tvBoothNumber,
          tvChatNow, tvExchangeCard, tvFollowing, tvSupplierName);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies exactly
    // which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers cannot tell it apart from
    // other null failures by type alone; the message carries the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
