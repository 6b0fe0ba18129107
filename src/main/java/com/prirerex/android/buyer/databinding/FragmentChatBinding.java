/*
 * Gives typed access to the four views of the fragment_chat layout: a MultiStateView, a
 * HeaderAndFooterRecyclerView, a SkeletonLayout and a SmartRefreshLayout. The inflate overloads
 * create the tree and pass its root to bind. bind looks each id up in turn and constructs the
 * holder only when all four are present. A missing view stops binding with a NullPointerException
 * carrying that view's resource name, so a holder never exists with null fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final HeaderAndFooterRecyclerView messageRvConversation;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView mMultiStateView,
      @NonNull HeaderAndFooterRecyclerView messageRvConversation,
      @NonNull SkeletonLayout skeletonLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.mMultiStateView = mMultiStateView;
    this.messageRvConversation = messageRvConversation;
    this.skeletonLayout = skeletonLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If mMultiStateView and skeletonLayout are both
      // absent, the message names mMultiStateView.
      id = R.id.mMultiStateView;
      MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.messageRvConversation;
      HeaderAndFooterRecyclerView messageRvConversation = ViewBindings.findChildViewById(rootView, id);
      if (messageRvConversation == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentChatBinding((ConstraintLayout) rootView, mMultiStateView,
          messageRvConversation, skeletonLayout, smartRefreshLayout);
    }
    // The int id is turned into its package:type/name form, so the message ends in, for example,
    // :id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
