/*
 * Binds the dialog_product_detail_attribute layout, rooted in a ConstraintLayout, to five child
 * views: a close ImageView, a RoundedImageView, a RecyclerView and two FontTextViews. Both inflate
 * overloads end in bind, which looks the children up one after another in a fixed order. It
 * constructs the binding only once all five are found. A missing child aborts with a
 * NullPointerException naming the first absent id, so a returned binding has every field non-null
 * and tied to the same root.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogProductDetailAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogProductAttributeIvClose;

  @NonNull
  public final RoundedImageView dialogProductAttributeIvPicture;

  @NonNull
  public final RecyclerView dialogProductAttributeRLV;

  @NonNull
  public final FontTextView dialogProductAttributeTvMoq;

  @NonNull
  public final FontTextView dialogProductAttributeTvPrice;

  /**
   * Private; its only caller is bind, after each argument has been checked.
   */
  private DialogProductDetailAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogProductAttributeIvClose,
      @NonNull RoundedImageView dialogProductAttributeIvPicture,
      @NonNull RecyclerView dialogProductAttributeRLV,
      @NonNull FontTextView dialogProductAttributeTvMoq,
      @NonNull FontTextView dialogProductAttributeTvPrice) {
    this.rootView = rootView;
    this.dialogProductAttributeIvClose = dialogProductAttributeIvClose;
    this.dialogProductAttributeIvPicture = dialogProductAttributeIvPicture;
    this.dialogProductAttributeRLV = dialogProductAttributeRLV;
    this.dialogProductAttributeTvMoq = dialogProductAttributeTvMoq;
    this.dialogProductAttributeTvPrice = dialogProductAttributeTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater does not attach. When attaching is requested, the addView
    // below does it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_product_detail_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailAttributeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: any null lookup breaks out to the error path, while full success returns from
    // inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.dialogProductAttributeIvClose;
      ImageView dialogProductAttributeIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductAttributeIvClose == null) {
        break missingId;
      }

      id = R.id.dialogProductAttributeIvPicture;
      RoundedImageView dialogProductAttributeIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductAttributeIvPicture == null) {
        break missingId;
      }

      id = R.id.dialogProductAttributeRLV;
      RecyclerView dialogProductAttributeRLV = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductAttributeRLV == null) {
        break missingId;
      }

      id = R.id.dialogProductAttributeTvMoq;
      FontTextView dialogProductAttributeTvMoq = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductAttributeTvMoq == null) {
        break missingId;
      }

      id = R.id.dialogProductAttributeTvPrice;
      FontTextView dialogProductAttributeTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductAttributeTvPrice == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws a ClassCastException.
      return new DialogProductDetailAttributeBinding((ConstraintLayout) rootView,
          dialogProductAttributeIvClose, dialogProductAttributeIvPicture,
          dialogProductAttributeRLV, dialogProductAttributeTvMoq, dialogProductAttributeTvPrice);
    }
    // Example: the close image and the picture are found but the RecyclerView is not. id is then
    // still R.id.dialogProductAttributeRLV at the break, so that resource name appears in the
    // message. The two views already found are dropped, and the MOQ and price views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
