/*
 * Holds typed references to the views of the fragment_home layout, including a nested
 * ViewHomeTitleBinding for the title subview. bind resolves each child by ID in a fixed order,
 * wraps the title subtree in its own binding, and constructs the object only when every lookup
 * succeeds. The inflate overloads just inflate the layout and delegate to bind. The container
 * field and getRoot refer to the same ConstraintLayout, because bind takes container from the root
 * itself rather than from a lookup.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final SmartRefreshLayout homeSRLayout;

  /**
   * A nested binding rather than a view, built in bind from the view found under the
   * homeVTitleLayout ID.
   */
  @NonNull
  public final ViewHomeTitleBinding homeVTitleLayout;

  @NonNull
  public final ImageView ivBottomDoiTip;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final RelativeLayout rlHomeTip;

  @NonNull
  public final FontTextView tvAnnouncement;

  @NonNull
  public final ImageView tvNoticeClose;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView homeRv,
      @NonNull SmartRefreshLayout homeSRLayout, @NonNull ViewHomeTitleBinding homeVTitleLayout,
      @NonNull ImageView ivBottomDoiTip, @NonNull LinearLayout llAnnouncement,
      @NonNull RelativeLayout rlHomeTip, @NonNull FontTextView tvAnnouncement,
      @NonNull ImageView tvNoticeClose) {
    this.rootView = rootView;
    this.container = container;
    this.homeRv = homeRv;
    this.homeSRLayout = homeSRLayout;
    this.homeVTitleLayout = homeVTitleLayout;
    this.ivBottomDoiTip = ivBottomDoiTip;
    this.llAnnouncement = llAnnouncement;
    this.rlHomeTip = rlHomeTip;
    this.tvAnnouncement = tvAnnouncement;
    this.tvNoticeClose = tvNoticeClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters, then attaches manually;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast instead of looked up, so it can never be the missing
      // view. The lookups below search only the root's children and would not match the root's own
      // ID.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.homeRv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.homeSRLayout;
      SmartRefreshLayout homeSRLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSRLayout == null) {
        break missingId;
      }

      id = R.id.homeVTitleLayout;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View homeVTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVTitleLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ViewHomeTitleBinding.bind receives an
      // existing view; an exception thrown inside it propagates out of this method instead of
      // reaching the error path below.
      ViewHomeTitleBinding binding_homeVTitleLayout = ViewHomeTitleBinding.bind(homeVTitleLayout);

      id = R.id.ivBottomDoiTip;
      ImageView ivBottomDoiTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDoiTip == null) {
        break missingId;
      }

      id = R.id.llAnnouncement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.rlHomeTip;
      RelativeLayout rlHomeTip = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTip == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      FontTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvNoticeClose;
      ImageView tvNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeClose == null) {
        break missingId;
      }

      // rootView is passed twice, cast to ConstraintLayout each time: once as the root and once as
      // container.
      return new FragmentHomeBinding((ConstraintLayout) rootView, container, homeRv, homeSRLayout,
          binding_homeVTitleLayout, ivBottomDoiTip, llAnnouncement, rlHomeTip, tvAnnouncement,
          tvNoticeClose);
    }
    // id names the first lookup that failed, for example R.id.rlHomeTip if both it and
    // tvNoticeClose are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
