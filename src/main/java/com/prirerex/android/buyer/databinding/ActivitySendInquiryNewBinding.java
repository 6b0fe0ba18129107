/*
 * Gives typed, final references to the views of the activity_send_inquiry_new layout, so callers
 * need no id lookups of their own. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind, and both paths end in bind. bind looks
 * up each required id under the root in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. When every lookup succeeds, it hands all views to the
 * private constructor, and the resulting instance never changes afterwards.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.prirerex.android.uilib.view.MyGridView;
import com.prirerex.android.uilib.view.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the root's type is
 * narrowed to ConstraintLayout, which matches the unchecked cast bind applies to the root it is
 * given.
 */
public final class ActivitySendInquiryNewBinding implements ViewBinding {
  /**
   * The layout root itself, taken as given by bind and cast rather than found by id, so it is the
   * one reference that bind does not null-check before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clMid;

  /**
   * The two EditText inputs are only exposed here; nothing in this class reads, listens to or
   * validates their text.
   */
  @NonNull
  public final EditText etSendInquiryMessage;

  @NonNull
  public final EditText etSendInquiryQuantity;

  /**
   * MyGridView and MyListView come from the project's ui library; bind only requires that views
   * with these ids exist under the root and are assignable to these types.
   */
  @NonNull
  public final MyGridView inquiryGvImage;

  @NonNull
  public final ImageView inquiryIvOneToOne;

  @NonNull
  public final ImageView inquiryIvTwo;

  @NonNull
  public final MyListView inquiryLvFile;

  @NonNull
  public final FontTextView inquiryScFollow;

  @NonNull
  public final FontTextView inquiryWordOneToOne;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivInquiryOneToOneNext;

  @NonNull
  public final ImageView ivInquiryUpShellNext;

  /**
   * RoundedImageView comes from the makeramen library and is looked up like any other view, so a
   * plain ImageView with this id in the layout would fail the typed assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivSendInquiryCompany;

  @NonNull
  public final RoundedImageView ivSendInquiryCompanyNarrow;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSendInquiryFollow;

  @NonNull
  public final LinearLayout llSendInquiryOneToOne;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlSendInquiryUnit;

  @NonNull
  public final RelativeLayout rlWannaAsk;

  @NonNull
  public final RecyclerView rvWanna;

  /**
   * SupplierFlagView is a view type imported from the kotlin buyer package; bind treats it exactly
   * like the framework widgets.
   */
  @NonNull
  public final SupplierFlagView sfvShow;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvQuantity;

  @NonNull
  public final FontTextView tvSendInquiryAttachment;

  @NonNull
  public final FontTextView tvSendInquiryCompany;

  @NonNull
  public final FontTextView tvSendInquiryDes;

  @NonNull
  public final FontTextView tvSendInquiryDesNarrow;

  @NonNull
  public final FontTextView tvSendInquiryNum;

  @NonNull
  public final FontTextView tvSendInquiryOneToOne;

  @NonNull
  public final FontTextView tvSendInquirySend;

  @NonNull
  public final FontTextView tvSendInquiryTo;

  @NonNull
  public final FontTextView tvSendInquiryUnit;

  @NonNull
  public final FontTextView tvSendInquiryUpsell;

  @NonNull
  public final FontTextView tvSendInquiryWarning;

  @NonNull
  public final FontTextView tvSendInquiryWordNum;

  @NonNull
  public final FontTextView tvSwitch;

  @NonNull
  public final FontTextView tvWannaTitle;

  /**
   * Declared as plain View, so any widget class carrying these ids satisfies bind and only the
   * absence of the id can fail.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a view; that is what backs the NonNull annotations on the fields. Argument
   * order must match bind's call, because many neighbouring parameters share a type and a swap
   * would still compile while wiring the wrong view.
   */
  private ActivitySendInquiryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clMid,
      @NonNull EditText etSendInquiryMessage, @NonNull EditText etSendInquiryQuantity,
      @NonNull MyGridView inquiryGvImage, @NonNull ImageView inquiryIvOneToOne,
      @NonNull ImageView inquiryIvTwo, @NonNull MyListView inquiryLvFile,
      @NonNull FontTextView inquiryScFollow, @NonNull FontTextView inquiryWordOneToOne,
      @NonNull ImageView ivExpand, @NonNull ImageView ivInquiryOneToOneNext,
      @NonNull ImageView ivInquiryUpShellNext, @NonNull RoundedImageView ivSendInquiryCompany,
      @NonNull RoundedImageView ivSendInquiryCompanyNarrow, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llSendInquiryFollow, @NonNull LinearLayout llSendInquiryOneToOne,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlSendInquiryUnit,
      @NonNull RelativeLayout rlWannaAsk, @NonNull RecyclerView rvWanna,
      @NonNull SupplierFlagView sfvShow, @NonNull FontTextView tvMessage,
      @NonNull FontTextView tvQuantity, @NonNull FontTextView tvSendInquiryAttachment,
      @NonNull FontTextView tvSendInquiryCompany, @NonNull FontTextView tvSendInquiryDes,
      @NonNull FontTextView tvSendInquiryDesNarrow, @NonNull FontTextView tvSendInquiryNum,
      @NonNull FontTextView tvSendInquiryOneToOne, @NonNull FontTextView tvSendInquirySend,
      @NonNull FontTextView tvSendInquiryTo, @NonNull FontTextView tvSendInquiryUnit,
      @NonNull FontTextView tvSendInquiryUpsell, @NonNull FontTextView tvSendInquiryWarning,
      @NonNull FontTextView tvSendInquiryWordNum, @NonNull FontTextView tvSwitch,
      @NonNull FontTextView tvWannaTitle, @NonNull View viewGap, @NonNull View viewTop) {
    // Plain assignments with no checks; the constructor relies on bind having already rejected
    // every null.
    this.rootView = rootView;
    this.clHead = clHead;
    this.clMid = clMid;
    this.etSendInquiryMessage = etSendInquiryMessage;
    this.etSendInquiryQuantity = etSendInquiryQuantity;
    this.inquiryGvImage = inquiryGvImage;
    this.inquiryIvOneToOne = inquiryIvOneToOne;
    this.inquiryIvTwo = inquiryIvTwo;
    this.inquiryLvFile = inquiryLvFile;
    this.inquiryScFollow = inquiryScFollow;
    this.inquiryWordOneToOne = inquiryWordOneToOne;
    this.ivExpand = ivExpand;
    this.ivInquiryOneToOneNext = ivInquiryOneToOneNext;
    this.ivInquiryUpShellNext = ivInquiryUpShellNext;
    this.ivSendInquiryCompany = ivSendInquiryCompany;
    this.ivSendInquiryCompanyNarrow = ivSendInquiryCompanyNarrow;
    this.llEdit = llEdit;
    this.llSendInquiryFollow = llSendInquiryFollow;
    this.llSendInquiryOneToOne = llSendInquiryOneToOne;
    this.nestedScrollView = nestedScrollView;
    this.rlSendInquiryUnit = rlSendInquiryUnit;
    this.rlWannaAsk = rlWannaAsk;
    this.rvWanna = rvWanna;
    this.sfvShow = sfvShow;
    this.tvMessage = tvMessage;
    this.tvQuantity = tvQuantity;
    this.tvSendInquiryAttachment = tvSendInquiryAttachment;
    this.tvSendInquiryCompany = tvSendInquiryCompany;
    this.tvSendInquiryDes = tvSendInquiryDes;
    this.tvSendInquiryDesNarrow = tvSendInquiryDesNarrow;
    this.tvSendInquiryNum = tvSendInquiryNum;
    this.tvSendInquiryOneToOne = tvSendInquiryOneToOne;
    this.tvSendInquirySend = tvSendInquirySend;
    this.tvSendInquiryTo = tvSendInquiryTo;
    this.tvSendInquiryUnit = tvSendInquiryUnit;
    this.tvSendInquiryUpsell = tvSendInquiryUpsell;
    this.tvSendInquiryWarning = tvSendInquiryWarning;
    this.tvSendInquiryWordNum = tvSendInquiryWordNum;
    this.tvSwitch = tvSwitch;
    this.tvWannaTitle = tvWannaTitle;
    this.viewGap = viewGap;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendInquiryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendInquiryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because inflating with attach set to
    // true returns the parent instead of the new layout root; the parent is still supplied so
    // LayoutParams suited to it are generated for the root.
    View root = inflater.inflate(R.layout.activity_send_inquiry_new, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is invoked on
    // null and throws NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout lacking any required id fails at inflation
    // time rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivitySendInquiryNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labelled block lets each failed lookup jump past the return to the exception code with a
    // break; reaching the return inside the block is the only way out of bind without throwing.
    missingId: {
      id = R.id.clHead;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id is never matched; if rootView is not a ViewGroup this returns null and bind stops
      // here at clHead.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clMid;
      ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.etSendInquiryMessage;
      EditText etSendInquiryMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendInquiryMessage == null) {
        break missingId;
      }

      id = R.id.etSendInquiryQuantity;
      EditText etSendInquiryQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etSendInquiryQuantity == null) {
        break missingId;
      }

      id = R.id.inquiryGvImage;
      // The result is assigned to a typed variable, so a view with this id but an incompatible
      // class throws ClassCastException at this assignment instead of producing null; the same
      // holds for every typed lookup below.
      MyGridView inquiryGvImage = ViewBindings.findChildViewById(rootView, id);
      if (inquiryGvImage == null) {
        break missingId;
      }

      id = R.id.inquiryIvOneToOne;
      ImageView inquiryIvOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvOneToOne == null) {
        break missingId;
      }

      id = R.id.inquiryIvTwo;
      ImageView inquiryIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvTwo == null) {
        break missingId;
      }

      id = R.id.inquiryLvFile;
      MyListView inquiryLvFile = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLvFile == null) {
        break missingId;
      }

      id = R.id.inquiryScFollow;
      FontTextView inquiryScFollow = ViewBindings.findChildViewById(rootView, id);
      if (inquiryScFollow == null) {
        break missingId;
      }

      id = R.id.inquiryWordOneToOne;
      FontTextView inquiryWordOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (inquiryWordOneToOne == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivInquiryOneToOneNext;
      ImageView ivInquiryOneToOneNext = ViewBindings.findChildViewById(rootView, id);
      if (ivInquiryOneToOneNext == null) {
        break missingId;
      }

      id = R.id.ivInquiryUpShellNext;
      ImageView ivInquiryUpShellNext = ViewBindings.findChildViewById(rootView, id);
      if (ivInquiryUpShellNext == null) {
        break missingId;
      }

      id = R.id.ivSendInquiryCompany;
      RoundedImageView ivSendInquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivSendInquiryCompany == null) {
        break missingId;
      }

      id = R.id.ivSendInquiryCompanyNarrow;
      RoundedImageView ivSendInquiryCompanyNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSendInquiryCompanyNarrow == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llSendInquiryFollow;
      LinearLayout llSendInquiryFollow = ViewBindings.findChildViewById(rootView, id);
      if (llSendInquiryFollow == null) {
        break missingId;
      }

      id = R.id.llSendInquiryOneToOne;
      LinearLayout llSendInquiryOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (llSendInquiryOneToOne == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Views nested deeper in the hierarchy still resolve, because the search calls findViewById
      // on each direct child, and that covers the child's whole subtree.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlSendInquiryUnit;
      RelativeLayout rlSendInquiryUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlSendInquiryUnit == null) {
        break missingId;
      }

      id = R.id.rlWannaAsk;
      RelativeLayout rlWannaAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlWannaAsk == null) {
        break missingId;
      }

      id = R.id.rvWanna;
      RecyclerView rvWanna = ViewBindings.findChildViewById(rootView, id);
      if (rvWanna == null) {
        break missingId;
      }

      id = R.id.sfvShow;
      // Like every step, id is assigned before the search, so if this lookup fails id already
      // names sfvShow when control reaches the exception code.
      SupplierFlagView sfvShow = ViewBindings.findChildViewById(rootView, id);
      if (sfvShow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      FontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryAttachment;
      FontTextView tvSendInquiryAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryAttachment == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryCompany;
      FontTextView tvSendInquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryCompany == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryDes;
      FontTextView tvSendInquiryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryDes == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryDesNarrow;
      FontTextView tvSendInquiryDesNarrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryDesNarrow == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryNum;
      FontTextView tvSendInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryNum == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryOneToOne;
      FontTextView tvSendInquiryOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryOneToOne == null) {
        break missingId;
      }

      id = R.id.tvSendInquirySend;
      FontTextView tvSendInquirySend = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquirySend == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryTo;
      FontTextView tvSendInquiryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryTo == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryUnit;
      FontTextView tvSendInquiryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryUnit == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryUpsell;
      FontTextView tvSendInquiryUpsell = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryUpsell == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryWarning;
      FontTextView tvSendInquiryWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryWarning == null) {
        break missingId;
      }

      id = R.id.tvSendInquiryWordNum;
      // The order of these checks decides which id is reported when several are absent: if both
      // tvSendInquiryWordNum and viewTop were missing, only tvSendInquiryWordNum would appear in
      // the message.
      FontTextView tvSendInquiryWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquiryWordNum == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      FontTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvWannaTitle;
      FontTextView tvWannaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWannaTitle == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // viewTop is the last required id; once it is found, every local variable holds a non-null
      // view of the expected type.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, only after all the child lookups have succeeded.
      return new ActivitySendInquiryNewBinding((ConstraintLayout) rootView, clHead, clMid,
          etSendInquiryMessage, etSendInquiryQuantity, inquiryGvImage, inquiryIvOneToOne,
          inquiryIvTwo, inquiryLvFile, inquiryScFollow, inquiryWordOneToOne, ivExpand,
          ivInquiryOneToOneNext, ivInquiryUpShellNext, ivSendInquiryCompany,
          ivSendInquiryCompanyNarrow, llEdit, llSendInquiryFollow, llSendInquiryOneToOne,
          nestedScrollView, rlSendInquiryUnit, rlWannaAsk, rvWanna, sfvShow, tvMessage, tvQuantity,
          tvSendInquiryAttachment, tvSendInquiryCompany, tvSendInquiryDes, tvSendInquiryDesNarrow,
          tvSendInquiryNum, tvSendInquiryOneToOne, tvSendInquirySend, tvSendInquiryTo,
          tvSendInquiryUnit, tvSendInquiryUpsell, tvSendInquiryWarning, tvSendInquiryWordNum,
          tvSwitch, tvWannaTitle, viewGap, viewTop);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing tvSwitch yields a message ending in :id/tvSwitch, which points straight at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block and a layout that does not
    // match this binding surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
