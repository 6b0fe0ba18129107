/*
 * Binds the exhibitor map layout. bind resolves every listed child view under a ConstraintLayout
 * root and hands them to the private constructor, which stores each one in a public final field.
 * Both inflate overloads inflate the layout and end in bind, so every route to an instance goes
 * through the same all-or-nothing lookup. Lookups run in alphabetical order of field name inside a
 * labeled block, and the first null breaks out without searching the rest. The saved ID is then
 * turned into a resource name for the exception message.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor.ExhibitorMapView;
import com.prirerex.android.kotlin.buyer.view.MaxHeightRecyclerView;

/** A view binding for a specific layout. */
@SuppressWarnings("UnnecessaryInitCause")
public final class FragmentExhibitorMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and fixed for the binding's lifetime.
   */
  @NonNull private final ConstraintLayout rootView;

  /** A view reference. */
  @NonNull public final ConstraintLayout clAllPhase;

  /** A view reference. */
  @NonNull public final ConstraintLayout clAssistant;

  /** A view reference. */
  @NonNull public final ConstraintLayout clFilter;

  /** A view reference. */
  @NonNull public final ConstraintLayout clNote;

  /** A view reference. */
  @NonNull public final FrameLayout fragmentHorizontalContainer;

  /** A view reference. */
  @NonNull public final FrameLayout fragmentLandscapeScreenSingleContainer;

  /** A view reference. */
  @NonNull public final FrameLayout fragmentLandscapeScreenVerticalContainer;

  /** A view reference. */
  @NonNull public final FrameLayout fragmentSingleContainer;

  /** A view reference. */
  @NonNull public final FrameLayout fragmentVerticalContainer;

  /** A view reference. */
  @NonNull public final Group gpPhase;

  /** A view reference. */
  @NonNull public final ImageView icLocationHand;

  /** A view reference. */
  @NonNull public final ImageView icPavilionMapHand;

  /** A view reference. */
  @NonNull public final ImageView ivCleanSearch;

  /** A view reference. */
  @NonNull public final ImageView ivCloseLine;

  /** A view reference. */
  @NonNull public final ImageView ivFilter;

  /** A view reference. */
  @NonNull public final ImageView ivGenius;

  /** A view reference. */
  @NonNull public final ImageView ivHorizontalScreen;

  /** A view reference. */
  @NonNull public final ImageView ivLandscapeLayer;

  /** A view reference. */
  @NonNull public final ImageView ivLandscapeVerticalScreen;

  /** A view reference. */
  @NonNull public final ImageView ivLayer;

  /** A view reference. */
  @NonNull public final ImageView ivLocation;

  /** A view reference. */
  @NonNull public final ImageView ivNoteClose;

  /** A view reference. */
  @NonNull public final ImageView ivPicLandscapeLayer;

  /** A view reference. */
  @NonNull public final ImageView ivPicLandscapeVerticalScreen;

  /** A view reference. */
  @NonNull public final ImageView ivPicLayer;

  /** A view reference. */
  @NonNull public final ImageView ivPicScreen;

  /** A view reference. */
  @NonNull public final ImageView ivPlannerClose;

  /** A view reference. */
  @NonNull public final ImageView ivQuestion;

  /** A view reference. */
  @NonNull public final ImageView ivSearch;

  /** A view reference. */
  @NonNull public final LinearLayout llControl;

  /** A view reference. */
  @NonNull public final LinearLayout llFilter;

  /** A view reference. */
  @NonNull public final LinearLayout llLandscapeControl;

  /** A view reference. */
  @NonNull public final LinearLayout llPicControl;

  /** A view reference. */
  @NonNull public final LinearLayout llPicLandscapeControl;

  /** A view reference. */
  @NonNull public final ExhibitorMapView mvExhibitor;

  /** A view reference. */
  @NonNull public final PhotoView picPhotoView;

  /** A view reference. */
  @NonNull public final RelativeLayout rlSearchTop;

  /** A view reference. */
  @NonNull public final MaxHeightRecyclerView rvPhaseHall;

  /** A view reference. */
  @NonNull public final FontTextView tvAllPhase;

  /** A view reference. */
  @NonNull public final FontTextView tvAssistant;

  /** A view reference. */
  @NonNull public final FontTextView tvFilter;

  /** A view reference. */
  @NonNull public final TextView tvHint;

  /** A view reference. */
  @NonNull public final TextView tvLocationHint;

  /** A view reference. */
  @NonNull public final FontTextView tvNote;

  /** A view reference. */
  @NonNull public final FontTextView tvSearch;

  /** A view reference. */
  @NonNull public final View vDivider;

  /** A view reference. */
  @NonNull public final View viewRvBg;

  /**
   * Private, so within this class only bind creates instances, and only after it has null-checked
   * every argument. The non-null annotations are therefore upheld by bind's checks, not by this
   * constructor.
   */
  private FragmentExhibitorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllPhase, @NonNull ConstraintLayout clAssistant,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clNote,
      @NonNull FrameLayout fragmentHorizontalContainer,
      @NonNull FrameLayout fragmentLandscapeScreenSingleContainer,
      @NonNull FrameLayout fragmentLandscapeScreenVerticalContainer,
      @NonNull FrameLayout fragmentSingleContainer,
      @NonNull FrameLayout fragmentVerticalContainer, @NonNull Group gpPhase,
      @NonNull ImageView icLocationHand, @NonNull ImageView icPavilionMapHand,
      @NonNull ImageView ivCleanSearch, @NonNull ImageView ivCloseLine, @NonNull ImageView ivFilter,
      @NonNull ImageView ivGenius, @NonNull ImageView ivHorizontalScreen,
      @NonNull ImageView ivLandscapeLayer, @NonNull ImageView ivLandscapeVerticalScreen,
      @NonNull ImageView ivLayer, @NonNull ImageView ivLocation, @NonNull ImageView ivNoteClose,
      @NonNull ImageView ivPicLandscapeLayer, @NonNull ImageView ivPicLandscapeVerticalScreen,
      @NonNull ImageView ivPicLayer, @NonNull ImageView ivPicScreen,
      @NonNull ImageView ivPlannerClose, @NonNull ImageView ivQuestion, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llLandscapeControl, @NonNull LinearLayout llPicControl,
      @NonNull LinearLayout llPicLandscapeControl, @NonNull ExhibitorMapView mvExhibitor,
      @NonNull PhotoView picPhotoView, @NonNull RelativeLayout rlSearchTop,
      @NonNull MaxHeightRecyclerView rvPhaseHall, @NonNull FontTextView tvAllPhase,
      @NonNull FontTextView tvAssistant, @NonNull FontTextView tvFilter, @NonNull TextView tvHint,
      @NonNull TextView tvLocationHint, @NonNull FontTextView tvNote,
      @NonNull FontTextView tvSearch, @NonNull View vDivider, @NonNull View viewRvBg) {
    // Each argument is copied into its field as given. bind's call must match this parameter order
    // exactly, because many parameters share a type and a swapped pair would compile but expose
    // the wrong view under a field.
    this.rootView = rootView;
    this.clAllPhase = clAllPhase;
    this.clAssistant = clAssistant;
    this.clFilter = clFilter;
    this.clNote = clNote;
    this.fragmentHorizontalContainer = fragmentHorizontalContainer;
    this.fragmentLandscapeScreenSingleContainer = fragmentLandscapeScreenSingleContainer;
    this.fragmentLandscapeScreenVerticalContainer = fragmentLandscapeScreenVerticalContainer;
    this.fragmentSingleContainer = fragmentSingleContainer;
    this.fragmentVerticalContainer = fragmentVerticalContainer;
    this.gpPhase = gpPhase;
    this.icLocationHand = icLocationHand;
    this.icPavilionMapHand = icPavilionMapHand;
    this.ivCleanSearch = ivCleanSearch;
    this.ivCloseLine = ivCloseLine;
    this.ivFilter = ivFilter;
    this.ivGenius = ivGenius;
    this.ivHorizontalScreen = ivHorizontalScreen;
    this.ivLandscapeLayer = ivLandscapeLayer;
    this.ivLandscapeVerticalScreen = ivLandscapeVerticalScreen;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
    this.ivNoteClose = ivNoteClose;
    this.ivPicLandscapeLayer = ivPicLandscapeLayer;
    this.ivPicLandscapeVerticalScreen = ivPicLandscapeVerticalScreen;
    this.ivPicLayer = ivPicLayer;
    this.ivPicScreen = ivPicScreen;
    this.ivPlannerClose = ivPlannerClose;
    this.ivQuestion = ivQuestion;
    this.ivSearch = ivSearch;
    this.llControl = llControl;
    this.llFilter = llFilter;
    this.llLandscapeControl = llLandscapeControl;
    this.llPicControl = llPicControl;
    this.llPicLandscapeControl = llPicLandscapeControl;
    this.mvExhibitor = mvExhibitor;
    this.picPhotoView = picPhotoView;
    this.rlSearchTop = rlSearchTop;
    this.rvPhaseHall = rvPhaseHall;
    this.tvAllPhase = tvAllPhase;
    this.tvAssistant = tvAssistant;
    this.tvFilter = tvFilter;
    this.tvHint = tvHint;
    this.tvLocationHint = tvLocationHint;
    this.tvNote = tvNote;
    this.tvSearch = tvSearch;
    this.vDivider = vDivider;
    this.viewRvBg = viewRvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so adding or removing this view affects the
    // actual inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentExhibitorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout attributes get no container to produce
    // layout params from; the caller supplies params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; false keeps
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.fragment_exhibitor_map, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing true must supply a non-null container.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorMapBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being searched for; it is read after the block only when
    // a lookup failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below; a full pass returns from inside the block instead.
    missingId: {
      id = R.id.clAllPhase;
      // ViewBindings.findChildViewById searches beneath the root's children, not the root itself.
      // Its generic result is cast to the local variable's type, so a view of another class under
      // this ID throws ClassCastException rather than yielding null.
      ConstraintLayout clAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (clAllPhase == null) {
        // On the first null, the remaining lookups are skipped. For example, if clAllPhase and
        // tvNote are both absent, only clAllPhase is named in the exception.
        break missingId;
      }

      id = R.id.clAssistant;
      ConstraintLayout clAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clAssistant == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      // These FrameLayouts are looked up and held like any other view; nothing in this binding
      // adds content or fragments to them.
      id = R.id.fragmentHorizontalContainer;
      FrameLayout fragmentHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.fragmentLandscapeScreenSingleContainer;
      FrameLayout fragmentLandscapeScreenSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandscapeScreenSingleContainer == null) {
        break missingId;
      }

      id = R.id.fragmentLandscapeScreenVerticalContainer;
      FrameLayout fragmentLandscapeScreenVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLandscapeScreenVerticalContainer == null) {
        break missingId;
      }

      id = R.id.fragmentSingleContainer;
      FrameLayout fragmentSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSingleContainer == null) {
        break missingId;
      }

      id = R.id.fragmentVerticalContainer;
      FrameLayout fragmentVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerticalContainer == null) {
        break missingId;
      }

      id = R.id.gpPhase;
      // Group is the ConstraintLayout helper and is itself a View, so it is found by ID like any
      // other child. The views it references are not resolved by this method.
      Group gpPhase = ViewBindings.findChildViewById(rootView, id);
      if (gpPhase == null) {
        break missingId;
      }

      // Because lookups follow field-name order rather than position in the layout, the reported
      // view is the alphabetically first absent one. For example, with both icLocationHand and
      // ivSearch missing, icLocationHand is reported.
      id = R.id.icLocationHand;
      ImageView icLocationHand = ViewBindings.findChildViewById(rootView, id);
      if (icLocationHand == null) {
        break missingId;
      }

      id = R.id.icPavilionMapHand;
      ImageView icPavilionMapHand = ViewBindings.findChildViewById(rootView, id);
      if (icPavilionMapHand == null) {
        break missingId;
      }

      id = R.id.ivCleanSearch;
      ImageView ivCleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearch == null) {
        break missingId;
      }

      id = R.id.ivCloseLine;
      ImageView ivCloseLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLine == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivGenius;
      ImageView ivGenius = ViewBindings.findChildViewById(rootView, id);
      if (ivGenius == null) {
        break missingId;
      }

      id = R.id.ivHorizontalScreen;
      ImageView ivHorizontalScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalScreen == null) {
        break missingId;
      }

      // The landscape, Pic and plain variants each have their own ID and field, and every one of
      // them must exist in the layout for bind to succeed.
      id = R.id.ivLandscapeLayer;
      ImageView ivLandscapeLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeLayer == null) {
        break missingId;
      }

      id = R.id.ivLandscapeVerticalScreen;
      ImageView ivLandscapeVerticalScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeVerticalScreen == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNoteClose;
      ImageView ivNoteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteClose == null) {
        break missingId;
      }

      id = R.id.ivPicLandscapeLayer;
      ImageView ivPicLandscapeLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLandscapeLayer == null) {
        break missingId;
      }

      id = R.id.ivPicLandscapeVerticalScreen;
      ImageView ivPicLandscapeVerticalScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLandscapeVerticalScreen == null) {
        break missingId;
      }

      id = R.id.ivPicLayer;
      ImageView ivPicLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLayer == null) {
        break missingId;
      }

      id = R.id.ivPicScreen;
      ImageView ivPicScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPicScreen == null) {
        break missingId;
      }

      id = R.id.ivPlannerClose;
      ImageView ivPlannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlannerClose == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llControl;
      // The search reaches descendants at any depth, so whether a view sits inside one of these
      // LinearLayouts does not affect how it or its siblings are found.
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llLandscapeControl;
      LinearLayout llLandscapeControl = ViewBindings.findChildViewById(rootView, id);
      if (llLandscapeControl == null) {
        break missingId;
      }

      id = R.id.llPicControl;
      LinearLayout llPicControl = ViewBindings.findChildViewById(rootView, id);
      if (llPicControl == null) {
        break missingId;
      }

      id = R.id.llPicLandscapeControl;
      LinearLayout llPicLandscapeControl = ViewBindings.findChildViewById(rootView, id);
      if (llPicLandscapeControl == null) {
        break missingId;
      }

      id = R.id.mvExhibitor;
      // Declared as ExhibitorMapView, so the view under this ID must be that class or a subclass
      // of it for the cast to pass.
      ExhibitorMapView mvExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (mvExhibitor == null) {
        break missingId;
      }

      id = R.id.picPhotoView;
      // PhotoView from the photoview library is an ImageView subclass; the view under this ID must
      // be a PhotoView or a subclass of it.
      PhotoView picPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (picPhotoView == null) {
        break missingId;
      }

      id = R.id.rlSearchTop;
      RelativeLayout rlSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTop == null) {
        break missingId;
      }

      id = R.id.rvPhaseHall;
      // Declared as MaxHeightRecyclerView, so a plain RecyclerView under this ID would fail the
      // cast.
      MaxHeightRecyclerView rvPhaseHall = ViewBindings.findChildViewById(rootView, id);
      if (rvPhaseHall == null) {
        break missingId;
      }

      id = R.id.tvAllPhase;
      // The FontTextView fields require that class or a subclass, while tvHint and tvLocationHint
      // below are declared as plain TextView and accept any TextView subclass.
      FontTextView tvAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPhase == null) {
        break missingId;
      }

      id = R.id.tvAssistant;
      FontTextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      FontTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvHint;
      // Typed only as TextView, so this lookup fails only when the ID is absent or the view is not
      // a TextView.
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLocationHint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tvNote;
      FontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Declared as plain View, so any view type under this ID is accepted and the cast cannot
      // fail; only a missing ID breaks out.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewRvBg;
      // This is the last lookup. Passing this check means every required ID was found with a
      // compatible type.
      View viewRvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRvBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order exactly, which keeps each field paired with its own view.
      return new FragmentExhibitorMapBinding((ConstraintLayout) rootView, clAllPhase, clAssistant,
          clFilter, clNote, fragmentHorizontalContainer, fragmentLandscapeScreenSingleContainer,
          fragmentLandscapeScreenVerticalContainer, fragmentSingleContainer,
          fragmentVerticalContainer, gpPhase, icLocationHand, icPavilionMapHand, ivCleanSearch,
          ivCloseLine, ivFilter, ivGenius, ivHorizontalScreen, ivLandscapeLayer,
          ivLandscapeVerticalScreen, ivLayer, ivLocation, ivNoteClose, ivPicLandscapeLayer,
          ivPicLandscapeVerticalScreen, ivPicLayer, ivPicScreen, ivPlannerClose, ivQuestion,
          ivSearch, llControl, llFilter, llLandscapeControl, llPicControl, llPicLandscapeControl,
          mvExhibitor, picPhotoView, rlSearchTop, rvPhaseHall, tvAllPhase, tvAssistant, tvFilter,
          tvHint, tvLocationHint, tvNote, tvSearch, vDivider, viewRvBg);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the name in package:type/entry form, e.g. ending in id/viewRvBg when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the stack trace names which required view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
