/*
 * Wraps the item_discover_product_info layout, whose root is a ConstraintLayout, so callers get
 * its icon and four text views as fields. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and throws on the first one absent. The root is exposed twice,
 * as getRoot() and as productInfo, and both refer to the same object.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoverProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProductIcon;

  @NonNull
  public final ConstraintLayout productInfo;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductMoqUnit;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPrice;

  /**
   * The constructor is private, so bind is the only way to build this binding, and it calls the
   * constructor only after every lookup has returned a view.
   */
  private ItemDiscoverProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProductIcon, @NonNull ConstraintLayout productInfo,
      @NonNull FontTextView tvProductMoq, @NonNull FontTextView tvProductMoqUnit,
      @NonNull FontTextView tvProductName, @NonNull FontTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.productInfo = productInfo;
    this.tvProductMoq = tvProductMoq;
    this.tvProductMoqUnit = tvProductMoqUnit;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build params for until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is done by
    // hand below. That way the returned view is always the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.item_discover_product_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverProductInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out with id still naming
    // that view, so later lookups are skipped. For example, if tv_product_moq is absent, the icon
    // is found and id is left at R.id.tv_product_moq for the message.
    missingId: {
      id = R.id.iv_product_icon;
      RoundedImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      // No lookup is done here, because productInfo is the root itself, so it can never be
      // missing. The cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout productInfo = (ConstraintLayout) rootView;

      id = R.id.tv_product_moq;
      FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq == null) {
        break missingId;
      }

      id = R.id.tv_product_moq_unit;
      FontTextView tvProductMoqUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoqUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemDiscoverProductInfoBinding((ConstraintLayout) rootView, ivProductIcon,
          productInfo, tvProductMoq, tvProductMoqUnit, tvProductName, tvProductPrice);
    }
    // This line is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
