/*
 * Binds the item container layout, a ConstraintLayout root holding a RecyclerView, a heading text
 * and a divider, to typed references. inflate builds R.layout.view_home_item_container and
 * delegates to bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first id it cannot find. This class only hands out views: it sets no adapter or items
 * on the RecyclerView, so the caller must do that.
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

public final class ViewHomeItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter on it; whatever populates the list must do so through this
   * reference.
   */
  @NonNull
  public final RecyclerView homeRvItemContainer;

  @NonNull
  public final FontTextView tvHomeRecommendForYou;

  @NonNull
  public final View vDivider;

  private ViewHomeItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRvItemContainer, @NonNull FontTextView tvHomeRecommendForYou,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.homeRvItemContainer = homeRvItemContainer;
    this.tvHomeRecommendForYou = tvHomeRecommendForYou;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; the caller adds getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params, and addView attaches when asked. bind thus sees the
    // container root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_home_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeItemContainerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeRvItemContainer;
      RecyclerView homeRvItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRvItemContainer == null) {
        break missingId;
      }

      id = R.id.tvHomeRecommendForYou;
      FontTextView tvHomeRecommendForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecommendForYou == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout but has all three ids fails here with a
      // ClassCastException.
      return new ViewHomeItemContainerBinding((ConstraintLayout) rootView, homeRvItemContainer,
          tvHomeRecommendForYou, vDivider);
    }
    // The message carries the package-qualified name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
