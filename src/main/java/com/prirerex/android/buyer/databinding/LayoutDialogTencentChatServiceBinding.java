/*
 * Holds typed references to the views of a dialog layout whose root is a LinearLayout: nine child
 * views, among them a button, a close image, a title row and four font text views. Both inflate
 * methods build the view tree and hand it to bind, and callers with an existing tree call bind
 * directly. bind looks up every child by id and calls the private constructor only once all of
 * them are found, so no field is ever null.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutDialogTencentChatServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeChatNowBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final View marginView;

  @NonNull
  public final FontTextView tencentTvContent1;

  @NonNull
  public final FontTextView tencentTvContent2;

  @NonNull
  public final FontTextView tencentTvContent3;

  @NonNull
  public final FontTextView tencentTvContent4;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutDialogTencentChatServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreeChatNowBtn, @NonNull ImageView closeImg, @NonNull View marginView,
      @NonNull FontTextView tencentTvContent1, @NonNull FontTextView tencentTvContent2,
      @NonNull FontTextView tencentTvContent3, @NonNull FontTextView tencentTvContent4,
      @NonNull LinearLayout titlelayout, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.agreeChatNowBtn = agreeChatNowBtn;
    this.closeImg = closeImg;
    this.marginView = marginView;
    this.tencentTvContent1 = tencentTvContent1;
    this.tencentTvContent2 = tencentTvContent2;
    this.tencentTvContent3 = tencentTvContent3;
    this.tencentTvContent4 = tencentTvContent4;
    this.titlelayout = titlelayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTencentChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTencentChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_tencent_chat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTencentChatServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path; id always holds the last id
    // tried, so the message names the first missing view in this lookup order.
    missingId: {
      id = R.id.agreeChatNowBtn;
      // Searches the views below rootView, not rootView itself; a view of another class under this
      // id fails with a ClassCastException at this assignment.
      Button agreeChatNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeChatNowBtn == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.tencentTvContent1;
      FontTextView tencentTvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent1 == null) {
        break missingId;
      }

      id = R.id.tencentTvContent2;
      FontTextView tencentTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent2 == null) {
        break missingId;
      }

      id = R.id.tencentTvContent3;
      FontTextView tencentTvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent3 == null) {
        break missingId;
      }

      id = R.id.tencentTvContent4;
      FontTextView tencentTvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tencentTvContent4 == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutDialogTencentChatServiceBinding((LinearLayout) rootView, agreeChatNowBtn,
          closeImg, marginView, tencentTvContent1, tencentTvContent2, tencentTvContent3,
          tencentTvContent4, titlelayout, tvTitle);
    }
    // Example: if closeImg is absent, the block breaks with id set to R.id.closeImg, and the
    // exception text ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
