/*
 * Binds the fragment_spl1 layout, exposing one RecyclerView and two FontTextViews under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which resolves spL1RLV,
 * spTvTip and spTvTitle in that order. The binding is constructed only when all three views are
 * present.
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

public final class FragmentSpl1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView spL1RLV;

  @NonNull
  public final FontTextView spTvTip;

  @NonNull
  public final FontTextView spTvTitle;

  private FragmentSpl1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView spL1RLV,
      @NonNull FontTextView spTvTip, @NonNull FontTextView spTvTitle) {
    this.rootView = rootView;
    this.spL1RLV = spL1RLV;
    this.spTvTip = spTvTip;
    this.spTvTitle = spTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The addView below attaches
    // it on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spl1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpl1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so after any break, id refers to the view that was
    // not found.
    missingId: {
      id = R.id.spL1RLV;
      RecyclerView spL1RLV = ViewBindings.findChildViewById(rootView, id);
      if (spL1RLV == null) {
        break missingId;
      }

      id = R.id.spTvTip;
      FontTextView spTvTip = ViewBindings.findChildViewById(rootView, id);
      if (spTvTip == null) {
        break missingId;
      }

      id = R.id.spTvTitle;
      FontTextView spTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSpl1Binding((ConstraintLayout) rootView, spL1RLV, spTvTip, spTvTitle);
    }
    // Example: if spL1RLV and spTvTip resolve but spTvTitle does not, id is R.id.spTvTitle and the
    // message carries its resource name, ending in id/spTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
