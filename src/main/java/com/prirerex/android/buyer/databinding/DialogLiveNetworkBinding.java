/*
 * Binds the dialog_live_network layout, whose root is a CardView, to two typed text fields. The
 * inflate overloads create the view tree and pass its root to bind. bind finds tvCancel and then
 * tvPlay before calling the private constructor, so a binding exists only when both views are
 * present.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogLiveNetworkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvPlay;

  private DialogLiveNetworkBinding(@NonNull CardView rootView, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvPlay) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens below, so the returned root is
    // the card and not the parent.
    View root = inflater.inflate(R.layout.dialog_live_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveNetworkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.tvCancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      // Reached only when tvCancel was found, so if both views are missing the exception names
      // tvCancel.
      FontTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException even after both
      // lookups succeed.
      return new DialogLiveNetworkBinding((CardView) rootView, tvCancel, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
