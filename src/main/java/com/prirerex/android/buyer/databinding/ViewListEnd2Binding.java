/*
 * Binds the view_list_end2 layout, whose root is a ConstraintLayout, to four final child fields:
 * itemEnd, theEnd, viewLeft and viewRight. inflate builds the tree from that layout and passes its
 * root to bind. bind finds each child by id under that root and constructs the binding only if all
 * four are found; otherwise it throws, naming the first missing id.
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

public final class ViewListEnd2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate ConstraintLayout nested inside rootView.
   */
  @NonNull
  public final ConstraintLayout itemEnd;

  @NonNull
  public final FontTextView theEnd;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ViewListEnd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemEnd, @NonNull FontTextView theEnd, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.itemEnd = itemEnd;
    this.theEnd = theEnd;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListEnd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListEnd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView call attaches; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_end2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListEnd2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order and stop at the first null. For example, with itemEnd
    // and theEnd present but viewLeft absent, id is R.id.viewLeft at the break, and viewRight is
    // never searched.
    missingId: {
      id = R.id.itemEnd;
      ConstraintLayout itemEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.theEnd;
      FontTextView theEnd = ViewBindings.findChildViewById(rootView, id);
      if (theEnd == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new ViewListEnd2Binding((ConstraintLayout) rootView, itemEnd, theEnd, viewLeft,
          viewRight);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
