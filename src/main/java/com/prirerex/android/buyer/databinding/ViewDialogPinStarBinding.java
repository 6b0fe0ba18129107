/*
 * Gives typed access to the cancel, pin and star text views of the view_dialog_pin_star layout,
 * whose root is a LinearLayout. Callers either inflate through one of the inflate overloads or
 * pass an existing view to bind. Every path ends in bind, which checks the three children in order
 * and fails fast on the first absent one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewDialogPinStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvPin;

  @NonNull
  public final FontTextView dialogTvStar;

  /**
   * Only bind calls this, after confirming all three views exist, so the fields it sets are never
   * null.
   */
  private ViewDialogPinStarBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull FontTextView dialogTvPin,
      @NonNull FontTextView dialogTvStar) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvPin = dialogTvPin;
    this.dialogTvStar = dialogTvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogPinStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogPinStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches itself; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_pin_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogPinStarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvPin;
      FontTextView dialogTvPin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPin == null) {
        break missingId;
      }

      id = R.id.dialogTvStar;
      FontTextView dialogTvStar = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvStar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewDialogPinStarBinding((LinearLayout) rootView, dialogTvCancel, dialogTvPin,
          dialogTvStar);
    }
    // Names whichever id the block broke on, for example dialogTvPin when only dialogTvCancel was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
