/*
 * Wraps the views of the message screen layout so callers can reach them through typed fields
 * instead of repeated id lookups. Either inflate method builds the layout from its resource and
 * passes the root to bind. Bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent; if all are found, it hands every view to the private constructor.
 * The resulting object only holds references, keeps no other state, and its fields never change
 * after construction. A layout missing any listed id makes bind throw, naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.ktbaselib.view.NewMessageCountView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the very object also stored in
   * clAllView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewMessageCountView chatTvCount;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flUnLoginLayout;

  /**
   * A constraint-layout Group helper; bind requires it like every other listed view, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final Group gpLogin;

  @NonNull
  public final LinearLayout llSendRfq;

  @NonNull
  public final ConstraintLayout messageChat;

  @NonNull
  public final ConstraintLayout messageClTitle;

  @NonNull
  public final ImageView messageIvBack;

  @NonNull
  public final ImageView messageIvChat;

  @NonNull
  public final ImageView messageIvChatBot;

  @NonNull
  public final ImageView messageIvInquiry;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies bind; the signed-out
   * binding below types the same name as NewMessageCountView.
   */
  @NonNull
  public final View messageIvNotificationTvCount;

  @NonNull
  public final ImageView messageIvNotifications;

  @NonNull
  public final ImageView messageIvRFQ;

  @NonNull
  public final ConstraintLayout messageLlInquiry;

  @NonNull
  public final ConstraintLayout messageLlNotifications;

  @NonNull
  public final ConstraintLayout messageLlRFQ;

  @NonNull
  public final FontTextView messageTvChat;

  @NonNull
  public final FontTextView messageTvInquiry;

  @NonNull
  public final FontTextView messageTvNotifications;

  @NonNull
  public final FontTextView messageTvRFQ;

  @NonNull
  public final FontTextView messageTvTitle;

  @NonNull
  public final NewMessageCountView rfiTvCount;

  @NonNull
  public final NewMessageCountView rfqTvCount;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewMessageCountView chatTvCount, @NonNull ConstraintLayout clAllView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flUnLoginLayout,
      @NonNull Group gpLogin, @NonNull LinearLayout llSendRfq, @NonNull ConstraintLayout messageChat,
      @NonNull ConstraintLayout messageClTitle, @NonNull ImageView messageIvBack,
      @NonNull ImageView messageIvChat, @NonNull ImageView messageIvChatBot,
      @NonNull ImageView messageIvInquiry, @NonNull View messageIvNotificationTvCount,
      @NonNull ImageView messageIvNotifications, @NonNull ImageView messageIvRFQ,
      @NonNull ConstraintLayout messageLlInquiry,
      @NonNull ConstraintLayout messageLlNotifications, @NonNull ConstraintLayout messageLlRFQ,
      @NonNull FontTextView messageTvChat, @NonNull FontTextView messageTvInquiry,
      @NonNull FontTextView messageTvNotifications, @NonNull FontTextView messageTvRFQ,
      @NonNull FontTextView messageTvTitle, @NonNull NewMessageCountView rfiTvCount,
      @NonNull NewMessageCountView rfqTvCount, @NonNull FontTextView tvTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.chatTvCount = chatTvCount;
    this.clAllView = clAllView;
    this.clContent = clContent;
    this.flUnLoginLayout = flUnLoginLayout;
    this.gpLogin = gpLogin;
    this.llSendRfq = llSendRfq;
    this.messageChat = messageChat;
    this.messageClTitle = messageClTitle;
    this.messageIvBack = messageIvBack;
    this.messageIvChat = messageIvChat;
    this.messageIvChatBot = messageIvChatBot;
    this.messageIvInquiry = messageIvInquiry;
    this.messageIvNotificationTvCount = messageIvNotificationTvCount;
    this.messageIvNotifications = messageIvNotifications;
    this.messageIvRFQ = messageIvRFQ;
    this.messageLlInquiry = messageLlInquiry;
    this.messageLlNotifications = messageLlNotifications;
    this.messageLlRFQ = messageLlRFQ;
    this.messageTvChat = messageTvChat;
    this.messageTvInquiry = messageTvInquiry;
    this.messageTvNotifications = messageTvNotifications;
    this.messageTvRFQ = messageTvRFQ;
    this.messageTvTitle = messageTvTitle;
    this.rfiTvCount = rfiTvCount;
    this.rfqTvCount = rfqTvCount;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make inflate return the parent instead of the layout root; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching and breaks out on null, so id names exactly
    // the view that failed. For example, if chatTvCount through llSendRfq are found but
    // messageChat is not, the block exits with id equal to R.id.messageChat and none of the later
    // lookups run.
    missingId: {
      id = R.id.chatTvCount;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // result is cast to the declared local type, so a view of another class under this id raises
      // ClassCastException instead of taking the break.
      NewMessageCountView chatTvCount = ViewBindings.findChildViewById(rootView, id);
      if (chatTvCount == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootView must be a ConstraintLayout; any
      // other root type throws ClassCastException here, after chatTvCount has already been found.
      ConstraintLayout clAllView = (ConstraintLayout) rootView;

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flUnLoginLayout;
      FrameLayout flUnLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (flUnLoginLayout == null) {
        break missingId;
      }

      id = R.id.gpLogin;
      Group gpLogin = ViewBindings.findChildViewById(rootView, id);
      if (gpLogin == null) {
        break missingId;
      }

      id = R.id.llSendRfq;
      LinearLayout llSendRfq = ViewBindings.findChildViewById(rootView, id);
      if (llSendRfq == null) {
        break missingId;
      }

      id = R.id.messageChat;
      ConstraintLayout messageChat = ViewBindings.findChildViewById(rootView, id);
      if (messageChat == null) {
        break missingId;
      }

      id = R.id.messageClTitle;
      ConstraintLayout messageClTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageClTitle == null) {
        break missingId;
      }

      id = R.id.messageIvBack;
      ImageView messageIvBack = ViewBindings.findChildViewById(rootView, id);
      if (messageIvBack == null) {
        break missingId;
      }

      id = R.id.messageIvChat;
      ImageView messageIvChat = ViewBindings.findChildViewById(rootView, id);
      if (messageIvChat == null) {
        break missingId;
      }

      id = R.id.messageIvChatBot;
      ImageView messageIvChatBot = ViewBindings.findChildViewById(rootView, id);
      if (messageIvChatBot == null) {
        break missingId;
      }

      id = R.id.messageIvInquiry;
      ImageView messageIvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (messageIvInquiry == null) {
        break missingId;
      }

      id = R.id.messageIvNotificationTvCount;
      View messageIvNotificationTvCount = ViewBindings.findChildViewById(rootView, id);
      if (messageIvNotificationTvCount == null) {
        break missingId;
      }

      id = R.id.messageIvNotifications;
      ImageView messageIvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (messageIvNotifications == null) {
        break missingId;
      }

      id = R.id.messageIvRFQ;
      ImageView messageIvRFQ = ViewBindings.findChildViewById(rootView, id);
      if (messageIvRFQ == null) {
        break missingId;
      }

      id = R.id.messageLlInquiry;
      ConstraintLayout messageLlInquiry = ViewBindings.findChildViewById(rootView, id);
      if (messageLlInquiry == null) {
        break missingId;
      }

      id = R.id.messageLlNotifications;
      ConstraintLayout messageLlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (messageLlNotifications == null) {
        break missingId;
      }

      id = R.id.messageLlRFQ;
      ConstraintLayout messageLlRFQ = ViewBindings.findChildViewById(rootView, id);
      if (messageLlRFQ == null) {
        break missingId;
      }

      id = R.id.messageTvChat;
      FontTextView messageTvChat = ViewBindings.findChildViewById(rootView, id);
      if (messageTvChat == null) {
        break missingId;
      }

      id = R.id.messageTvInquiry;
      FontTextView messageTvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (messageTvInquiry == null) {
        break missingId;
      }

      id = R.id.messageTvNotifications;
      FontTextView messageTvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (messageTvNotifications == null) {
        break missingId;
      }

      id = R.id.messageTvRFQ;
      FontTextView messageTvRFQ = ViewBindings.findChildViewById(rootView, id);
      if (messageTvRFQ == null) {
        break missingId;
      }

      id = R.id.messageTvTitle;
      FontTextView messageTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTvTitle == null) {
        break missingId;
      }

      id = R.id.rfiTvCount;
      NewMessageCountView rfiTvCount = ViewBindings.findChildViewById(rootView, id);
      if (rfiTvCount == null) {
        break missingId;
      }

      id = R.id.rfqTvCount;
      NewMessageCountView rfqTvCount = ViewBindings.findChildViewById(rootView, id);
      if (rfqTvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and clAllView end up holding the same object.
      return new FragmentMessageBinding((ConstraintLayout) rootView, chatTvCount, clAllView,
          clContent, flUnLoginLayout, gpLogin, llSendRfq, messageChat, messageClTitle,
          messageIvBack, messageIvChat, messageIvChatBot, messageIvInquiry,
          messageIvNotificationTvCount, messageIvNotifications, messageIvRFQ, messageLlInquiry,
          messageLlNotifications, messageLlRFQ, messageTvChat, messageTvInquiry,
          messageTvNotifications, messageTvRFQ, messageTvTitle, rfiTvCount, rfqTvCount, tvTitle,
          viewpager);
    }
    // Turns the stored numeric id into its full resource name, for example one ending in
    // id/messageChat in the case traced above, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, and nothing partly built escapes because the
    // constructor is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
