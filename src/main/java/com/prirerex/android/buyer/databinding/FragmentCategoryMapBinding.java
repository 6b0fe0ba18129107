/*
 * Holds typed references to the views of the fragment_category_map layout, so callers can reach
 * them without their own id lookups. Either inflate method builds the view tree and hands its root
 * to bind, and bind also works on a tree inflated elsewhere. bind resolves eight child ids in a
 * fixed order and constructs the holder only once every one is found, so each public field is
 * non-null for the life of the instance. The first absent id aborts binding with an exception that
 * names it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class FragmentCategoryMapBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot. bind casts it to ConstraintLayout, so
   * a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryMap;

  @NonNull
  public final RoundCornerImageView ivBoothMap;

  @NonNull
  public final RoundCornerImageView ivCategoryMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBoothMap;

  @NonNull
  public final LinearLayout llCategoryMap;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private FragmentCategoryMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoryMap, @NonNull RoundCornerImageView ivBoothMap,
      @NonNull RoundCornerImageView ivCategoryMap, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBoothMap, @NonNull LinearLayout llCategoryMap,
      @NonNull FontTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clCategoryMap = clCategoryMap;
    this.ivBoothMap = ivBoothMap;
    this.ivCategoryMap = ivCategoryMap;
    this.ivClose = ivClose;
    this.llBoothMap = llBoothMap;
    this.llCategoryMap = llCategoryMap;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root's layout attributes. Attaching happens separately below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clCategoryMap;
      // Each lookup searches under rootView only, and the checks run in declared order. If
      // ivBoothMap and tvTitle were both absent, the exception would name ivBoothMap.
      ConstraintLayout clCategoryMap = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryMap == null) {
        break missingId;
      }

      id = R.id.ivBoothMap;
      RoundCornerImageView ivBoothMap = ViewBindings.findChildViewById(rootView, id);
      if (ivBoothMap == null) {
        break missingId;
      }

      id = R.id.ivCategoryMap;
      RoundCornerImageView ivCategoryMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryMap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBoothMap;
      LinearLayout llBoothMap = ViewBindings.findChildViewById(rootView, id);
      if (llBoothMap == null) {
        break missingId;
      }

      id = R.id.llCategoryMap;
      LinearLayout llCategoryMap = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryMap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is what lets every field be declared
      // non-null.
      return new FragmentCategoryMapBinding((ConstraintLayout) rootView, clCategoryMap,
          ivBoothMap, ivCategoryMap, ivClose, llBoothMap, llCategoryMap, tvTitle, view);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing tvTitle
    // yields a message ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
