/*
 * Binds the item_supplier_note_layout layout to typed, final references to its root
 * ConstraintLayout and twenty-six child views, so callers reach each child through a field instead
 * of repeated id lookups. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every required id
 * in a fixed order and passes the results to the private constructor. Because only bind calls that
 * constructor, and only after every lookup has succeeded, each public field is non-null for the
 * life of the binding, and the class keeps no other state.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds references only and does not own or release the views; getRoot returns the same root view
 * that was passed to bind.
 */
public final class ItemSupplierNoteLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * ConstraintLayout type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group gpTip;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llEditNote;

  @NonNull
  public final LinearLayout llQuickNote;

  /**
   * Neither list gets an adapter or layout manager here, so the caller must set both before the
   * list can show any items.
   */
  @NonNull
  public final RecyclerView rvPpDetail;

  @NonNull
  public final RecyclerView rvPpPhoto;

  @NonNull
  public final SupplierFlagView sfView;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEditNote;

  @NonNull
  public final FontTextView tvExhibitorNoted;

  @NonNull
  public final FontTextView tvQuickNote;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final View vShade;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewClickSupplier;

  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TagsLayout viewTag;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so bind is the only way to get an instance; it stores the references exactly as given
   * and does no checks, relying on bind to have rejected every missing view.
   */
  private ItemSupplierNoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllView, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clView, @NonNull Group gpTip, @NonNull RoundedImageView ivLogo,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTip, @NonNull LinearLayout llEditNote,
      @NonNull LinearLayout llQuickNote, @NonNull RecyclerView rvPpDetail,
      @NonNull RecyclerView rvPpPhoto, @NonNull SupplierFlagView sfView,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvEditNote,
      @NonNull FontTextView tvExhibitorNoted, @NonNull FontTextView tvQuickNote,
      @NonNull FontTextView tvSupplierName, @NonNull FontTextView tvTip, @NonNull View vShade,
      @NonNull View viewAll, @NonNull View viewClickSupplier, @NonNull View viewGap,
      @NonNull View viewLine, @NonNull TagsLayout viewTag, @NonNull View viewTop,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clAllView = clAllView;
    this.clDelete = clDelete;
    this.clView = clView;
    this.gpTip = gpTip;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.ivTip = ivTip;
    this.llEditNote = llEditNote;
    this.llQuickNote = llQuickNote;
    this.rvPpDetail = rvPpDetail;
    this.rvPpPhoto = rvPpPhoto;
    this.sfView = sfView;
    this.tvDelete = tvDelete;
    this.tvEditNote = tvEditNote;
    this.tvExhibitorNoted = tvExhibitorNoted;
    this.tvQuickNote = tvQuickNote;
    this.tvSupplierName = tvSupplierName;
    this.tvTip = tvTip;
    this.vShade = vShade;
    this.viewAll = viewAll;
    this.viewClickSupplier = viewClickSupplier;
    this.viewGap = viewGap;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
    this.viewTop = viewTop;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, which holds because bind casts the root
   * to that type before it constructs the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout parameters on the layout's root element are not resolved
    // against any container; use the three-argument form when the view will sit inside a list or
    // another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built, but the view is never
    // attached here, so inflate returns the new root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_supplier_note_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any means. The root must be a ConstraintLayout, or
   * the cast at construction throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ItemSupplierNoteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in a fixed order and the first absent one ends the search. For example, if
    // both ivTip and tvTip are missing, only ivTip is reported, and no id after it is looked up.
    missingId: {
      id = R.id.clAllView;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its result is cast to the declared type, so an id that sits on a view of another class
      // fails with ClassCastException rather than with a missing-view error.
      ConstraintLayout clAllView = ViewBindings.findChildViewById(rootView, id);
      if (clAllView == null) {
        break missingId;
      }

      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.gpTip;
      Group gpTip = ViewBindings.findChildViewById(rootView, id);
      if (gpTip == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llEditNote;
      LinearLayout llEditNote = ViewBindings.findChildViewById(rootView, id);
      if (llEditNote == null) {
        break missingId;
      }

      id = R.id.llQuickNote;
      LinearLayout llQuickNote = ViewBindings.findChildViewById(rootView, id);
      if (llQuickNote == null) {
        break missingId;
      }

      id = R.id.rvPpDetail;
      RecyclerView rvPpDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPpDetail == null) {
        break missingId;
      }

      id = R.id.rvPpPhoto;
      RecyclerView rvPpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPpPhoto == null) {
        break missingId;
      }

      id = R.id.sfView;
      SupplierFlagView sfView = ViewBindings.findChildViewById(rootView, id);
      if (sfView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditNote;
      FontTextView tvEditNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNote == null) {
        break missingId;
      }

      id = R.id.tvExhibitorNoted;
      FontTextView tvExhibitorNoted = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitorNoted == null) {
        break missingId;
      }

      id = R.id.tvQuickNote;
      FontTextView tvQuickNote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNote == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vShade;
      View vShade = ViewBindings.findChildViewById(rootView, id);
      if (vShade == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewClickSupplier;
      View viewClickSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSupplier == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTag;
      TagsLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups have returned a view.
      return new ItemSupplierNoteLayoutBinding((ConstraintLayout) rootView, clAllView, clDelete,
          clView, gpTip, ivLogo, ivSelect, ivTip, llEditNote, llQuickNote, rvPpDetail, rvPpPhoto,
          sfView, tvDelete, tvEditNote, tvExhibitorNoted, tvQuickNote, tvSupplierName, tvTip, vShade,
          viewAll, viewClickSupplier, viewGap, viewLine, viewTag, viewTop, viewTopLine);
    }
    // At this point id still holds the first missing id, and getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, instead of
    // later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
