/*
 * Connects the item_ac_area_list layout to seven typed child views under a ConstraintLayout root.
 * inflate produces the tree and forwards its root to bind. bind resolves each view by id in field
 * order, stopping at the first absent id to throw a NullPointerException that names it. A complete
 * set goes through the private constructor into final fields. Three fields use custom or library
 * view classes, RoundedImageView and ProductTagView among them, so the views at those ids must be
 * of those classes or subclasses.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAcAreaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the assignment in bind throws ClassCastException if the view at
   * this id is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView acItemIvPic;

  @NonNull
  public final ImageView acItemIvVideo;

  /**
   * Typed as ProductTagView, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final ProductTagView acItemProductTagView;

  @NonNull
  public final FontTextView acItemTvMoq;

  @NonNull
  public final FontTextView acItemTvMoqUnit;

  @NonNull
  public final FontTextView acItemTvName;

  @NonNull
  public final FontTextView acItemTvPrice;

  /**
   * Only bind reaches this, after all seven lookups succeeded, so each field refers to a live view
   * of the stated type.
   */
  private ItemAcAreaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView acItemIvPic, @NonNull ImageView acItemIvVideo,
      @NonNull ProductTagView acItemProductTagView, @NonNull FontTextView acItemTvMoq,
      @NonNull FontTextView acItemTvMoqUnit, @NonNull FontTextView acItemTvName,
      @NonNull FontTextView acItemTvPrice) {
    this.rootView = rootView;
    this.acItemIvPic = acItemIvPic;
    this.acItemIvVideo = acItemIvVideo;
    this.acItemProductTagView = acItemProductTagView;
    this.acItemTvMoq = acItemTvMoq;
    this.acItemTvMoqUnit = acItemTvMoqUnit;
    this.acItemTvName = acItemTvName;
    this.acItemTvPrice = acItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachment is refused here. The root
    // is added by hand afterwards, so attachToParent set to true requires a non-null parent.
    // Either way, bind sees the layout's root.
    View root = inflater.inflate(R.layout.item_ac_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcAreaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id, so a break leaves id at the failing view. Order matters
    // for the report: with acItemIvVideo and acItemTvPrice both missing, only acItemIvVideo is
    // named.
    missingId: {
      id = R.id.acItemIvPic;
      RoundedImageView acItemIvPic = ViewBindings.findChildViewById(rootView, id);
      if (acItemIvPic == null) {
        break missingId;
      }

      id = R.id.acItemIvVideo;
      ImageView acItemIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (acItemIvVideo == null) {
        break missingId;
      }

      id = R.id.acItemProductTagView;
      ProductTagView acItemProductTagView = ViewBindings.findChildViewById(rootView, id);
      if (acItemProductTagView == null) {
        break missingId;
      }

      id = R.id.acItemTvMoq;
      FontTextView acItemTvMoq = ViewBindings.findChildViewById(rootView, id);
      if (acItemTvMoq == null) {
        break missingId;
      }

      id = R.id.acItemTvMoqUnit;
      FontTextView acItemTvMoqUnit = ViewBindings.findChildViewById(rootView, id);
      if (acItemTvMoqUnit == null) {
        break missingId;
      }

      id = R.id.acItemTvName;
      FontTextView acItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (acItemTvName == null) {
        break missingId;
      }

      id = R.id.acItemTvPrice;
      FontTextView acItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (acItemTvPrice == null) {
        break missingId;
      }

      // All seven views were found; the root is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemAcAreaListBinding((ConstraintLayout) rootView, acItemIvPic, acItemIvVideo,
          acItemProductTagView, acItemTvMoq, acItemTvMoqUnit, acItemTvName, acItemTvPrice);
    }
    // Resolves the id to its package:type/entry name, so a missing acItemTvMoqUnit produces
    // "Missing required view with ID: <package>:id/acItemTvMoqUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
