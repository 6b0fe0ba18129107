/*
 * Wraps the views of R.layout.activity_rfq_detail in one object of typed fields, so callers need
 * no id lookups of their own. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves fourteen child views by id, then either builds the binding or throws, naming the
 * first id it could not find. The root must itself be an XLoadingView, and it is held twice: once
 * as the private root and once as rfqDetailXLoadingView.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.CustomTabLayout;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRfqDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object into rfqDetailXLoadingView as well.
   */
  private final XLoadingView rootView;

  public final FontTextView itemRfqOneToOneTitleTip;

  public final FrameLayout rfqDetailAvatarRoot;

  public final Group rfqDetailChatGroup;

  public final FrameLayout rfqDetailFl;

  public final RoundedImageView rfqDetailIvAvatar;

  public final ConstraintLayout rfqDetailRoot;

  public final CustomTabLayout rfqDetailTabLayout;

  public final FontTextView rfqDetailTvAvatar;

  public final FontTextView rfqDetailTvChat;

  public final FontTextView rfqDetailTvCompanyName;

  public final FontTextView rfqDetailTvMyRequest;

  public final FontTextView rfqDetailTvUserName;

  public final View rfqDetailViewBg;

  public final View rfqDetailViewLine;

  /**
   * Not found by an id lookup: bind fills this with the root view itself, so this field and
   * getRoot() return one object.
   */
  public final XLoadingView rfqDetailXLoadingView;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view; the
   * argument order must match the call in bind.
   */
  private ActivityRfqDetailBinding(XLoadingView rootView, FontTextView itemRfqOneToOneTitleTip,
      FrameLayout rfqDetailAvatarRoot, Group rfqDetailChatGroup, FrameLayout rfqDetailFl,
      RoundedImageView rfqDetailIvAvatar, ConstraintLayout rfqDetailRoot,
      CustomTabLayout rfqDetailTabLayout, FontTextView rfqDetailTvAvatar, FontTextView rfqDetailTvChat,
      FontTextView rfqDetailTvCompanyName, FontTextView rfqDetailTvMyRequest,
      FontTextView rfqDetailTvUserName, View rfqDetailViewBg, View rfqDetailViewLine,
      XLoadingView rfqDetailXLoadingView) {
    this.rootView = rootView;
    this.itemRfqOneToOneTitleTip = itemRfqOneToOneTitleTip;
    this.rfqDetailAvatarRoot = rfqDetailAvatarRoot;
    this.rfqDetailChatGroup = rfqDetailChatGroup;
    this.rfqDetailFl = rfqDetailFl;
    this.rfqDetailIvAvatar = rfqDetailIvAvatar;
    this.rfqDetailRoot = rfqDetailRoot;
    this.rfqDetailTabLayout = rfqDetailTabLayout;
    this.rfqDetailTvAvatar = rfqDetailTvAvatar;
    this.rfqDetailTvChat = rfqDetailTvChat;
    this.rfqDetailTvCompanyName = rfqDetailTvCompanyName;
    this.rfqDetailTvMyRequest = rfqDetailTvMyRequest;
    this.rfqDetailTvUserName = rfqDetailTvUserName;
    this.rfqDetailViewBg = rfqDetailViewBg;
    this.rfqDetailViewLine = rfqDetailViewLine;
    this.rfqDetailXLoadingView = rfqDetailXLoadingView;
  }

  /**
   * Narrows the ViewBinding return type to XLoadingView, so callers need no cast.
   */
  @Override
  public XLoadingView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned detached.
   */
  public static ActivityRfqDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is called on
   * it.
   */
  public static ActivityRfqDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the inflated root as the value passed
    // to bind; inflating with true would return the parent instead, while the parent still
    // supplies layout params either way.
    View root = inflater.inflate(R.layout.activity_rfq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; throws NullPointerException when a required id is absent
   * and ClassCastException when rootView is not an XLoadingView.
   */
  public static ActivityRfqDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each lookup sets id before its test, so a break leaves id holding exactly the id that
    // failed, and breaking out skips the return and lands on the throw.
    missingId: {
      // The order of these checks decides which id is reported: if both rfqDetailFl and
      // rfqDetailTvChat are absent, the message names rfqDetailFl because it is tested first.
      id = R.id.itemRfqOneToOneTitleTip;
      // findChildViewById searches the views below rootView, not rootView itself.
      FontTextView itemRfqOneToOneTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqOneToOneTitleTip == null) {
        break missingId;
      }

      id = R.id.rfqDetailAvatarRoot;
      FrameLayout rfqDetailAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailAvatarRoot == null) {
        break missingId;
      }

      id = R.id.rfqDetailChatGroup;
      Group rfqDetailChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailChatGroup == null) {
        break missingId;
      }

      id = R.id.rfqDetailFl;
      FrameLayout rfqDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailFl == null) {
        break missingId;
      }

      id = R.id.rfqDetailIvAvatar;
      RoundedImageView rfqDetailIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailIvAvatar == null) {
        break missingId;
      }

      id = R.id.rfqDetailRoot;
      ConstraintLayout rfqDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailRoot == null) {
        break missingId;
      }

      id = R.id.rfqDetailTabLayout;
      CustomTabLayout rfqDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvAvatar;
      FontTextView rfqDetailTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvAvatar == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvChat;
      FontTextView rfqDetailTvChat = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvChat == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvCompanyName;
      FontTextView rfqDetailTvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvCompanyName == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvMyRequest;
      FontTextView rfqDetailTvMyRequest = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvMyRequest == null) {
        break missingId;
      }

      id = R.id.rfqDetailTvUserName;
      FontTextView rfqDetailTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailTvUserName == null) {
        break missingId;
      }

      id = R.id.rfqDetailViewBg;
      View rfqDetailViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailViewBg == null) {
        break missingId;
      }

      id = R.id.rfqDetailViewLine;
      View rfqDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (rfqDetailViewLine == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because the searches above never match the root's own
      // id.
      XLoadingView rfqDetailXLoadingView = (XLoadingView) rootView;

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new ActivityRfqDetailBinding((XLoadingView) rootView, itemRfqOneToOneTitleTip,
          rfqDetailAvatarRoot, rfqDetailChatGroup, rfqDetailFl, rfqDetailIvAvatar, rfqDetailRoot,
          rfqDetailTabLayout, rfqDetailTvAvatar, rfqDetailTvChat, rfqDetailTvCompanyName,
          rfqDetailTvMyRequest, rfqDetailTvUserName, rfqDetailViewBg, rfqDetailViewLine,
          rfqDetailXLoadingView);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at this point means no binding ever holds a null field; a layout without one of
    // these ids fails at bind time, not at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
