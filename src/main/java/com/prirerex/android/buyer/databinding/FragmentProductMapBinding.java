/*
 * Gives typed access to the views of the fragment_product_map layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up nineteen required children by id
 * and only then calls the private constructor, so every public field of a returned binding is
 * non-null. bind can also wrap a tree inflated elsewhere. An instance only holds references to
 * existing views and adds no state of its own, so changes made through a field show directly in
 * the displayed layout.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor.ExhibitorMapView;
import com.prirerex.android.kotlin.buyer.view.MaxHeightRecyclerView;

public final class FragmentProductMapBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, kept private and handed out only through getRoot with its
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllPhase;

  @NonNull
  public final FrameLayout fragmentHorizontalContainer;

  @NonNull
  public final FrameLayout fragmentSingleContainer;

  @NonNull
  public final FrameLayout fragmentVerticalContainer;

  @NonNull
  public final Group gpPhase;

  @NonNull
  public final ImageView ivCleanSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGenius;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ExhibitorMapView mvProduct;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final MaxHeightRecyclerView rvPhaseHall;

  @NonNull
  public final FontTextView tvAllPhase;

  @NonNull
  public final FontTextView tvFilter;

  @NonNull
  public final FontTextView tvSearch;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewRvBg;

  /**
   * Private, so bind is the only way to build a binding; it receives views that bind has already
   * checked for null and just stores them.
   */
  private FragmentProductMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllPhase, @NonNull FrameLayout fragmentHorizontalContainer,
      @NonNull FrameLayout fragmentSingleContainer, @NonNull FrameLayout fragmentVerticalContainer,
      @NonNull Group gpPhase, @NonNull ImageView ivCleanSearch, @NonNull ImageView ivFilter,
      @NonNull ImageView ivGenius, @NonNull ImageView ivQuestion, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llFilter, @NonNull ExhibitorMapView mvProduct,
      @NonNull RelativeLayout rlSearchTop, @NonNull MaxHeightRecyclerView rvPhaseHall,
      @NonNull FontTextView tvAllPhase, @NonNull FontTextView tvFilter,
      @NonNull FontTextView tvSearch, @NonNull View vDivider, @NonNull View viewRvBg) {
    // Fields are final and set once here, so a binding always refers to the views it was built
    // from; a new tree needs a new call to bind.
    this.rootView = rootView;
    this.clAllPhase = clAllPhase;
    this.fragmentHorizontalContainer = fragmentHorizontalContainer;
    this.fragmentSingleContainer = fragmentSingleContainer;
    this.fragmentVerticalContainer = fragmentVerticalContainer;
    this.gpPhase = gpPhase;
    this.ivCleanSearch = ivCleanSearch;
    this.ivFilter = ivFilter;
    this.ivGenius = ivGenius;
    this.ivQuestion = ivQuestion;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.mvProduct = mvProduct;
    this.rlSearchTop = rlSearchTop;
    this.rvPhaseHall = rvPhaseHall;
    this.tvAllPhase = tvAllPhase;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
    this.vDivider = vDivider;
    this.viewRvBg = viewRvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very object bind was given, typed ConstraintLayout because bind cast it to that
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentProductMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the root are ignored and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies LayoutParams for
    // the root, and the root rather than the parent is returned, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_product_map, parent, false);
    if (attachToParent) {
      // parent is nullable, yet passing attachToParent true with a null parent fails here with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup, so when a check breaks out id still holds the view that was
      // missing; if clAllPhase is found but fragmentHorizontalContainer is not, the block exits
      // with id equal to R.id.fragmentHorizontalContainer.
      id = R.id.clAllPhase;
      ConstraintLayout clAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (clAllPhase == null) {
        break missingId;
      }

      id = R.id.fragmentHorizontalContainer;
      FrameLayout fragmentHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHorizontalContainer == null) {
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
      // Group is a ConstraintLayout helper, yet it is looked up by id like the visible children
      // and is just as required.
      Group gpPhase = ViewBindings.findChildViewById(rootView, id);
      if (gpPhase == null) {
        break missingId;
      }

      id = R.id.ivCleanSearch;
      ImageView ivCleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearch == null) {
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

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mvProduct;
      ExhibitorMapView mvProduct = ViewBindings.findChildViewById(rootView, id);
      if (mvProduct == null) {
        break missingId;
      }

      id = R.id.rlSearchTop;
      RelativeLayout rlSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTop == null) {
        break missingId;
      }

      id = R.id.rvPhaseHall;
      MaxHeightRecyclerView rvPhaseHall = ViewBindings.findChildViewById(rootView, id);
      if (rvPhaseHall == null) {
        break missingId;
      }

      id = R.id.tvAllPhase;
      FontTextView tvAllPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPhase == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      FontTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      FontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewRvBg;
      View viewRvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRvBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductMapBinding((ConstraintLayout) rootView, clAllPhase,
          fragmentHorizontalContainer, fragmentSingleContainer, fragmentVerticalContainer, gpPhase,
          ivCleanSearch, ivFilter, ivGenius, ivQuestion, ivSearch, llFilter, mvProduct,
          rlSearchTop, rvPhaseHall, tvAllPhase, tvFilter, tvSearch, vDivider, viewRvBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind rather than returning a binding with some fields null, which is what
    // lets every field be declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
