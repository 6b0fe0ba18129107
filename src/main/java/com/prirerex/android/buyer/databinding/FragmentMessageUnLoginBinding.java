/*
 * Gives typed access to the views of the signed-out message screen, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing root to bind, and both paths end in bind. Bind resolves every required child id
 * in a fixed order and aborts on the first absent one. A successful bind feeds all found views
 * into the private constructor, which stores them in final fields that never change afterwards.
 * Any missing id surfaces as an exception carrying that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.NewMessageCountView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentMessageUnLoginBinding implements ViewBinding {
  /**
   * Same object as clAllView; getRoot hands it out.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NewMessageCountView chatTvCount;

  /**
   * Filled from the root view itself in bind rather than from a child lookup, so it is a
   * NestedScrollView only because the layout root is one.
   */
  @NonNull
  public final NestedScrollView clAllView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final FrameLayout flLoginBtn;

  @NonNull
  public final ImageView ivSlice;

  @NonNull
  public final ImageView ivSlideToBtn;

  @NonNull
  public final ConstraintLayout messageChat;

  @NonNull
  public final ImageView messageIvChat;

  @NonNull
  public final ImageView messageIvInquiry;

  /**
   * Typed as NewMessageCountView here, so bind needs the view with this id to be that class, while
   * the signed-in binding above accepts any View under the same name.
   */
  @NonNull
  public final NewMessageCountView messageIvNotificationTvCount;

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
  public final NewMessageCountView rfiTvCount;

  @NonNull
  public final NewMessageCountView rfqTvCount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvSign;

  @NonNull
  public final FontTextView tvStart;

  @NonNull
  public final FontTextView tvYouMayLike;

  /**
   * Only bind calls this, and only after all twenty-six child lookups came back non-null, so every
   * field is set to a real view.
   */
  private FragmentMessageUnLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull NewMessageCountView chatTvCount, @NonNull NestedScrollView clAllView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clTopView, @NonNull FrameLayout flLoginBtn,
      @NonNull ImageView ivSlice, @NonNull ImageView ivSlideToBtn,
      @NonNull ConstraintLayout messageChat, @NonNull ImageView messageIvChat,
      @NonNull ImageView messageIvInquiry,
      @NonNull NewMessageCountView messageIvNotificationTvCount,
      @NonNull ImageView messageIvNotifications, @NonNull ImageView messageIvRFQ,
      @NonNull ConstraintLayout messageLlInquiry,
      @NonNull ConstraintLayout messageLlNotifications, @NonNull ConstraintLayout messageLlRFQ,
      @NonNull FontTextView messageTvChat, @NonNull FontTextView messageTvInquiry,
      @NonNull FontTextView messageTvNotifications, @NonNull FontTextView messageTvRFQ,
      @NonNull NewMessageCountView rfiTvCount, @NonNull NewMessageCountView rfqTvCount,
      @NonNull RecyclerView rvList, @NonNull FontTextView tvSign, @NonNull FontTextView tvStart,
      @NonNull FontTextView tvYouMayLike) {
    this.rootView = rootView;
    this.chatTvCount = chatTvCount;
    this.clAllView = clAllView;
    this.clContent = clContent;
    this.clInfo = clInfo;
    this.clTopView = clTopView;
    this.flLoginBtn = flLoginBtn;
    this.ivSlice = ivSlice;
    this.ivSlideToBtn = ivSlideToBtn;
    this.messageChat = messageChat;
    this.messageIvChat = messageIvChat;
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
    this.rfiTvCount = rfiTvCount;
    this.rfqTvCount = rfqTvCount;
    this.rvList = rvList;
    this.tvSign = tvSign;
    this.tvStart = tvStart;
    this.tvYouMayLike = tvYouMayLike;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Hands back the stored root directly; no lookup happens, and every call returns the same
    // NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentMessageUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout's own root rather than
    // the parent; parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_message_un_login, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots are validated by the same bind logic used for existing views.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageUnLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id into id before searching, and a null result breaks out of this
    // labelled block, so id still names the failing view. For example, if every view up to
    // rfqTvCount is found but rvList is not, id holds R.id.rvList when the break fires, and
    // tvSign, tvStart and tvYouMayLike are never searched.
    missingId: {
      id = R.id.chatTvCount;
      // ViewBindings.findChildViewById looks among the children of rootView, not at rootView
      // itself; the generic result is cast to the local's type, so a wrong class under this id
      // throws ClassCastException instead of reaching the break.
      NewMessageCountView chatTvCount = ViewBindings.findChildViewById(rootView, id);
      if (chatTvCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires rootView to be a
      // NestedScrollView; any other root throws ClassCastException here, after chatTvCount has
      // been found.
      NestedScrollView clAllView = (NestedScrollView) rootView;

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.flLoginBtn;
      FrameLayout flLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (flLoginBtn == null) {
        break missingId;
      }

      id = R.id.ivSlice;
      ImageView ivSlice = ViewBindings.findChildViewById(rootView, id);
      if (ivSlice == null) {
        break missingId;
      }

      id = R.id.ivSlideToBtn;
      ImageView ivSlideToBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideToBtn == null) {
        break missingId;
      }

      id = R.id.messageChat;
      ConstraintLayout messageChat = ViewBindings.findChildViewById(rootView, id);
      if (messageChat == null) {
        break missingId;
      }

      id = R.id.messageIvChat;
      ImageView messageIvChat = ViewBindings.findChildViewById(rootView, id);
      if (messageIvChat == null) {
        break missingId;
      }

      id = R.id.messageIvInquiry;
      ImageView messageIvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (messageIvInquiry == null) {
        break missingId;
      }

      id = R.id.messageIvNotificationTvCount;
      // Assigning to a NewMessageCountView means a plain view with this id fails with
      // ClassCastException, unlike the signed-in binding's View-typed field.
      NewMessageCountView messageIvNotificationTvCount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSign;
      FontTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvStart;
      FontTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvYouMayLike;
      FontTextView tvYouMayLike = ViewBindings.findChildViewById(rootView, id);
      if (tvYouMayLike == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the root is cast again for rootView, so rootView
      // and clAllView hold the same instance.
      return new FragmentMessageUnLoginBinding((NestedScrollView) rootView, chatTvCount, clAllView,
          clContent, clInfo, clTopView, flLoginBtn, ivSlice, ivSlideToBtn, messageChat,
          messageIvChat, messageIvInquiry, messageIvNotificationTvCount, messageIvNotifications,
          messageIvRFQ, messageLlInquiry, messageLlNotifications, messageLlRFQ, messageTvChat,
          messageTvInquiry, messageTvNotifications, messageTvRFQ, rfiTvCount, rfqTvCount, rvList,
          tvSign, tvStart, tvYouMayLike);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, one ending in
    // id/rvList in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the absent view; no binding object is
    // created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
