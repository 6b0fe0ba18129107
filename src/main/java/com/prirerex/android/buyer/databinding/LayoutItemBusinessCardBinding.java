/*
 * Holds typed references to the 21 child views of a business-card item layout whose root is a
 * ConstraintLayout. The children include a header frame with a rounded image, rows for user name,
 * phone, fax and email, several font text labels, an arrow image and view, a supplier flag view
 * and a ConstraintLayout Group. Both inflate methods end in bind, which resolves each child by id
 * in the order the fields are declared and builds the binding only when all 21 are found. The
 * first missing view aborts binding with an exception naming its resource, and the binding keeps
 * no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutItemBusinessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, yet bind finds it
   * by id like any other child and requires it just the same.
   */
  @NonNull
  public final Group groupBusinessCard;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivArrowUp;

  /**
   * RoundedImageView comes from an outside library; the layout must declare this class or a
   * subclass under ivUserHeader, or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFax;

  @NonNull
  public final LinearLayout layoutTelPhone;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final SupplierFlagView supplierTvFlag;

  @NonNull
  public final FontTextView tvBusinessType;

  @NonNull
  public final FontTextView tvChatNow;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvFax;

  @NonNull
  public final FontTextView tvPending;

  @NonNull
  public final FontTextView tvTelPhone;

  @NonNull
  public final FontTextView tvUserName;

  @NonNull
  public final FontTextView tvUserNameHeader;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final View viewArrow;

  /**
   * Private so that instances come only from bind, after every reference has been checked.
   */
  private LayoutItemBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBusinessCard, @NonNull FrameLayout headerLayout,
      @NonNull ImageView ivArrowUp, @NonNull RoundedImageView ivUserHeader,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutFax,
      @NonNull LinearLayout layoutTelPhone, @NonNull LinearLayout layoutUserName,
      @NonNull SupplierFlagView supplierTvFlag, @NonNull FontTextView tvBusinessType,
      @NonNull FontTextView tvChatNow, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvEmail,
      @NonNull FontTextView tvFax, @NonNull FontTextView tvPending,
      @NonNull FontTextView tvTelPhone, @NonNull FontTextView tvUserName,
      @NonNull FontTextView tvUserNameHeader, @NonNull ConstraintLayout userLayout,
      @NonNull View viewArrow) {
    this.rootView = rootView;
    this.groupBusinessCard = groupBusinessCard;
    this.headerLayout = headerLayout;
    this.ivArrowUp = ivArrowUp;
    this.ivUserHeader = ivUserHeader;
    this.layoutEmail = layoutEmail;
    this.layoutFax = layoutFax;
    this.layoutTelPhone = layoutTelPhone;
    this.layoutUserName = layoutUserName;
    this.supplierTvFlag = supplierTvFlag;
    this.tvBusinessType = tvBusinessType;
    this.tvChatNow = tvChatNow;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateTime = tvCreateTime;
    this.tvEmail = tvEmail;
    this.tvFax = tvFax;
    this.tvPending = tvPending;
    this.tvTelPhone = tvTelPhone;
    this.tvUserName = tvUserName;
    this.tvUserNameHeader = tvUserNameHeader;
    this.userLayout = userLayout;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView after inflating, which needs a non-null parent when
    // it is true; with false the caller adds the root later.
    View root = inflater.inflate(R.layout.layout_item_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the failed
    // view; the lookups run in field order from groupBusinessCard to viewArrow.
    missingId: {
      id = R.id.groupBusinessCard;
      // findChildViewById searches only below rootView; a view found under this id but of another
      // class fails with a ClassCastException when assigned.
      Group groupBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (groupBusinessCard == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      RoundedImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutFax;
      LinearLayout layoutFax = ViewBindings.findChildViewById(rootView, id);
      if (layoutFax == null) {
        break missingId;
      }

      id = R.id.layoutTelPhone;
      LinearLayout layoutTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelPhone == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.supplierTvFlag;
      SupplierFlagView supplierTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvFlag == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      FontTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tvChatNow;
      FontTextView tvChatNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNow == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      FontTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      FontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFax;
      FontTextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tvPending;
      FontTextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvTelPhone;
      FontTextView tvTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameHeader;
      FontTextView tvUserNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameHeader == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views; rootView itself must be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutItemBusinessCardBinding((ConstraintLayout) rootView, groupBusinessCard,
          headerLayout, ivArrowUp, ivUserHeader, layoutEmail, layoutFax, layoutTelPhone,
          layoutUserName, supplierTvFlag, tvBusinessType, tvChatNow, tvCompanyName, tvCreateTime,
          tvEmail, tvFax, tvPending, tvTelPhone, tvUserName, tvUserNameHeader, userLayout,
          viewArrow);
    }
    // Example: if the layout lacks layoutFax, the first five lookups succeed and the sixth breaks
    // with id equal to R.id.layoutFax. getResourceName turns that into the full package:type/entry
    // name appended to the message. Views after it are never looked up, so only the first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
