/*
 * Binds the item_rfq_list layout: inflate builds the tree and passes the root to bind, which
 * collects fifteen views into the final fields of one holder. Fourteen of them are found by id
 * among the root's children and checked one by one in declaration order; itemRfqClContent is the
 * ConstraintLayout root itself. Any missing view makes bind throw before the private constructor
 * runs, so a binding is built only when every looked-up view was found.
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

public final class ItemRfqListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemRfqAvatarRoot;

  @NonNull
  public final ConstraintLayout itemRfqCategoryLayout;

  /**
   * Refers to the same object as rootView, so getRoot and this field give the one root view, and a
   * change made through either shows in both.
   */
  @NonNull
  public final ConstraintLayout itemRfqClContent;

  @NonNull
  public final ImageView itemRfqIvAttachmentIcon;

  @NonNull
  public final RoundedImageView itemRfqIvAvatar;

  /**
   * Plain View type, so any view class in the layout binds here and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View itemRfqIvPowerBank;

  @NonNull
  public final FontTextView itemRfqOneToOne;

  @NonNull
  public final FontTextView itemRfqTvAvatar;

  @NonNull
  public final FontTextView itemRfqTvCategoryName;

  @NonNull
  public final FontTextView itemRfqTvCompare;

  @NonNull
  public final FontTextView itemRfqTvDesc;

  @NonNull
  public final FontTextView itemRfqTvQuotesReceived;

  @NonNull
  public final FontTextView itemRfqTvTime;

  @NonNull
  public final FontTextView itemRfqTvUserName;

  /**
   * Also a plain View; bind checks only that the view is present, not which class it is.
   */
  @NonNull
  public final View itemRfqVState;

  /**
   * Private; bind is the only caller and supplies the root twice, as rootView and as
   * itemRfqClContent.
   */
  private ItemRfqListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemRfqAvatarRoot, @NonNull ConstraintLayout itemRfqCategoryLayout,
      @NonNull ConstraintLayout itemRfqClContent, @NonNull ImageView itemRfqIvAttachmentIcon,
      @NonNull RoundedImageView itemRfqIvAvatar, @NonNull View itemRfqIvPowerBank,
      @NonNull FontTextView itemRfqOneToOne, @NonNull FontTextView itemRfqTvAvatar,
      @NonNull FontTextView itemRfqTvCategoryName, @NonNull FontTextView itemRfqTvCompare,
      @NonNull FontTextView itemRfqTvDesc, @NonNull FontTextView itemRfqTvQuotesReceived,
      @NonNull FontTextView itemRfqTvTime, @NonNull FontTextView itemRfqTvUserName,
      @NonNull View itemRfqVState) {
    this.rootView = rootView;
    this.itemRfqAvatarRoot = itemRfqAvatarRoot;
    this.itemRfqCategoryLayout = itemRfqCategoryLayout;
    this.itemRfqClContent = itemRfqClContent;
    this.itemRfqIvAttachmentIcon = itemRfqIvAttachmentIcon;
    this.itemRfqIvAvatar = itemRfqIvAvatar;
    this.itemRfqIvPowerBank = itemRfqIvPowerBank;
    this.itemRfqOneToOne = itemRfqOneToOne;
    this.itemRfqTvAvatar = itemRfqTvAvatar;
    this.itemRfqTvCategoryName = itemRfqTvCategoryName;
    this.itemRfqTvCompare = itemRfqTvCompare;
    this.itemRfqTvDesc = itemRfqTvDesc;
    this.itemRfqTvQuotesReceived = itemRfqTvQuotesReceived;
    this.itemRfqTvTime = itemRfqTvTime;
    this.itemRfqTvUserName = itemRfqTvUserName;
    this.itemRfqVState = itemRfqVState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ItemRfqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent only supplies layout params, so the
    // returned root stays this layout's root.
    View root = inflater.inflate(R.layout.item_rfq_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfqListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break reports that view; e.g. if itemRfqAvatarRoot and
    // itemRfqCategoryLayout are found but itemRfqIvAttachmentIcon is not, id was last set to
    // R.id.itemRfqIvAttachmentIcon, and that is the name reported.
    missingId: {
      id = R.id.itemRfqAvatarRoot;
      FrameLayout itemRfqAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqAvatarRoot == null) {
        break missingId;
      }

      id = R.id.itemRfqCategoryLayout;
      ConstraintLayout itemRfqCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqCategoryLayout == null) {
        break missingId;
      }

      // Not looked up: the root carries this view, so it is cast and reused, with no id set and no
      // null check; a root that is not a ConstraintLayout throws ClassCastException here, before
      // any error about missing ids.
      ConstraintLayout itemRfqClContent = (ConstraintLayout) rootView;

      id = R.id.itemRfqIvAttachmentIcon;
      ImageView itemRfqIvAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqIvAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.itemRfqIvAvatar;
      RoundedImageView itemRfqIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemRfqIvPowerBank;
      View itemRfqIvPowerBank = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqIvPowerBank == null) {
        break missingId;
      }

      id = R.id.itemRfqOneToOne;
      FontTextView itemRfqOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqOneToOne == null) {
        break missingId;
      }

      id = R.id.itemRfqTvAvatar;
      FontTextView itemRfqTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvAvatar == null) {
        break missingId;
      }

      id = R.id.itemRfqTvCategoryName;
      FontTextView itemRfqTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvCategoryName == null) {
        break missingId;
      }

      id = R.id.itemRfqTvCompare;
      FontTextView itemRfqTvCompare = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvCompare == null) {
        break missingId;
      }

      id = R.id.itemRfqTvDesc;
      FontTextView itemRfqTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvDesc == null) {
        break missingId;
      }

      id = R.id.itemRfqTvQuotesReceived;
      FontTextView itemRfqTvQuotesReceived = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvQuotesReceived == null) {
        break missingId;
      }

      id = R.id.itemRfqTvTime;
      FontTextView itemRfqTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvTime == null) {
        break missingId;
      }

      id = R.id.itemRfqTvUserName;
      FontTextView itemRfqTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqTvUserName == null) {
        break missingId;
      }

      id = R.id.itemRfqVState;
      View itemRfqVState = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqVState == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is passed both as rootView and
      // as itemRfqClContent.
      return new ItemRfqListBinding((ConstraintLayout) rootView, itemRfqAvatarRoot,
          itemRfqCategoryLayout, itemRfqClContent, itemRfqIvAttachmentIcon, itemRfqIvAvatar,
          itemRfqIvPowerBank, itemRfqOneToOne, itemRfqTvAvatar, itemRfqTvCategoryName,
          itemRfqTvCompare, itemRfqTvDesc, itemRfqTvQuotesReceived, itemRfqTvTime, itemRfqTvUserName,
          itemRfqVState);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
