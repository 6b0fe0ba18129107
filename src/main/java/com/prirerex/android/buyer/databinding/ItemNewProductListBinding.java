/*
 * Binds the item_new_product_list layout, the richest of these item holders. Inflate builds the
 * tree from the layout resource, and bind resolves eight child views by id. They are a rounded
 * picture, a plain video image view, a ProductTagView, and five font text views. Each found view
 * goes into a final public field beside the ConstraintLayout root. The lookups run one after
 * another in declaration order. The first id that resolves to null ends the block, and its name is
 * reported in a NullPointerException, so no partly filled binding is ever created. getRoot hands
 * the root to whatever list or container shows the item.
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
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView newProductItemIvPic;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final ImageView newProductItemIvVideo;

  @NonNull
  public final ProductTagView newProductItemProductTagView;

  @NonNull
  public final FontTextView newProductItemTvLaunched;

  @NonNull
  public final FontTextView newProductItemTvMoq;

  @NonNull
  public final FontTextView newProductItemTvMoqUnit;

  @NonNull
  public final FontTextView newProductItemTvName;

  @NonNull
  public final FontTextView newProductItemTvPrice;

  private ItemNewProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView newProductItemIvPic, @NonNull ImageView newProductItemIvVideo,
      @NonNull ProductTagView newProductItemProductTagView,
      @NonNull FontTextView newProductItemTvLaunched, @NonNull FontTextView newProductItemTvMoq,
      @NonNull FontTextView newProductItemTvMoqUnit, @NonNull FontTextView newProductItemTvName,
      @NonNull FontTextView newProductItemTvPrice) {
    this.rootView = rootView;
    this.newProductItemIvPic = newProductItemIvPic;
    this.newProductItemIvVideo = newProductItemIvVideo;
    this.newProductItemProductTagView = newProductItemProductTagView;
    this.newProductItemTvLaunched = newProductItemTvLaunched;
    this.newProductItemTvMoq = newProductItemTvMoq;
    this.newProductItemTvMoqUnit = newProductItemTvMoqUnit;
    this.newProductItemTvName = newProductItemTvName;
    this.newProductItemTvPrice = newProductItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, because the inflater would
    // otherwise return the parent and bind would search the wrong view. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_new_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id first, so that a break leaves behind the id that failed.
      id = R.id.newProductItemIvPic;
      RoundedImageView newProductItemIvPic = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemIvPic == null) {
        break missingId;
      }

      id = R.id.newProductItemIvVideo;
      ImageView newProductItemIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemIvVideo == null) {
        break missingId;
      }

      id = R.id.newProductItemProductTagView;
      // The view under this id must be a ProductTagView, or the assignment throws
      // ClassCastException. Being present but of another class is not reported as missing.
      ProductTagView newProductItemProductTagView = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemProductTagView == null) {
        break missingId;
      }

      id = R.id.newProductItemTvLaunched;
      FontTextView newProductItemTvLaunched = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemTvLaunched == null) {
        break missingId;
      }

      id = R.id.newProductItemTvMoq;
      FontTextView newProductItemTvMoq = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemTvMoq == null) {
        break missingId;
      }

      id = R.id.newProductItemTvMoqUnit;
      FontTextView newProductItemTvMoqUnit = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemTvMoqUnit == null) {
        break missingId;
      }

      id = R.id.newProductItemTvName;
      FontTextView newProductItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemTvName == null) {
        break missingId;
      }

      id = R.id.newProductItemTvPrice;
      FontTextView newProductItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (newProductItemTvPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views. The cast requires a
      // ConstraintLayout root.
      return new ItemNewProductListBinding((ConstraintLayout) rootView, newProductItemIvPic,
          newProductItemIvVideo, newProductItemProductTagView, newProductItemTvLaunched,
          newProductItemTvMoq, newProductItemTvMoqUnit, newProductItemTvName, newProductItemTvPrice);
    }
    // Turns the failing numeric id into its resource name. A missing price view, checked last,
    // gives a message ending in "id/newProductItemTvPrice". That message appears only after the
    // seven earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
