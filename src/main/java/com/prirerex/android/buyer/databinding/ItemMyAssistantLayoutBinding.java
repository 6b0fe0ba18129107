/*
 * Binds the item_my_assistant_layout layout to typed references for its root ConstraintLayout and
 * fifteen child views: four ConstraintLayout containers, a RoundedImageView, a RecyclerView,
 * custom flag and tag views, five FontTextViews and two plain Views. Both inflate overloads
 * delegate to bind. bind resolves each child by id in declaration order and builds the binding
 * only when every lookup succeeds. A missing child ends the lookups at that point and raises a
 * NullPointerException that carries the resource name of the absent id. Each reference is final
 * and belongs to the single view tree passed to bind.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyAssistantLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout references are the containers found under the root, not the root
   * itself, which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clEditNote;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clViewLocation;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rvPpPhoto;

  @NonNull
  public final SupplierFlagView sfView;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEditNote;

  @NonNull
  public final FontTextView tvNoted;

  @NonNull
  public final FontTextView tvSupplierName;

  @NonNull
  public final FontTextView tvViewLocation;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View viewClickSupplier;

  @NonNull
  public final TagsLayout viewTag;

  @NonNull
  public final View viewTop;

  /**
   * Private constructor; it only stores the references bind has already checked for null.
   */
  private ItemMyAssistantLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clEditNote,
      @NonNull ConstraintLayout clView, @NonNull ConstraintLayout clViewLocation,
      @NonNull RoundedImageView ivLogo, @NonNull RecyclerView rvPpPhoto,
      @NonNull SupplierFlagView sfView, @NonNull FontTextView tvDelete,
      @NonNull FontTextView tvEditNote, @NonNull FontTextView tvNoted,
      @NonNull FontTextView tvSupplierName, @NonNull FontTextView tvViewLocation,
      @NonNull View viewClickSupplier, @NonNull TagsLayout viewTag, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clEditNote = clEditNote;
    this.clView = clView;
    this.clViewLocation = clViewLocation;
    this.ivLogo = ivLogo;
    this.rvPpPhoto = rvPpPhoto;
    this.sfView = sfView;
    this.tvDelete = tvDelete;
    this.tvEditNote = tvEditNote;
    this.tvNoted = tvNoted;
    this.tvSupplierName = tvSupplierName;
    this.tvViewLocation = tvViewLocation;
    this.viewClickSupplier = viewClickSupplier;
    this.viewTag = viewTag;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
   public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAssistantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAssistantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root and not parent; passing
    // parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.item_my_assistant_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAssistantLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, which skips the return below and leaves id set
    // to the id that was not found.
    missingId: {
      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clEditNote;
      ConstraintLayout clEditNote = ViewBindings.findChildViewById(rootView, id);
      if (clEditNote == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.clViewLocation;
      ConstraintLayout clViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (clViewLocation == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tvNoted;
      FontTextView tvNoted = ViewBindings.findChildViewById(rootView, id);
      if (tvNoted == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      FontTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvViewLocation;
      FontTextView tvViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLocation == null) {
        break missingId;
      }

      id = R.id.viewClickSupplier;
      // Because the target type is View, only absence can fail this lookup, not a type mismatch.
      View viewClickSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSupplier == null) {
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

      // Runs only after all fifteen lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemMyAssistantLayoutBinding((ConstraintLayout) rootView, clDelete, clEditNote,
          clView, clViewLocation, ivLogo, rvPpPhoto, sfView, tvDelete, tvEditNote, tvNoted,
          tvSupplierName, tvViewLocation, viewClickSupplier, viewTag, viewTop);
    }
    // Example: if tvNoted is the first missing view, the nine earlier lookups succeed, the tenth
    // breaks out, and the message names R.id.tvNoted by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
