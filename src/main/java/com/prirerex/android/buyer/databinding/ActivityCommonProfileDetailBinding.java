/*
 * Binds the views of the activity_common_profile_detail layout to typed, non-null fields.
 * Inflation goes through the two inflate overloads, which always end in bind. bind resolves a
 * TypeSelectView, two RecyclerViews and a FontTextView by id in a fixed order, then calls the
 * private constructor. The first missing id stops the process with a NullPointerException naming
 * that id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.TypeSelectView;

public final class ActivityCommonProfileDetailBinding implements ViewBinding {
  /**
   * Top-level view kept for getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeSelectView csvType;

  /**
   * rvImage and rvInfo share a type, so they are told apart only by their ids, R.id.rvImage and
   * R.id.rvInfo.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final FontTextView tvCurrentCount;

  /**
   * Private constructor; bind reaches it only after all four lookups have returned non-null.
   */
  private ActivityCommonProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeSelectView csvType, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvInfo,
      @NonNull FontTextView tvCurrentCount) {
    this.rootView = rootView;
    this.csvType = csvType;
    this.rvImage = rvImage;
    this.rvInfo = rvInfo;
    this.tvCurrentCount = tvCurrentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; the
    // optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_common_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.csvType;
      // A null result here breaks out before rvImage and the other views are looked up.
      TypeSelectView csvType = ViewBindings.findChildViewById(rootView, id);
      if (csvType == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvCurrentCount;
      FontTextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new ActivityCommonProfileDetailBinding((ConstraintLayout) rootView, csvType, rvImage,
          rvInfo, tvCurrentCount);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
