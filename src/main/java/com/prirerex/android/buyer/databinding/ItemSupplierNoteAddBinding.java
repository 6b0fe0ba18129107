/*
 * Binds the item_supplier_note_add layout, a ConstraintLayout root holding a rounded picture and
 * an add icon, to typed fields. inflate passes the inflated root to bind. bind first casts the
 * root into imageFl, then finds imageIvPic and ivAdd by ID, throwing a NullPointerException naming
 * the first one that is absent.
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

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierNoteAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout imageFl;

  @NonNull
  public final RoundedImageView imageIvPic;

  @NonNull
  public final ImageView ivAdd;

  private ItemSupplierNoteAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageFl, @NonNull RoundedImageView imageIvPic,
      @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.imageFl = imageFl;
    this.imageIvPic = imageIvPic;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; addView below does the attaching when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supplier_note_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierNoteAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before id is assigned; every break follows an assignment, so id is set whenever the throw
      // is reached.
      ConstraintLayout imageFl = (ConstraintLayout) rootView;

      id = R.id.imageIvPic;
      RoundedImageView imageIvPic = ViewBindings.findChildViewById(rootView, id);
      if (imageIvPic == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemSupplierNoteAddBinding((ConstraintLayout) rootView, imageFl, imageIvPic,
          ivAdd);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
