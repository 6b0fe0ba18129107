/*
 * Maps the fragment_live_supplier layout onto fifteen typed view fields plus the root. inflate
 * builds the tree and delegates to bind, which resolves each child by id in a fixed order. bind
 * constructs the binding only after every lookup has succeeded. One absent view aborts the whole
 * bind with a NullPointerException naming its id, so callers never receive a partly filled
 * binding. After construction the instance only holds final references and does no further work.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.LiveExpandableView;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentLiveSupplierBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout exchangeCardLayout;

  @NonNull
  public final FontTextView exchangeCardTv;

  @NonNull
  public final LiveExpandableView expandableView;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final LinearLayout gifLayout;

  @NonNull
  public final FontTextView gifStatus;

  @NonNull
  public final FrameLayout logoFrame;

  /**
   * A ConstraintLayout Group is itself a View subclass, so it is found by id the same way as the
   * real children.
   */
  @NonNull
  public final Group suppilerContentGroup;

  @NonNull
  public final CardView supplierCardView;

  @NonNull
  public final SupplierFlagView supplierFlagView;

  @NonNull
  public final RoundedImageView supplierIvLogo;

  /**
   * findChildViewById searches only the root's descendants, so this field is never rootView
   * itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout supplierRoot;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvFollow;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a value only after it
   * has been null-checked.
   */
  private FragmentLiveSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull FrameLayout exchangeCardLayout,
      @NonNull FontTextView exchangeCardTv, @NonNull LiveExpandableView expandableView,
      @NonNull FrameLayout followLayout, @NonNull LinearLayout gifLayout,
      @NonNull FontTextView gifStatus, @NonNull FrameLayout logoFrame,
      @NonNull Group suppilerContentGroup, @NonNull CardView supplierCardView,
      @NonNull SupplierFlagView supplierFlagView, @NonNull RoundedImageView supplierIvLogo,
      @NonNull ConstraintLayout supplierRoot, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvFollow) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.exchangeCardLayout = exchangeCardLayout;
    this.exchangeCardTv = exchangeCardTv;
    this.expandableView = expandableView;
    this.followLayout = followLayout;
    this.gifLayout = gifLayout;
    this.gifStatus = gifStatus;
    this.logoFrame = logoFrame;
    this.suppilerContentGroup = suppilerContentGroup;
    this.supplierCardView = supplierCardView;
    this.supplierFlagView = supplierFlagView;
    this.supplierIvLogo = supplierIvLogo;
    this.supplierRoot = supplierRoot;
    this.tvCompanyName = tvCompanyName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. This lets
    // a single throw site below report whichever view was missing first.
    missingId: {
      id = R.id.closeImg;
      // findChildViewById returns null when no descendant has the id. Its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException here
      // instead of hitting the break.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.exchangeCardLayout;
      FrameLayout exchangeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCardLayout == null) {
        break missingId;
      }

      id = R.id.exchangeCardTv;
      FontTextView exchangeCardTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCardTv == null) {
        break missingId;
      }

      id = R.id.expandableView;
      LiveExpandableView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.followLayout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.gifLayout;
      LinearLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.gifStatus;
      FontTextView gifStatus = ViewBindings.findChildViewById(rootView, id);
      if (gifStatus == null) {
        break missingId;
      }

      id = R.id.logoFrame;
      FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
      if (logoFrame == null) {
        break missingId;
      }

      id = R.id.suppilerContentGroup;
      Group suppilerContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (suppilerContentGroup == null) {
        break missingId;
      }

      id = R.id.supplierCardView;
      CardView supplierCardView = ViewBindings.findChildViewById(rootView, id);
      if (supplierCardView == null) {
        break missingId;
      }

      id = R.id.supplierFlagView;
      SupplierFlagView supplierFlagView = ViewBindings.findChildViewById(rootView, id);
      if (supplierFlagView == null) {
        break missingId;
      }

      id = R.id.supplierIvLogo;
      RoundedImageView supplierIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvLogo == null) {
        break missingId;
      }

      id = R.id.supplierRoot;
      ConstraintLayout supplierRoot = ViewBindings.findChildViewById(rootView, id);
      if (supplierRoot == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      FontTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      FontTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Arguments must follow the constructor's
      // order, because several share a type (FrameLayout, FontTextView) and the compiler cannot
      // catch a swap between them.
      return new FragmentLiveSupplierBinding((ConstraintLayout) rootView, closeImg,
          exchangeCardLayout, exchangeCardTv, expandableView, followLayout, gifLayout, gifStatus,
          logoFrame, suppilerContentGroup, supplierCardView, supplierFlagView, supplierIvLogo,
          supplierRoot, tvCompanyName, tvFollow);
    }
    // getResourceName returns the full package:type/entry name of the id that failed. For example,
    // a missing tvFollow is reported under the name registered for R.id.tvFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
