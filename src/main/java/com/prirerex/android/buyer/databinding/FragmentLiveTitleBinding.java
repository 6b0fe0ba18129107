/*
 * Binds the fragment_live_title layout to ten typed child views plus its ConstraintLayout root.
 * inflate builds the tree and delegates to bind, which checks each id in a fixed sequence. bind
 * constructs the binding only when no lookup came back null. A missing view stops binding at once
 * with a NullPointerException naming its resource, so every public field of a returned binding is
 * set.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.LiveStateView;

public final class FragmentLiveTitleBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivMinimizeLive;

  @NonNull
  public final LinearLayout liveDescLayout;

  @NonNull
  public final LiveStateView liveStateView;

  /**
   * Declared as a plain View, so the layout may place any view class under this id.
   */
  @NonNull
  public final View titleBgView;

  /**
   * Found among the root's descendants, so this is a separate ConstraintLayout from rootView even
   * though the types match.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so bind is the single place instances are made, and it passes only views it has
   * already found.
   */
  private FragmentLiveTitleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivLiveClose, @NonNull ImageView ivLiveShare,
      @NonNull ImageView ivMinimizeLive, @NonNull LinearLayout liveDescLayout,
      @NonNull LiveStateView liveStateView, @NonNull View titleBgView,
      @NonNull ConstraintLayout titleLayout, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivLiveClose = ivLiveClose;
    this.ivLiveShare = ivLiveShare;
    this.ivMinimizeLive = ivMinimizeLive;
    this.liveDescLayout = liveDescLayout;
    this.liveStateView = liveStateView;
    this.titleBgView = titleBgView;
    this.titleLayout = titleLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView is called separately
    // afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTitleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks on null. After the block, id therefore names the
    // earliest missing view in this order.
    missingId: {
      id = R.id.cardview;
      // findChildViewById casts its result to the declared type, so a different view class under
      // this id throws ClassCastException rather than taking the missing-view path.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ivLiveClose;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.ivLiveShare;
      ImageView ivLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.ivMinimizeLive;
      ImageView ivMinimizeLive = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimizeLive == null) {
        break missingId;
      }

      id = R.id.liveDescLayout;
      LinearLayout liveDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDescLayout == null) {
        break missingId;
      }

      id = R.id.liveStateView;
      // The lookup only checks that a view with this id exists and has the declared type.
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.titleBgView;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Several arguments share a type (ImageView,
      // FontTextView), so their order must match the constructor exactly.
      return new FragmentLiveTitleBinding((ConstraintLayout) rootView, cardview, ivLiveClose,
          ivLiveShare, ivMinimizeLive, liveDescLayout, liveStateView, titleBgView, titleLayout,
          tvDesc, tvTitle);
    }
    // For example, a missing tvDesc means nine lookups passed and id holds R.id.tvDesc when the
    // exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
