/*
 * Holds typed references to the views of the fragment_supplier_note layout, so callers can reach
 * them without repeated id lookups. A caller gets an instance from inflate, which inflates the
 * layout and then hands the result to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up the twenty-one child views by id in a fixed order and builds the object
 * only once every one is found. The first id that yields no view ends the search and becomes a
 * NullPointerException naming that resource. The root must be a ConstraintLayout, because bind
 * casts it to one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSupplierNoteBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private, so callers reach it only through getRoot from
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllHall;

  @NonNull
  public final ConstraintLayout clAllPhase;

  @NonNull
  public final FrameLayout flMyAssistShare;

  @NonNull
  public final FrameLayout flMyShowPlannerShare;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * changing it affects the whole set rather than one view.
   */
  @NonNull
  public final Group gpBtn;

  @NonNull
  public final Group gpPhase;

  @NonNull
  public final ImageView ivQuicklyRecordHand;

  @NonNull
  public final MaxHeightRecyclerView rvPhaseHall;

  @NonNull
  public final RecyclerView rvSupplierNote;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final FontTextView tvAllHall;

  @NonNull
  public final FontTextView tvAllPhase;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCreateNote;

  @NonNull
  public final FontTextView tvNoDataCreateNote;

  @NonNull
  public final FontTextView tvQuicklyRecordHint;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgTopWhite;

  @NonNull
  public final View viewBgWhite;

  @NonNull
  public final View viewRvBg;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor only stores references and does no lookup of its own.
   */
  private FragmentSupplierNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllHall, @NonNull ConstraintLayout clAllPhase,
      @NonNull FrameLayout flMyAssistShare, @NonNull FrameLayout flMyShowPlannerShare,
      @NonNull Group gpBtn, @NonNull Group gpPhase, @NonNull ImageView ivQuicklyRecordHand,
      @NonNull MaxHeightRecyclerView rvPhaseHall, @NonNull RecyclerView rvSupplierNote,
      @NonNull SmartRefreshLayout srRefresh, @NonNull FontTextView tvAllHall,
      @NonNull FontTextView tvAllPhase, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvCreateNote, @NonNull FontTextView tvNoDataCreateNote,
      @NonNull FontTextView tvQuicklyRecordHint, @NonNull FontTextView tvShare,
      @NonNull View viewBg, @NonNull View viewBgTopWhite, @NonNull View viewBgWhite,
      @NonNull View viewRvBg) {
    this.rootView = rootView;
    this.clAllHall = clAllHall;
    this.clAllPhase = clAllPhase;
    this.flMyAssistShare = flMyAssistShare;
    this.flMyShowPlannerShare = flMyShowPlannerShare;
    this.gpBtn = gpBtn;
    this.gpPhase = gpPhase;
    this.ivQuicklyRecordHand = ivQuicklyRecordHand;
    this.rvPhaseHall = rvPhaseHall;
    this.rvSupplierNote = rvSupplierNote;
    this.srRefresh = srRefresh;
    this.tvAllHall = tvAllHall;
    this.tvAllPhase = tvAllPhase;
    this.tvCancel = tvCancel;
    this.tvCreateNote = tvCreateNote;
    this.tvNoDataCreateNote = tvNoDataCreateNote;
    this.tvQuicklyRecordHint = tvQuicklyRecordHint;
    this.tvShare = tvShare;
    this.viewBg = viewBg;
    this.viewBgTopWhite = viewBgTopWhite;
    this.viewBgWhite = viewBgWhite;
    this.viewRvBg = viewRvBg;
  }

  /**
   * Returns the same view that bind received and cast, which for inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so root is the
    // layout's own root rather than parent. Passing parent still lets its layout params apply.
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_supplier_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object wraps the same root whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the resource that failed.
    // Reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.clAllHall;
      // findChildViewById searches within rootView's subtree, so a view nested inside a child
      // container is still found.
      ConstraintLayout clAllHall = ViewBindings.findChildViewById(rootView, id);
      if (clAllHall == null) {
        break missingId;
      }

      id = R.id.clAllPhase;
      ConstraintLayout clAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (clAllPhase == null) {
        break missingId;
      }

      id = R.id.flMyAssistShare;
      FrameLayout flMyAssistShare = ViewBindings.findChildViewById(rootView, id);
      if (flMyAssistShare == null) {
        break missingId;
      }

      id = R.id.flMyShowPlannerShare;
      FrameLayout flMyShowPlannerShare = ViewBindings.findChildViewById(rootView, id);
      if (flMyShowPlannerShare == null) {
        break missingId;
      }

      id = R.id.gpBtn;
      Group gpBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpBtn == null) {
        break missingId;
      }

      id = R.id.gpPhase;
      Group gpPhase = ViewBindings.findChildViewById(rootView, id);
      if (gpPhase == null) {
        break missingId;
      }

      id = R.id.ivQuicklyRecordHand;
      ImageView ivQuicklyRecordHand = ViewBindings.findChildViewById(rootView, id);
      if (ivQuicklyRecordHand == null) {
        break missingId;
      }

      id = R.id.rvPhaseHall;
      MaxHeightRecyclerView rvPhaseHall = ViewBindings.findChildViewById(rootView, id);
      if (rvPhaseHall == null) {
        break missingId;
      }

      id = R.id.rvSupplierNote;
      RecyclerView rvSupplierNote = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplierNote == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tvAllHall;
      FontTextView tvAllHall = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHall == null) {
        break missingId;
      }

      id = R.id.tvAllPhase;
      FontTextView tvAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPhase == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateNote;
      FontTextView tvCreateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNote == null) {
        break missingId;
      }

      id = R.id.tvNoDataCreateNote;
      FontTextView tvNoDataCreateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataCreateNote == null) {
        break missingId;
      }

      id = R.id.tvQuicklyRecordHint;
      FontTextView tvQuicklyRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuicklyRecordHint == null) {
        break missingId;
      }

      id = R.id.tvShare;
      FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgTopWhite;
      View viewBgTopWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTopWhite == null) {
        break missingId;
      }

      id = R.id.viewBgWhite;
      View viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      id = R.id.viewRvBg;
      View viewRvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRvBg == null) {
        break missingId;
      }

      // The cast assumes the bound layout's root is a ConstraintLayout. Handing bind a view of any
      // other type throws ClassCastException here, after all lookups have passed.
      return new FragmentSupplierNoteBinding((ConstraintLayout) rootView, clAllHall, clAllPhase,
          flMyAssistShare, flMyShowPlannerShare, gpBtn, gpPhase, ivQuicklyRecordHand, rvPhaseHall,
          rvSupplierNote, srRefresh, tvAllHall, tvAllPhase, tvCancel, tvCreateNote,
          tvNoDataCreateNote, tvQuicklyRecordHint, tvShare, viewBg, viewBgTopWhite, viewBgWhite,
          viewRvBg);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, an absent
    // tvShare produces a message ending in id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
