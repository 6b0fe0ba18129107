/*
 * Binds the fragment_product_photo layout. Its root itself fills the constraintLayout field, and
 * its three other children are looked up by id. inflate builds the tree and defers to bind, which
 * throws on the first missing child instead of returning a partial binding.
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
import com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPager;

public final class FragmentProductPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes made through either
   * one affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView picIvClose;

  @NonNull
  public final LoopRecyclerViewPager picRv;

  @NonNull
  public final FontTextView picTvCount;

  private FragmentProductPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picIvClose,
      @NonNull LoopRecyclerViewPager picRv, @NonNull FontTextView picTvCount) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.picIvClose = picIvClose;
    this.picRv = picRv;
    this.picTvCount = picTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.fragment_product_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before a missing id could be reported; this field needs no id lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.picIvClose;
      ImageView picIvClose = ViewBindings.findChildViewById(rootView, id);
      if (picIvClose == null) {
        break missingId;
      }

      id = R.id.picRv;
      LoopRecyclerViewPager picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.picTvCount;
      FontTextView picTvCount = ViewBindings.findChildViewById(rootView, id);
      if (picTvCount == null) {
        break missingId;
      }

      // The first and second arguments are the same root, cast once more here; they end up as
      // rootView and constraintLayout.
      return new FragmentProductPhotoBinding((ConstraintLayout) rootView, constraintLayout,
          picIvClose, picRv, picTvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
