/*
 * Binds the item_supplier_main_categories_list layout, a LinearLayout root with an image, a plain
 * View named itemMask and a text view, to typed fields. inflate passes the inflated root to bind.
 * bind finds the three children by ID in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierMainCategoriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemIv;

  /**
   * Typed as plain View, so any view class at this ID satisfies the lookup.
   */
  @NonNull
  public final View itemMask;

  @NonNull
  public final FontTextView itemTv;

  private ItemSupplierMainCategoriesListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemIv, @NonNull View itemMask, @NonNull FontTextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemMask = itemMask;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierMainCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierMainCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_supplier_main_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierMainCategoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemIv;
      RoundedImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemMask;
      View itemMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMask == null) {
        break missingId;
      }

      id = R.id.itemTv;
      FontTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new ItemSupplierMainCategoriesListBinding((LinearLayout) rootView, itemIv, itemMask,
          itemTv);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
