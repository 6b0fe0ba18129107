/*
 * Holds direct references to the views of the content-management layout. It builds them either by
 * inflating R.layout.activity_content_management or by looking up each expected child id under an
 * existing root. Both inflate overloads route through bind, which resolves all fifteen child views
 * in a fixed order and fails fast with the resource name of the first one missing. It keeps no
 * observers or bound state, and its root is a ConstraintLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.calllib.view.TextAvatarImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityContentManagementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), so it cannot be reassigned and is always the view
   * bind() was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final FontTextView editPreferenceTv;

  @NonNull
  public final TextAvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView unitedStatesTv;

  @NonNull
  public final LinearLayout userContentLayout;

  @NonNull
  public final FontTextView userNameTv;

  @NonNull
  public final ConstraintLayout userProfileLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind() is the only way to get an instance, and every argument has already been
   * found non-null by then.
   */
  private ActivityContentManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout clView,
      @NonNull CoordinatorLayout contentLayout, @NonNull FontTextView editPreferenceTv,
      @NonNull TextAvatarImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivContentBg, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout titleBarLayout, @NonNull FontTextView tvTitle,
      @NonNull FontTextView unitedStatesTv, @NonNull LinearLayout userContentLayout,
      @NonNull FontTextView userNameTv, @NonNull ConstraintLayout userProfileLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clView = clView;
    this.contentLayout = contentLayout;
    this.editPreferenceTv = editPreferenceTv;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivContentBg = ivContentBg;
    this.tablayout = tablayout;
    this.titleBarLayout = titleBarLayout;
    this.tvTitle = tvTitle;
    this.unitedStatesTv = unitedStatesTv;
    this.userContentLayout = userContentLayout;
    this.userNameTv = userNameTv;
    this.userProfileLayout = userProfileLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and attachToParent false: the root is inflated without container
   * layout parameters and left detached.
   */
  @NonNull
  public static ActivityContentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so this returns the layout's own root rather
    // than parent, and the root is added afterwards. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_content_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the child lookups run on the same inflated tree either
    // way.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. rootView must be a ConstraintLayout, or the cast
   * at construction throws ClassCastException once all children have been found.
   */
  @NonNull
  public static ActivityContentManagementBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The return inside the block is the only success exit, so reaching the code after the block
    // always means one lookup came back null.
    missingId: {
      id = R.id.appbarLayout;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null rather than throwing when nothing matches.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clView;
      LinearLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editPreferenceTv;
      FontTextView editPreferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (editPreferenceTv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      TextAvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContentBg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unitedStatesTv;
      FontTextView unitedStatesTv = ViewBindings.findChildViewById(rootView, id);
      if (unitedStatesTv == null) {
        break missingId;
      }

      id = R.id.userContentLayout;
      LinearLayout userContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContentLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      FontTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userProfileLayout;
      ConstraintLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four are FontTextView, and
      // LinearLayout and ImageView appear twice each, so a swap would compile and bind the wrong
      // view.
      return new ActivityContentManagementBinding((ConstraintLayout) rootView, appbarLayout, clView,
          contentLayout, editPreferenceTv, ivAvatar, ivBack, ivContentBg, tablayout, titleBarLayout,
          tvTitle, unitedStatesTv, userContentLayout, userNameTv, userProfileLayout, viewPager2);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form, for
    // example ending in id/tablayout when the TabLayout lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers get the absent view's name up front instead of
    // a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
