/*
 * Collects five child views of the item_sourcing_preference layout under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds spL1IvPic,
 * spL1IvPicBg, spL1IvRight, spL1SelectedL2Count and spL1TvName in that order and builds the
 * binding only when every one is present. Fields are final and non-null once built, so the same
 * views are returned for the binding's whole life.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSourcingPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spL1IvPic;

  @NonNull
  public final RoundedImageView spL1IvPicBg;

  @NonNull
  public final ImageView spL1IvRight;

  @NonNull
  public final FontTextView spL1SelectedL2Count;

  @NonNull
  public final FontTextView spL1TvName;

  /**
   * The two FontTextView parameters share a type, so swapping spL1SelectedL2Count and spL1TvName
   * in the call from bind would compile yet bind each field to the other view.
   */
  private ItemSourcingPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spL1IvPic, @NonNull RoundedImageView spL1IvPicBg,
      @NonNull ImageView spL1IvRight, @NonNull FontTextView spL1SelectedL2Count,
      @NonNull FontTextView spL1TvName) {
    this.rootView = rootView;
    this.spL1IvPic = spL1IvPic;
    this.spL1IvPicBg = spL1IvPicBg;
    this.spL1IvRight = spL1IvRight;
    this.spL1SelectedL2Count = spL1SelectedL2Count;
    this.spL1TvName = spL1TvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no parent layout params at inflation and is left unattached.
   */
  @NonNull
  public static ItemSourcingPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourcingPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sourcing_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourcingPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so the first failure is the one reported. If spL1IvPicBg
      // is missing, for example, id holds R.id.spL1IvPicBg and the remaining three lookups are
      // skipped.
      id = R.id.spL1IvPic;
      ImageView spL1IvPic = ViewBindings.findChildViewById(rootView, id);
      if (spL1IvPic == null) {
        break missingId;
      }

      id = R.id.spL1IvPicBg;
      RoundedImageView spL1IvPicBg = ViewBindings.findChildViewById(rootView, id);
      if (spL1IvPicBg == null) {
        break missingId;
      }

      id = R.id.spL1IvRight;
      ImageView spL1IvRight = ViewBindings.findChildViewById(rootView, id);
      if (spL1IvRight == null) {
        break missingId;
      }

      id = R.id.spL1SelectedL2Count;
      FontTextView spL1SelectedL2Count = ViewBindings.findChildViewById(rootView, id);
      if (spL1SelectedL2Count == null) {
        break missingId;
      }

      id = R.id.spL1TvName;
      FontTextView spL1TvName = ViewBindings.findChildViewById(rootView, id);
      if (spL1TvName == null) {
        break missingId;
      }

      return new ItemSourcingPreferenceBinding((ConstraintLayout) rootView, spL1IvPic, spL1IvPicBg,
          spL1IvRight, spL1SelectedL2Count, spL1TvName);
    }
    // getResourceName gives the package:type/entry name for the stored id, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
