/*
 * Holds the views of the item_message_conversation layout: a FrameLayout, a rounded image, an
 * image, six text views and a plain View under a ConstraintLayout root. inflate creates the layout
 * and passes its root to bind, which resolves ten children by id and builds the binding only when
 * all are present. clChatView is not looked up; it is the root itself, so clChatView and getRoot
 * return the same ConstraintLayout object and changes made through either affect the whole row.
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

public final class ItemMessageConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clChatView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView messageIvSending;

  @NonNull
  public final FontTextView messageTvContent;

  @NonNull
  public final FontTextView messageTvCount;

  @NonNull
  public final FontTextView messageTvDesc;

  @NonNull
  public final FontTextView messageTvHead;

  @NonNull
  public final FontTextView messageTvName;

  @NonNull
  public final FontTextView messageTvTime;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View messageVStatus;

  private ItemMessageConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatView, @NonNull FrameLayout headerLayout,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView messageIvSending,
      @NonNull FontTextView messageTvContent, @NonNull FontTextView messageTvCount,
      @NonNull FontTextView messageTvDesc, @NonNull FontTextView messageTvHead,
      @NonNull FontTextView messageTvName, @NonNull FontTextView messageTvTime,
      @NonNull View messageVStatus) {
    this.rootView = rootView;
    this.clChatView = clChatView;
    this.headerLayout = headerLayout;
    this.ivHeader = ivHeader;
    this.messageIvSending = messageIvSending;
    this.messageTvContent = messageTvContent;
    this.messageTvCount = messageTvCount;
    this.messageTvDesc = messageTvDesc;
    this.messageTvHead = messageTvHead;
    this.messageTvName = messageTvName;
    this.messageTvTime = messageTvTime;
    this.messageVStatus = messageVStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the layout's ConstraintLayout; asking
    // inflate to attach would hand back the parent instead. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_message_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageConversationBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup's id; since clChatView needs no lookup, a failure can only
    // report one of the ten searched ids.
    int id;
    missingId: {
      // The root view itself serves as the chat view.
      ConstraintLayout clChatView = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of a missing-view error.
      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.messageIvSending;
      ImageView messageIvSending = ViewBindings.findChildViewById(rootView, id);
      if (messageIvSending == null) {
        break missingId;
      }

      id = R.id.messageTvContent;
      FontTextView messageTvContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTvContent == null) {
        break missingId;
      }

      id = R.id.messageTvCount;
      FontTextView messageTvCount = ViewBindings.findChildViewById(rootView, id);
      if (messageTvCount == null) {
        break missingId;
      }

      id = R.id.messageTvDesc;
      FontTextView messageTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageTvDesc == null) {
        break missingId;
      }

      id = R.id.messageTvHead;
      FontTextView messageTvHead = ViewBindings.findChildViewById(rootView, id);
      if (messageTvHead == null) {
        break missingId;
      }

      id = R.id.messageTvName;
      FontTextView messageTvName = ViewBindings.findChildViewById(rootView, id);
      if (messageTvName == null) {
        break missingId;
      }

      id = R.id.messageTvTime;
      FontTextView messageTvTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTvTime == null) {
        break missingId;
      }

      id = R.id.messageVStatus;
      View messageVStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageVStatus == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the private root and once as
      // clChatView.
      return new ItemMessageConversationBinding((ConstraintLayout) rootView, clChatView,
          headerLayout, ivHeader, messageIvSending, messageTvContent, messageTvCount, messageTvDesc,
          messageTvHead, messageTvName, messageTvTime, messageVStatus);
    }
    // Reached only through a break; id holds the view that failed, for example R.id.messageTvTime
    // when all earlier views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
