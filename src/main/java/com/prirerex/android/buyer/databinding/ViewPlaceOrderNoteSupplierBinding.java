/*
 * Binds the supplier note section of the place order screen: an EditText for the note and two
 * FontTextViews, one with the id tvNoteTextCount, inside a ConstraintLayout root. inflate creates
 * the layout, optionally adds it to a parent and passes the root to bind. bind requires all three
 * children and, if one is absent, throws with the name of the first missing id. Callers read and
 * write the note through edNote and update the other two texts themselves, since nothing here
 * links them.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewPlaceOrderNoteSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final FontTextView tvNoteSupplier;

  @NonNull
  public final FontTextView tvNoteTextCount;

  private ViewPlaceOrderNoteSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edNote, @NonNull FontTextView tvNoteSupplier,
      @NonNull FontTextView tvNoteTextCount) {
    this.rootView = rootView;
    this.edNote = edNote;
    this.tvNoteSupplier = tvNoteSupplier;
    this.tvNoteTextCount = tvNoteTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceOrderNoteSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceOrderNoteSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The view is attached by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_place_order_note_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceOrderNoteSupplierBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is edNote, tvNoteSupplier, then tvNoteTextCount. id is set before each one,
    // so a break leaves id on the first view not found.
    missingId: {
      id = R.id.edNote;
      EditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.tvNoteSupplier;
      FontTextView tvNoteSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSupplier == null) {
        break missingId;
      }

      id = R.id.tvNoteTextCount;
      FontTextView tvNoteTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTextCount == null) {
        break missingId;
      }

      // Runs only after all three children were found. The cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ViewPlaceOrderNoteSupplierBinding((ConstraintLayout) rootView, edNote,
          tvNoteSupplier, tvNoteTextCount);
    }
    // Builds a message of "Missing required view with ID: " followed by the full name of the id,
    // for example package:id/edNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
