/*
 * Binds six child views of the item_sourcing_knowledge_category_layout layout, whose root is a
 * CardView. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * flSourcingKnowledge, ivFavorite, ivSourcingKnowledge and the three FontTextViews in that order,
 * then hands them to the private constructor. All fields are final, so a binding keeps referring
 * to the same views. A missing id makes bind throw rather than return a partial binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSourcingKnowledgeCategoryLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns CardView rather than the plain View declared by
   * ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flSourcingKnowledge;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final RoundedImageView ivSourcingKnowledge;

  @NonNull
  public final FontTextView tvSourcingKnowledgeDate;

  @NonNull
  public final FontTextView tvSourcingKnowledgeName;

  @NonNull
  public final FontTextView tvSourcingKnowledgeTitle;

  /**
   * Stores its arguments in order. The three FontTextView parameters share a type, so bind must
   * pass date, name and title in exactly this sequence or the fields would point at the wrong
   * views.
   */
  private ItemSourcingKnowledgeCategoryLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flSourcingKnowledge, @NonNull ImageView ivFavorite,
      @NonNull RoundedImageView ivSourcingKnowledge,
      @NonNull FontTextView tvSourcingKnowledgeDate,
      @NonNull FontTextView tvSourcingKnowledgeName,
      @NonNull FontTextView tvSourcingKnowledgeTitle) {
    this.rootView = rootView;
    this.flSourcingKnowledge = flSourcingKnowledge;
    this.ivFavorite = ivFavorite;
    this.ivSourcingKnowledge = ivSourcingKnowledge;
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
  public static ItemSourcingKnowledgeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourcingKnowledgeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so it uses parent only for the root's layout
    // params and returns the root itself. With attachToParent true, addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sourcing_knowledge_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourcingKnowledgeCategoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report the first missing view. With
      // ivFavorite absent, for example, id is R.id.ivFavorite and the later lookups never run.
      id = R.id.flSourcingKnowledge;
      FrameLayout flSourcingKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (flSourcingKnowledge == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivSourcingKnowledge;
      RoundedImageView ivSourcingKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivSourcingKnowledge == null) {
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

      // Reached only after all six lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new ItemSourcingKnowledgeCategoryLayoutBinding((CardView) rootView, flSourcingKnowledge,
          ivFavorite, ivSourcingKnowledge, tvSourcingKnowledgeDate, tvSourcingKnowledgeName,
          tvSourcingKnowledgeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
