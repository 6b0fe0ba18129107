/*
 * Binds the item_feedback_word layout, a ConstraintLayout root with one FontTextView, so callers
 * get the text view without a findViewById call. inflate creates the tree, and bind resolves the
 * single child, throwing with its resource name when it is absent.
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

public final class ItemFeedbackWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvFeedbackWord;

  private ItemFeedbackWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvFeedbackWord) {
    this.rootView = rootView;
    this.tvFeedbackWord = tvFeedbackWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own ConstraintLayout because attach is false here; the
    // cast in bind depends on that.
    View root = inflater.inflate(R.layout.item_feedback_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackWordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With one lookup, the block either returns or breaks with id set to tvFeedbackWord, so the
    // error can only name that ID.
    missingId: {
      id = R.id.tvFeedbackWord;
      FontTextView tvFeedbackWord = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackWord == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a ConstraintLayout.
      return new ItemFeedbackWordBinding((ConstraintLayout) rootView, tvFeedbackWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
