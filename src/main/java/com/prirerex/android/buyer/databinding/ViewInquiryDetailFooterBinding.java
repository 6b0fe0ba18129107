/*
 * Holds typed references to the views of the view_inquiry_detail_footer layout, so callers reach
 * them through final fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up fifteen child views by id and throws a
 * NullPointerException naming the first id it cannot find. A binding can only be built through
 * bind, so once one exists every field refers to a view that was present under the root.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewInquiryDetailFooterBinding implements ViewBinding {
  /**
   * The inflated layout root. It is exposed only through getRoot, while the named child views are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inquiryClAskInfo;

  @NonNull
  public final ConstraintLayout inquiryClDetailInfo;

  @NonNull
  public final ConstraintLayout inquiryClShortInfo;

  @NonNull
  public final FrameLayout inquiryFlProduct;

  @NonNull
  public final LinearLayout inquiryLlAskInfo;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView inquiryRvAttachment;

  @NonNull
  public final FontTextView inquiryTvAskDesc;

  @NonNull
  public final FontTextView inquiryTvDate;

  @NonNull
  public final FontTextView inquiryTvDateDesc;

  @NonNull
  public final FontTextView inquiryTvHiBuyer;

  @NonNull
  public final FontTextView inquiryTvHiSupplier;

  @NonNull
  public final FontTextView inquiryTvQuantity;

  @NonNull
  public final FontTextView inquiryTvQuantityDesc;

  @NonNull
  public final FontTextView inquiryTvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inquiryVDescDivider;

  /**
   * Private, so bind is the only way to create a binding. The references are stored without checks
   * because bind has already rejected every null.
   */
  private ViewInquiryDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inquiryClAskInfo, @NonNull ConstraintLayout inquiryClDetailInfo,
      @NonNull ConstraintLayout inquiryClShortInfo, @NonNull FrameLayout inquiryFlProduct,
      @NonNull LinearLayout inquiryLlAskInfo, @NonNull RecyclerView inquiryRvAttachment,
      @NonNull FontTextView inquiryTvAskDesc, @NonNull FontTextView inquiryTvDate,
      @NonNull FontTextView inquiryTvDateDesc, @NonNull FontTextView inquiryTvHiBuyer,
      @NonNull FontTextView inquiryTvHiSupplier, @NonNull FontTextView inquiryTvQuantity,
      @NonNull FontTextView inquiryTvQuantityDesc, @NonNull FontTextView inquiryTvTitle,
      @NonNull View inquiryVDescDivider) {
    this.rootView = rootView;
    this.inquiryClAskInfo = inquiryClAskInfo;
    this.inquiryClDetailInfo = inquiryClDetailInfo;
    this.inquiryClShortInfo = inquiryClShortInfo;
    this.inquiryFlProduct = inquiryFlProduct;
    this.inquiryLlAskInfo = inquiryLlAskInfo;
    this.inquiryRvAttachment = inquiryRvAttachment;
    this.inquiryTvAskDesc = inquiryTvAskDesc;
    this.inquiryTvDate = inquiryTvDate;
    this.inquiryTvDateDesc = inquiryTvDateDesc;
    this.inquiryTvHiBuyer = inquiryTvHiBuyer;
    this.inquiryTvHiSupplier = inquiryTvHiSupplier;
    this.inquiryTvQuantity = inquiryTvQuantity;
    this.inquiryTvQuantityDesc = inquiryTvQuantityDesc;
    this.inquiryTvTitle = inquiryTvTitle;
    this.inquiryVDescDivider = inquiryVDescDivider;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInquiryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInquiryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while a
    // given parent still supplies layout params. Attaching by hand afterwards keeps root pointing
    // at the view bind needs.
    View root = inflater.inflate(R.layout.view_inquiry_detail_footer, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in order and returns a binding only if all fifteen views are found. The first
   * missing one breaks out of the labeled block with id still holding its resource id. For
   * example, if inquiryTvDate is absent, the seven lookups before it succeed, id equals
   * R.id.inquiryTvDate at the break, and the exception names that id. Views missing after the
   * first gap are never reported.
   */
  @NonNull
  public static ViewInquiryDetailFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inquiryClAskInfo;
      // Returns null when no view under rootView has this id. The result type comes from the local
      // variable, so a view of another class with this id fails here with a ClassCastException
      // rather than taking the missing-view path.
      ConstraintLayout inquiryClAskInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClAskInfo == null) {
        break missingId;
      }

      id = R.id.inquiryClDetailInfo;
      ConstraintLayout inquiryClDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClDetailInfo == null) {
        break missingId;
      }

      id = R.id.inquiryClShortInfo;
      ConstraintLayout inquiryClShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryClShortInfo == null) {
        break missingId;
      }

      id = R.id.inquiryFlProduct;
      FrameLayout inquiryFlProduct = ViewBindings.findChildViewById(rootView, id);
      if (inquiryFlProduct == null) {
        break missingId;
      }

      id = R.id.inquiryLlAskInfo;
      LinearLayout inquiryLlAskInfo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLlAskInfo == null) {
        break missingId;
      }

      id = R.id.inquiryRvAttachment;
      RecyclerView inquiryRvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRvAttachment == null) {
        break missingId;
      }

      id = R.id.inquiryTvAskDesc;
      FontTextView inquiryTvAskDesc = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvAskDesc == null) {
        break missingId;
      }

      id = R.id.inquiryTvDate;
      FontTextView inquiryTvDate = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvDate == null) {
        break missingId;
      }

      id = R.id.inquiryTvDateDesc;
      FontTextView inquiryTvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvDateDesc == null) {
        break missingId;
      }

      id = R.id.inquiryTvHiBuyer;
      FontTextView inquiryTvHiBuyer = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvHiBuyer == null) {
        break missingId;
      }

      id = R.id.inquiryTvHiSupplier;
      FontTextView inquiryTvHiSupplier = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvHiSupplier == null) {
        break missingId;
      }

      id = R.id.inquiryTvQuantity;
      FontTextView inquiryTvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvQuantity == null) {
        break missingId;
      }

      id = R.id.inquiryTvQuantityDesc;
      FontTextView inquiryTvQuantityDesc = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvQuantityDesc == null) {
        break missingId;
      }

      id = R.id.inquiryTvTitle;
      FontTextView inquiryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTitle == null) {
        break missingId;
      }

      id = R.id.inquiryVDescDivider;
      View inquiryVDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (inquiryVDescDivider == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ViewInquiryDetailFooterBinding((ConstraintLayout) rootView, inquiryClAskInfo,
          inquiryClDetailInfo, inquiryClShortInfo, inquiryFlProduct, inquiryLlAskInfo,
          inquiryRvAttachment, inquiryTvAskDesc, inquiryTvDate, inquiryTvDateDesc, inquiryTvHiBuyer,
          inquiryTvHiSupplier, inquiryTvQuantity, inquiryTvQuantityDesc, inquiryTvTitle,
          inquiryVDescDivider);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
