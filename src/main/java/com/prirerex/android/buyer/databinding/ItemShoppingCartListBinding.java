/*
 * Wraps the item_shopping_cart_list layout, whose ConstraintLayout root holds ten required
 * children: images, text views, a CheckedTextView, a FrameLayout, a nested RecyclerView, a
 * constraint Group and a plain View. The inflate overloads inflate the layout, optionally attach
 * it, and then call bind. Bind resolves the children one at a time in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names it. A successful bind passes
 * all ten children to the private constructor and returns them with the root as final fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemShoppingCartClickViewMore;

  @NonNull
  public final ImageView itemShoppingCartIvCouponFlag;

  @NonNull
  public final ImageView itemShoppingCartIvSupplierArr;

  /**
   * This binding only exposes the nested list; any adapter or layout manager it needs must be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView itemShoppingCartRlv;

  @NonNull
  public final FrameLayout itemShoppingCartSupplierFlCheck;

  /**
   * CheckedTextView keeps its checked state through setChecked and isChecked; nothing here
   * connects it to the FrameLayout or to clicks.
   */
  @NonNull
  public final CheckedTextView itemShoppingCartSupplierTvCheck;

  @NonNull
  public final FontTextView itemShoppingCartTvSupplierCompany;

  @NonNull
  public final FontTextView itemShoppingCartViewMore;

  /**
   * A ConstraintLayout Group refers to other views by id, and setting its visibility applies to
   * those views. Its own lookup succeeds as long as the Group exists, whatever it refers to.
   */
  @NonNull
  public final Group itemShoppingCartViewMoreGroup;

  @NonNull
  public final ImageView itemShoppingCartViewMoreIcon;

  private ItemShoppingCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemShoppingCartClickViewMore,
      @NonNull ImageView itemShoppingCartIvCouponFlag,
      @NonNull ImageView itemShoppingCartIvSupplierArr,
      @NonNull RecyclerView itemShoppingCartRlv,
      @NonNull FrameLayout itemShoppingCartSupplierFlCheck,
      @NonNull CheckedTextView itemShoppingCartSupplierTvCheck,
      @NonNull FontTextView itemShoppingCartTvSupplierCompany,
      @NonNull FontTextView itemShoppingCartViewMore, @NonNull Group itemShoppingCartViewMoreGroup,
      @NonNull ImageView itemShoppingCartViewMoreIcon) {
    this.rootView = rootView;
    this.itemShoppingCartClickViewMore = itemShoppingCartClickViewMore;
    this.itemShoppingCartIvCouponFlag = itemShoppingCartIvCouponFlag;
    this.itemShoppingCartIvSupplierArr = itemShoppingCartIvSupplierArr;
    this.itemShoppingCartRlv = itemShoppingCartRlv;
    this.itemShoppingCartSupplierFlCheck = itemShoppingCartSupplierFlCheck;
    this.itemShoppingCartSupplierTvCheck = itemShoppingCartSupplierTvCheck;
    this.itemShoppingCartTvSupplierCompany = itemShoppingCartTvSupplierCompany;
    this.itemShoppingCartViewMore = itemShoppingCartViewMore;
    this.itemShoppingCartViewMoreGroup = itemShoppingCartViewMoreGroup;
    this.itemShoppingCartViewMoreIcon = itemShoppingCartViewMoreIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and no parent-based layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent leads to addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemShoppingCartClickViewMore;
      // The ten lookups run in the same order as the fields are declared, so the first absent id
      // in that order is the one reported. For example, if both the coupon flag and the more icon
      // are missing, the error names itemShoppingCartIvCouponFlag.
      View itemShoppingCartClickViewMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartClickViewMore == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartIvCouponFlag;
      // The result takes the declared type; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView itemShoppingCartIvCouponFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartIvCouponFlag == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartIvSupplierArr;
      ImageView itemShoppingCartIvSupplierArr = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartIvSupplierArr == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartRlv;
      // The lookup searches below the root, so the list is found even if it sits inside another
      // container rather than directly under the root.
      RecyclerView itemShoppingCartRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartRlv == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartSupplierFlCheck;
      FrameLayout itemShoppingCartSupplierFlCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartSupplierFlCheck == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartSupplierTvCheck;
      CheckedTextView itemShoppingCartSupplierTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartSupplierTvCheck == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartTvSupplierCompany;
      FontTextView itemShoppingCartTvSupplierCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTvSupplierCompany == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartViewMore;
      FontTextView itemShoppingCartViewMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartViewMore == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartViewMoreGroup;
      // A Group is a real child view of the ConstraintLayout, so it is found like the others and
      // can be reported as missing.
      Group itemShoppingCartViewMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartViewMoreGroup == null) {
        break missingId;
      }

      id = R.id.itemShoppingCartViewMoreIcon;
      ImageView itemShoppingCartViewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartViewMoreIcon == null) {
        break missingId;
      }

      // The cast of the root runs only after all ten children are found, so a root of the wrong
      // type fails last, with ClassCastException.
      return new ItemShoppingCartListBinding((ConstraintLayout) rootView,
          itemShoppingCartClickViewMore, itemShoppingCartIvCouponFlag, itemShoppingCartIvSupplierArr,
          itemShoppingCartRlv, itemShoppingCartSupplierFlCheck, itemShoppingCartSupplierTvCheck,
          itemShoppingCartTvSupplierCompany, itemShoppingCartViewMore, itemShoppingCartViewMoreGroup,
          itemShoppingCartViewMoreIcon);
    }
    // Only a break reaches this line, so id names the lookup that returned null; getResourceName
    // gives its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
