/*
 * Binds the fragment_profile_select_dialog layout, rooted in a RelativeLayout, to eight typed
 * fields. inflate builds the view tree and does not attach it unless asked, then bind looks up
 * each required child and passes them all to the private constructor. If any child is missing,
 * bind throws with that child's resource name, so a binding with null fields is never returned.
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

public final class FragmentProfileSelectDialogBinding implements ViewBinding {
  /**
   * The root as given to bind, typed RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentProfileSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull LinearLayout titleLayout, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: layout_* attributes on the root are not turned into
    // LayoutParams, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root get LayoutParams from it yet
    // still be the returned view; attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_profile_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id always names the view being looked up, so after a break it names the missing one; with
      // confirmLayout, contentLayout and ivClose found but rvContent absent, the message uses the
      // name of R.id.rvContent.
      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Reached only when all eight lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new FragmentProfileSelectDialogBinding((RelativeLayout) rootView, confirmLayout,
          contentLayout, ivClose, rvContent, titleLayout, tvConfirm, tvDesc, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources;
    // otherwise its full name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
