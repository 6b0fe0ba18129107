/*
 * Binds the view_main_bottom_discover layout, a ConstraintLayout root with an ImageView, a
 * FontTextView and a plain View, to final fields. inflate builds the tree from that layout and
 * hands its root to bind. bind resolves the three children by id in a fixed order and constructs
 * the binding only if all of them exist. Otherwise it throws an exception that names the first
 * missing view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewMainBottomDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discoverIvIcon;

  @NonNull
  public final FontTextView tvDiscover;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewNewIcon;

  private ViewMainBottomDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discoverIvIcon, @NonNull FontTextView tvDiscover,
      @NonNull View viewNewIcon) {
    this.rootView = rootView;
    this.discoverIvIcon = discoverIvIcon;
    this.tvDiscover = tvDiscover;
    this.viewNewIcon = viewNewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBottomDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBottomDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent provides LayoutParams only; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_bottom_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBottomDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is discoverIvIcon, tvDiscover, viewNewIcon. If tvDiscover is missing, for example, id
    // is R.id.tvDiscover at the break and viewNewIcon is not searched.
    missingId: {
      id = R.id.discoverIvIcon;
      ImageView discoverIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverIvIcon == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      FontTextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.viewNewIcon;
      View viewNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNewIcon == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for any other root.
      return new ViewMainBottomDiscoverBinding((ConstraintLayout) rootView, discoverIvIcon,
          tvDiscover, viewNewIcon);
    }
    // The failed id is turned into its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
