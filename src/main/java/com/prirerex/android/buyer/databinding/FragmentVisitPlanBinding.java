/*
 * Connects the fragment_visit_plan layout to fifteen typed child views plus its ConstraintLayout
 * root. inflate creates the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each child by id in field order. The first id that is not found stops the search and is
 * reported through a NullPointerException carrying its resource name. When all fifteen are
 * present, the private constructor stores them in final fields. The field types are therefore the
 * contract the layout must meet: each view at a listed id must be of that class or a subclass.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentVisitPlanBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllHall;

  @NonNull
  public final ConstraintLayout clAllPhase;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to each view it
   * references in the layout.
   */
  @NonNull
  public final Group gpBottomBtn;

  /**
   * Second Group, resolved and checked the same way as gpBottomBtn.
   */
  @NonNull
  public final Group gpPhase;

  @NonNull
  public final RecyclerView rvMyAssist;

  /**
   * Typed as MaxHeightRecyclerView rather than RecyclerView, so the view at this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvPhaseHall;

  /**
   * Typed as SmartRefreshLayout, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final FontTextView tvAllHall;

  @NonNull
  public final FontTextView tvAllPhase;

  @NonNull
  public final FontTextView tvExhibit;

  @NonNull
  public final FontTextView tvMyAssistAdd;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup; the same holds for
   * the three View fields below.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgWhite;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRvBg;

  /**
   * Called only from bind after all fifteen lookups succeeded; argument order must match the order
   * bind passes them.
   */
  private FragmentVisitPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllHall, @NonNull ConstraintLayout clAllPhase,
      @NonNull Group gpBottomBtn, @NonNull Group gpPhase, @NonNull RecyclerView rvMyAssist,
      @NonNull MaxHeightRecyclerView rvPhaseHall, @NonNull SmartRefreshLayout srRefresh,
      @NonNull FontTextView tvAllHall, @NonNull FontTextView tvAllPhase,
      @NonNull FontTextView tvExhibit, @NonNull FontTextView tvMyAssistAdd, @NonNull View viewBg,
      @NonNull View viewBgWhite, @NonNull View viewLine, @NonNull View viewRvBg) {
    this.rootView = rootView;
    this.clAllHall = clAllHall;
    this.clAllPhase = clAllPhase;
    this.gpBottomBtn = gpBottomBtn;
    this.gpPhase = gpPhase;
    this.rvMyAssist = rvMyAssist;
    this.rvPhaseHall = rvPhaseHall;
    this.srRefresh = srRefresh;
    this.tvAllHall = tvAllHall;
    this.tvAllPhase = tvAllPhase;
    this.tvExhibit = tvExhibit;
    this.tvMyAssistAdd = tvMyAssistAdd;
    this.viewBg = viewBg;
    this.viewBgWhite = viewBgWhite;
    this.viewLine = viewLine;
    this.viewRvBg = viewRvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root keeps only the layout params it gets without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root here is always the layout's own root.
    // Adding it afterwards when attachToParent is true needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_visit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fifteen checks share one id variable, assigned just before each lookup. Any null breaks
    // out with id still naming that view. Because checks run in field order, clAllHall is reported
    // ahead of any later missing view, and viewRvBg only when it is the sole absence.
    missingId: {
      id = R.id.clAllHall;
      ConstraintLayout clAllHall = ViewBindings.findChildViewById(rootView, id);
      if (clAllHall == null) {
        break missingId;
      }

      id = R.id.clAllPhase;
      ConstraintLayout clAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (clAllPhase == null) {
        break missingId;
      }

      id = R.id.gpBottomBtn;
      Group gpBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpBottomBtn == null) {
        break missingId;
      }

      id = R.id.gpPhase;
      Group gpPhase = ViewBindings.findChildViewById(rootView, id);
      if (gpPhase == null) {
        break missingId;
      }

      id = R.id.rvMyAssist;
      RecyclerView rvMyAssist = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAssist == null) {
        break missingId;
      }

      id = R.id.rvPhaseHall;
      MaxHeightRecyclerView rvPhaseHall = ViewBindings.findChildViewById(rootView, id);
      if (rvPhaseHall == null) {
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

      id = R.id.tvExhibit;
      FontTextView tvExhibit = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibit == null) {
        break missingId;
      }

      id = R.id.tvMyAssistAdd;
      FontTextView tvMyAssistAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssistAdd == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgWhite;
      View viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRvBg;
      View viewRvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRvBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentVisitPlanBinding((ConstraintLayout) rootView, clAllHall, clAllPhase,
          gpBottomBtn, gpPhase, rvMyAssist, rvPhaseHall, srRefresh, tvAllHall, tvAllPhase,
          tvExhibit, tvMyAssistAdd, viewBg, viewBgWhite, viewLine, viewRvBg);
    }
    // The resource name turns the numeric id into package:type/entry text, so a missing srRefresh
    // is reported as "Missing required view with ID: <package>:id/srRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
