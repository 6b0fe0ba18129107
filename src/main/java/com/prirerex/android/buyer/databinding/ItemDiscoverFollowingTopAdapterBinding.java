/*
 * Binds the top section of the discover following item: a rounded icon, a name, follow and
 * following images, supplier update text in its own LinearLayout, and two nested
 * ConstraintLayouts. The inflate methods create R.layout.item_discover_following_top_adapter and
 * pass the root to bind, which resolves all nine children by id and stops at the first missing
 * one. Several ids use underscores, such as iv_top_icon and tv_follow, while the matching fields
 * use camel case, so a field name does not match its layout id. Unlike
 * ItemDiscoverFollowingTopBinding, it has no tvTopTime view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoverFollowingTopAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTopIcon;

  @NonNull
  public final LinearLayout supplierInformationUpdateLayout;

  /**
   * Despite the tv prefix, tvFollow and tvFollowing are ImageViews, and bind looks them up with
   * that type.
   */
  @NonNull
  public final ImageView tvFollow;

  @NonNull
  public final ImageView tvFollowing;

  @NonNull
  public final FontTextView tvSupplierInformationUpdate;

  @NonNull
  public final FontTextView tvTopName;

  @NonNull
  public final FontTextView tvUpdateInfo;

  @NonNull
  public final ConstraintLayout viewSupplier;

  /**
   * A child ConstraintLayout with its own id, separate from rootView; bind requires both to exist.
   */
  @NonNull
  public final ConstraintLayout viewTopLayout;

  private ItemDiscoverFollowingTopAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTopIcon, @NonNull LinearLayout supplierInformationUpdateLayout,
      @NonNull ImageView tvFollow, @NonNull ImageView tvFollowing,
      @NonNull FontTextView tvSupplierInformationUpdate, @NonNull FontTextView tvTopName,
      @NonNull FontTextView tvUpdateInfo, @NonNull ConstraintLayout viewSupplier,
      @NonNull ConstraintLayout viewTopLayout) {
    this.rootView = rootView;
    this.ivTopIcon = ivTopIcon;
    this.supplierInformationUpdateLayout = supplierInformationUpdateLayout;
    this.tvFollow = tvFollow;
    this.tvFollowing = tvFollowing;
    this.tvSupplierInformationUpdate = tvSupplierInformationUpdate;
    this.tvTopName = tvTopName;
    this.tvUpdateInfo = tvUpdateInfo;
    this.viewSupplier = viewSupplier;
    this.viewTopLayout = viewTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverFollowingTopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverFollowingTopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding means bind always receives the item's own root, not the
    // parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_discover_following_top_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverFollowingTopAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is overwritten before each one so the error path knows
    // which view failed.
    missingId: {
      id = R.id.iv_top_icon;
      RoundedImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.supplierInformationUpdateLayout;
      LinearLayout supplierInformationUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierInformationUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      ImageView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_following;
      ImageView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvSupplierInformationUpdate;
      FontTextView tvSupplierInformationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierInformationUpdate == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      FontTextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      FontTextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.view_supplier;
      // If a view with this id exists but is not a ConstraintLayout, the assignment fails with
      // ClassCastException instead of reaching the missing-id path.
      ConstraintLayout viewSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplier == null) {
        break missingId;
      }

      id = R.id.viewTopLayout;
      ConstraintLayout viewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLayout == null) {
        break missingId;
      }

      return new ItemDiscoverFollowingTopAdapterBinding((ConstraintLayout) rootView, ivTopIcon,
          supplierInformationUpdateLayout, tvFollow, tvFollowing, tvSupplierInformationUpdate,
          tvTopName, tvUpdateInfo, viewSupplier, viewTopLayout);
    }
    // Example: a layout without tv_update_info passes the first six lookups, and that id's
    // resource name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
