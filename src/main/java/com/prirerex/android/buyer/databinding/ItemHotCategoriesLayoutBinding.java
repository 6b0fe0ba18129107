/*
 * Binds the item_hot_categories_layout layout's three rounded product images and its name text to
 * fields, giving callers direct typed access after one inflate. inflate creates the view tree and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. Lookups run in the order the
 * fields are declared. The first id not found among the root's descendants ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class ItemHotCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProductImageOne;

  /**
   * Declared, looked up and passed in the order One, Three, Two, which is not numeric order. If
   * both ivProductImageThree and ivProductImageTwo are missing, the exception names
   * ivProductImageThree, because it is checked first.
   */
  @NonNull
  public final RoundedImageView ivProductImageThree;

  @NonNull
  public final RoundedImageView ivProductImageTwo;

  @NonNull
  public final FontTextView tvProductName;

  private ItemHotCategoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProductImageOne, @NonNull RoundedImageView ivProductImageThree,
      @NonNull RoundedImageView ivProductImageTwo, @NonNull FontTextView tvProductName) {
    this.rootView = rootView;
    this.ivProductImageOne = ivProductImageOne;
    this.ivProductImageThree = ivProductImageThree;
    this.ivProductImageTwo = ivProductImageTwo;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params and addView below does the attaching. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_hot_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCategoriesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivProductImageOne;
      RoundedImageView ivProductImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageOne == null) {
        break missingId;
      }

      id = R.id.ivProductImageThree;
      RoundedImageView ivProductImageThree = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageThree == null) {
        break missingId;
      }

      id = R.id.ivProductImageTwo;
      RoundedImageView ivProductImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageTwo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all four children are found. A root of another
      // type passes every lookup and then throws ClassCastException here.
      return new ItemHotCategoriesLayoutBinding((ConstraintLayout) rootView, ivProductImageOne,
          ivProductImageThree, ivProductImageTwo, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
