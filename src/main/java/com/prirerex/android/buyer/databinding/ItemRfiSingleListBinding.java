/*
 * Binds the item_rfi_single_list layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up twelve child views by id and stores them,
 * together with the FrameLayout root, in one holder. Callers reach each view through the public
 * final fields and the root through getRoot. Instances come only from bind, so a binding exists
 * only when every required view was found; otherwise bind throws before any object is made.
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

public final class ItemRfiSingleListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inquiryHeadLayout;

  @NonNull
  public final ImageView inquiryIvAttachment;

  /**
   * Typed as RoundedImageView from the roundedimageview library; bind's generic lookup returns it
   * with this type, and a different class under this id would fail with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final RoundedImageView inquiryIvHead;

  @NonNull
  public final ImageView inquiryIvReplay;

  @NonNull
  public final ImageView inquiryIvStats;

  @NonNull
  public final FontTextView inquiryTvDetail;

  @NonNull
  public final FontTextView inquiryTvHead;

  @NonNull
  public final FontTextView inquiryTvName;

  @NonNull
  public final FontTextView inquiryTvReplay;

  @NonNull
  public final FontTextView inquiryTvTime;

  /**
   * Declared as plain View, so any View class in the layout binds here, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View inquiryVStatus;

  /**
   * Found by id among the root's children here, unlike ItemRfqListBinding, where a field of the
   * same name is the root itself.
   */
  @NonNull
  public final ConstraintLayout itemRfqClContent;

  /**
   * Private, so bind is the only way to build one; it stores the views exactly as bind found them
   * and makes no checks of its own.
   */
  private ItemRfiSingleListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inquiryHeadLayout, @NonNull ImageView inquiryIvAttachment,
      @NonNull RoundedImageView inquiryIvHead, @NonNull ImageView inquiryIvReplay,
      @NonNull ImageView inquiryIvStats, @NonNull FontTextView inquiryTvDetail,
      @NonNull FontTextView inquiryTvHead, @NonNull FontTextView inquiryTvName,
      @NonNull FontTextView inquiryTvReplay, @NonNull FontTextView inquiryTvTime,
      @NonNull View inquiryVStatus, @NonNull ConstraintLayout itemRfqClContent) {
    this.rootView = rootView;
    this.inquiryHeadLayout = inquiryHeadLayout;
    this.inquiryIvAttachment = inquiryIvAttachment;
    this.inquiryIvHead = inquiryIvHead;
    this.inquiryIvReplay = inquiryIvReplay;
    this.inquiryIvStats = inquiryIvStats;
    this.inquiryTvDetail = inquiryTvDetail;
    this.inquiryTvHead = inquiryTvHead;
    this.inquiryTvName = inquiryTvName;
    this.inquiryTvReplay = inquiryTvReplay;
    this.inquiryTvTime = inquiryTvTime;
    this.inquiryVStatus = inquiryVStatus;
    this.itemRfqClContent = itemRfqClContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is added to some parent.
   */
  @NonNull
  public static ItemRfiSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfiSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true: parent only
    // supplies fitting layout params, and attaching is done by hand below so that root stays the
    // layout's own root rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.item_rfi_single_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfiSingleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after any break id names exactly that view; e.g. if
    // inquiryIvHead is absent, the first two lookups pass, id holds R.id.inquiryIvHead, and no
    // later view is searched.
    missingId: {
      id = R.id.inquiryHeadLayout;
      FrameLayout inquiryHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryHeadLayout == null) {
        break missingId;
      }

      id = R.id.inquiryIvAttachment;
      ImageView inquiryIvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvAttachment == null) {
        break missingId;
      }

      id = R.id.inquiryIvHead;
      RoundedImageView inquiryIvHead = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvHead == null) {
        break missingId;
      }

      id = R.id.inquiryIvReplay;
      ImageView inquiryIvReplay = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvReplay == null) {
        break missingId;
      }

      id = R.id.inquiryIvStats;
      ImageView inquiryIvStats = ViewBindings.findChildViewById(rootView, id);
      if (inquiryIvStats == null) {
        break missingId;
      }

      id = R.id.inquiryTvDetail;
      FontTextView inquiryTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvDetail == null) {
        break missingId;
      }

      id = R.id.inquiryTvHead;
      FontTextView inquiryTvHead = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvHead == null) {
        break missingId;
      }

      id = R.id.inquiryTvName;
      FontTextView inquiryTvName = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvName == null) {
        break missingId;
      }

      id = R.id.inquiryTvReplay;
      FontTextView inquiryTvReplay = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvReplay == null) {
        break missingId;
      }

      id = R.id.inquiryTvTime;
      FontTextView inquiryTvTime = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvTime == null) {
        break missingId;
      }

      id = R.id.inquiryVStatus;
      View inquiryVStatus = ViewBindings.findChildViewById(rootView, id);
      if (inquiryVStatus == null) {
        break missingId;
      }

      id = R.id.itemRfqClContent;
      ConstraintLayout itemRfqClContent = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqClContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a FrameLayout.
      return new ItemRfiSingleListBinding((FrameLayout) rootView, inquiryHeadLayout,
          inquiryIvAttachment, inquiryIvHead, inquiryIvReplay, inquiryIvStats, inquiryTvDetail,
          inquiryTvHead, inquiryTvName, inquiryTvReplay, inquiryTvTime, inquiryVStatus,
          itemRfqClContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/inquiryIvHead for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so binding a root from a different layout fails at once inside bind rather than
    // later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
