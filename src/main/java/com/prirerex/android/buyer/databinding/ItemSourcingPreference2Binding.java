/*
 * Gives typed access to the three child views of the item_sourcing_preference2 layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up spL2IvPic, spL2IvRight and spL2TvName in that order and constructs the binding only
 * when all three exist.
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

public final class ItemSourcingPreference2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView spL2IvPic;

  @NonNull
  public final ImageView spL2IvRight;

  @NonNull
  public final FontTextView spL2TvName;

  /**
   * Only stores its arguments; bind is the only caller shown, since the constructor is private.
   */
  private ItemSourcingPreference2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView spL2IvPic, @NonNull ImageView spL2IvRight,
      @NonNull FontTextView spL2TvName) {
    this.rootView = rootView;
    this.spL2IvPic = spL2IvPic;
    this.spL2IvRight = spL2IvRight;
    this.spL2TvName = spL2TvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourcingPreference2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourcingPreference2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent. When attachToParent
    // is true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sourcing_preference2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourcingPreference2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.spL2IvPic;
      // The lookup casts to RoundedImageView, so a view with this id but of another class throws
      // ClassCastException instead of producing the missing-id message.
      RoundedImageView spL2IvPic = ViewBindings.findChildViewById(rootView, id);
      if (spL2IvPic == null) {
        break missingId;
      }

      id = R.id.spL2IvRight;
      ImageView spL2IvRight = ViewBindings.findChildViewById(rootView, id);
      if (spL2IvRight == null) {
        break missingId;
      }

      id = R.id.spL2TvName;
      FontTextView spL2TvName = ViewBindings.findChildViewById(rootView, id);
      if (spL2TvName == null) {
        break missingId;
      }

      return new ItemSourcingPreference2Binding((ConstraintLayout) rootView, spL2IvPic, spL2IvRight,
          spL2TvName);
    }
    // Runs only after a break, turning the stored integer id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
