/*
 * Wraps the item_content_sourcing_knowledge_layout view tree, whose root is a CardView holding six
 * required children: a FrameLayout, an ImageView and four FontTextViews. inflate builds the tree
 * and passes it to bind, and bind finds each child by id and hands all six to the private
 * constructor. Code can also call bind directly on a view that was inflated elsewhere. A binding
 * is returned only when every lookup succeeds, so no public field of a returned binding is null.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemContentSourcingKnowledgeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the CardView type so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flSourcingKnowledge;

  @NonNull
  public final ImageView ivSourcingKnowledge;

  @NonNull
  public final FontTextView tvRemove;

  @NonNull
  public final FontTextView tvSourcingKnowledgeDate;

  @NonNull
  public final FontTextView tvSourcingKnowledgeName;

  @NonNull
  public final FontTextView tvSourcingKnowledgeTitle;

  private ItemContentSourcingKnowledgeLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flSourcingKnowledge, @NonNull ImageView ivSourcingKnowledge,
      @NonNull FontTextView tvRemove, @NonNull FontTextView tvSourcingKnowledgeDate,
      @NonNull FontTextView tvSourcingKnowledgeName,
      @NonNull FontTextView tvSourcingKnowledgeTitle) {
    this.rootView = rootView;
    this.flSourcingKnowledge = flSourcingKnowledge;
    this.ivSourcingKnowledge = ivSourcingKnowledge;
    this.tvRemove = tvRemove;
    this.tvSourcingKnowledgeDate = tvSourcingKnowledgeDate;
    this.tvSourcingKnowledgeName = tvSourcingKnowledgeName;
    this.tvSourcingKnowledgeTitle = tvSourcingKnowledgeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSourcingKnowledgeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSourcingKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the attach step is left to the lines below.
    View root = inflater.inflate(R.layout.item_content_sourcing_knowledge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks a required id fails here on first
    // inflation rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemContentSourcingKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.flSourcingKnowledge;
      // Lookups run in field order and stop at the first miss. If both tvRemove and
      // tvSourcingKnowledgeTitle are absent, id still holds R.id.tvRemove when the block is left,
      // so that is the id reported.
      FrameLayout flSourcingKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (flSourcingKnowledge == null) {
        break missingId;
      }

      id = R.id.ivSourcingKnowledge;
      ImageView ivSourcingKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivSourcingKnowledge == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      FontTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSourcingKnowledgeDate;
      FontTextView tvSourcingKnowledgeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcingKnowledgeDate == null) {
        break missingId;
      }

      id = R.id.tvSourcingKnowledgeName;
      FontTextView tvSourcingKnowledgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcingKnowledgeName == null) {
        break missingId;
      }

      id = R.id.tvSourcingKnowledgeTitle;
      FontTextView tvSourcingKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcingKnowledgeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemContentSourcingKnowledgeLayoutBinding((CardView) rootView, flSourcingKnowledge,
          ivSourcingKnowledge, tvRemove, tvSourcingKnowledgeDate, tvSourcingKnowledgeName,
          tvSourcingKnowledgeTitle);
    }
    // This is reached only through a break, and getResourceName turns the int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
