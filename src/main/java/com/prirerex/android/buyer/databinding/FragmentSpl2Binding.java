/*
 * Binds the fragment_spl2 layout, exposing four views under a ConstraintLayout root: two
 * FontTextViews, spL2Done and spTvTip, a RecyclerView and a title text view. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves spL2Done, spL2RLV, spTvTip and
 * spTvTitle in that order. bind returns a binding only when every view exists and otherwise
 * throws, naming the first absent one.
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

public final class FragmentSpl2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView spL2Done;

  @NonNull
  public final RecyclerView spL2RLV;

  @NonNull
  public final FontTextView spTvTip;

  @NonNull
  public final FontTextView spTvTitle;

  private FragmentSpl2Binding(@NonNull ConstraintLayout rootView, @NonNull FontTextView spL2Done,
      @NonNull RecyclerView spL2RLV, @NonNull FontTextView spTvTip,
      @NonNull FontTextView spTvTitle) {
    this.rootView = rootView;
    this.spL2Done = spL2Done;
    this.spL2RLV = spL2RLV;
    this.spTvTip = spTvTip;
    this.spTvTitle = spTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching is done by the addView below, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spl2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpl2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups assign id one after another, so the break leaves id on the first view that is
    // missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.spL2Done;
      FontTextView spL2Done = ViewBindings.findChildViewById(rootView, id);
      if (spL2Done == null) {
        break missingId;
      }

      id = R.id.spL2RLV;
      RecyclerView spL2RLV = ViewBindings.findChildViewById(rootView, id);
      if (spL2RLV == null) {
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

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSpl2Binding((ConstraintLayout) rootView, spL2Done, spL2RLV, spTvTip,
          spTvTitle);
    }
    // Example: if spL2Done is found but spL2RLV is not, the block exits at the second check with
    // id set to R.id.spL2RLV. The exception message then names spL2RLV, and spTvTip and spTvTitle
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
