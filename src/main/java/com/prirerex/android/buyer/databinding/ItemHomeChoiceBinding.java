/*
 * Binds the item_home_choice layout, a constraint root holding a rounded choice image, a coupon
 * tag image, and two text views for pieces and price. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the four children by id in declaration order and returns a
 * binding only if all are present; otherwise it throws a NullPointerException naming the first
 * absent one.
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

public final class ItemHomeChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView homeIvChoice;

  @NonNull
  public final ImageView homeIvCouponTag;

  @NonNull
  public final FontTextView homeTvChoicePieces;

  @NonNull
  public final FontTextView homeTvChoicePrice;

  private ItemHomeChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView homeIvChoice, @NonNull ImageView homeIvCouponTag,
      @NonNull FontTextView homeTvChoicePieces, @NonNull FontTextView homeTvChoicePrice) {
    this.rootView = rootView;
    this.homeIvChoice = homeIvChoice;
    this.homeIvCouponTag = homeIvCouponTag;
    this.homeTvChoicePieces = homeTvChoicePieces;
    this.homeTvChoicePrice = homeTvChoicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_choice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each null check breaks out to the error path below and skips the return,
    // while id keeps the id that failed.
    missingId: {
      id = R.id.homeIvChoice;
      RoundedImageView homeIvChoice = ViewBindings.findChildViewById(rootView, id);
      if (homeIvChoice == null) {
        break missingId;
      }

      id = R.id.homeIvCouponTag;
      ImageView homeIvCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (homeIvCouponTag == null) {
        break missingId;
      }

      id = R.id.homeTvChoicePieces;
      FontTextView homeTvChoicePieces = ViewBindings.findChildViewById(rootView, id);
      if (homeTvChoicePieces == null) {
        break missingId;
      }

      id = R.id.homeTvChoicePrice;
      FontTextView homeTvChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (homeTvChoicePrice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new ItemHomeChoiceBinding((ConstraintLayout) rootView, homeIvChoice, homeIvCouponTag,
          homeTvChoicePieces, homeTvChoicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
