/*
 * Binds the e-magazine discover item, whose CardView root holds an image, name and title text, and
 * a background view. The inflate methods only create R.layout.item_discover_emagazine_layout and
 * pass its root to bind. bind finds the four children by id one after another and fails with a
 * NullPointerException naming the first absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemDiscoverEmagazineLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView magazineIv;

  @NonNull
  public final FontTextView magazineNameTv;

  @NonNull
  public final FontTextView magazineTitleTv;

  /**
   * Declared as plain View, so a widget of any type carrying the topBgView id satisfies bind.
   */
  @NonNull
  public final View topBgView;

  private ItemDiscoverEmagazineLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView magazineIv, @NonNull FontTextView magazineNameTv,
      @NonNull FontTextView magazineTitleTv, @NonNull View topBgView) {
    this.rootView = rootView;
    this.magazineIv = magazineIv;
    this.magazineNameTv = magazineNameTv;
    this.magazineTitleTv = magazineTitleTv;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverEmagazineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverEmagazineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_emagazine_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverEmagazineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.magazineIv;
      ImageView magazineIv = ViewBindings.findChildViewById(rootView, id);
      if (magazineIv == null) {
        break missingId;
      }

      id = R.id.magazineNameTv;
      FontTextView magazineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (magazineNameTv == null) {
        break missingId;
      }

      id = R.id.magazineTitleTv;
      FontTextView magazineTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (magazineTitleTv == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // bind requires the passed view to be a CardView; any other root type throws
      // ClassCastException at this cast.
      return new ItemDiscoverEmagazineLayoutBinding((CardView) rootView, magazineIv,
          magazineNameTv, magazineTitleTv, topBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
