/*
 * Binds eight required children of R.layout.activity_product_detail2 to final fields over a
 * ConstraintLayout root. Among them are three FrameLayouts, a TabLayoutNestedScrollView, an
 * XLoadingView and a LinearLayout. The inflate overloads create the view tree and pass its root to
 * bind, and bind can also wrap a root inflated elsewhere. Lookups run in a fixed order inside a
 * labeled block; the first id that yields no view ends the block with a NullPointerException
 * carrying that id's resource name. None of these children is bound as an included layout, so no
 * nested binding objects are built.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.TabLayoutNestedScrollView;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;

public final class ActivityProductDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout productDetailBottomRoot;

  @NonNull
  public final ImageView productDetailIvDefaultPage;

  @NonNull
  public final FrameLayout productDetailPhotoRoot;

  /**
   * Kept with its own library view type, so callers can use that class's API without casting.
   */
  @NonNull
  public final TabLayoutNestedScrollView productDetailRoot;

  @NonNull
  public final View productDetailTitleMoreViewBg;

  @NonNull
  public final FrameLayout productDetailTitleRoot;

  @NonNull
  public final XLoadingView productDetailXLV;

  @NonNull
  public final LinearLayout productRootContent;

  /**
   * Only bind calls this, and only after checking each argument for null.
   */
  private ActivityProductDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout productDetailBottomRoot,
      @NonNull ImageView productDetailIvDefaultPage,
      @NonNull FrameLayout productDetailPhotoRoot,
      @NonNull TabLayoutNestedScrollView productDetailRoot,
      @NonNull View productDetailTitleMoreViewBg,
      @NonNull FrameLayout productDetailTitleRoot, @NonNull XLoadingView productDetailXLV,
      @NonNull LinearLayout productRootContent) {
    this.rootView = rootView;
    this.productDetailBottomRoot = productDetailBottomRoot;
    this.productDetailIvDefaultPage = productDetailIvDefaultPage;
    this.productDetailPhotoRoot = productDetailPhotoRoot;
    this.productDetailRoot = productDetailRoot;
    this.productDetailTitleMoreViewBg = productDetailTitleMoreViewBg;
    this.productDetailTitleRoot = productDetailTitleRoot;
    this.productDetailXLV = productDetailXLV;
    this.productRootContent = productRootContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_product_detail2, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetail2Binding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a break, so it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.productDetailBottomRoot;
      FrameLayout productDetailBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBottomRoot == null) {
        break missingId;
      }

      id = R.id.productDetailIvDefaultPage;
      ImageView productDetailIvDefaultPage = ViewBindings.findChildViewById(rootView, id);
      if (productDetailIvDefaultPage == null) {
        break missingId;
      }

      id = R.id.productDetailPhotoRoot;
      FrameLayout productDetailPhotoRoot = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPhotoRoot == null) {
        break missingId;
      }

      id = R.id.productDetailRoot;
      // A view with this id that is not a TabLayoutNestedScrollView fails with ClassCastException
      // at this assignment, not with the missing-view message.
      TabLayoutNestedScrollView productDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRoot == null) {
        break missingId;
      }

      id = R.id.productDetailTitleMoreViewBg;
      View productDetailTitleMoreViewBg = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTitleMoreViewBg == null) {
        break missingId;
      }

      id = R.id.productDetailTitleRoot;
      FrameLayout productDetailTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTitleRoot == null) {
        break missingId;
      }

      id = R.id.productDetailXLV;
      XLoadingView productDetailXLV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailXLV == null) {
        break missingId;
      }

      id = R.id.productRootContent;
      LinearLayout productRootContent = ViewBindings.findChildViewById(rootView, id);
      if (productRootContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; casting the root throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityProductDetail2Binding((ConstraintLayout) rootView,
          productDetailBottomRoot, productDetailIvDefaultPage, productDetailPhotoRoot,
          productDetailRoot, productDetailTitleMoreViewBg, productDetailTitleRoot,
          productDetailXLV, productRootContent);
    }
    // Example: if the layout lacks productDetailXLV, the six earlier lookups pass and id holds
    // R.id.productDetailXLV. This line yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
