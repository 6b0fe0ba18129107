/*
 * Binds the item_discover_virtual_show_layout layout, a CardView holding a live-state view, a name
 * text view and an image. The inflate overloads inflate the root without attaching it, add it to
 * the parent when requested, and pass it to bind. bind looks up the three children in a fixed
 * order. It returns a binding only if every one is present, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.LiveStateView;

public final class ItemDiscoverVirtualShowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final FontTextView tvVirtualshowName;

  @NonNull
  public final ImageView virtualshowIv;

  /**
   * The constructor is private, so bind is the only caller and every field it receives is a view
   * that was found.
   */
  private ItemDiscoverVirtualShowLayoutBinding(@NonNull CardView rootView,
      @NonNull LiveStateView liveStateView, @NonNull FontTextView tvVirtualshowName,
      @NonNull ImageView virtualshowIv) {
    this.rootView = rootView;
    this.liveStateView = liveStateView;
    this.tvVirtualshowName = tvVirtualshowName;
    this.virtualshowIv = virtualshowIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverVirtualShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverVirtualShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is disabled in the inflater call and done by hand below, so the method always
    // gets the layout root back.
    View root = inflater.inflate(R.layout.item_discover_virtual_show_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverVirtualShowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If liveStateView is found but tvVirtualshowName is not, id stays R.id.tvVirtualshowName and
    // virtualshowIv is never searched.
    missingId: {
      id = R.id.liveStateView;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.tvVirtualshowName;
      FontTextView tvVirtualshowName = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualshowName == null) {
        break missingId;
      }

      id = R.id.virtualshowIv;
      ImageView virtualshowIv = ViewBindings.findChildViewById(rootView, id);
      if (virtualshowIv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and the cast throws
      // ClassCastException if it is not a CardView.
      return new ItemDiscoverVirtualShowLayoutBinding((CardView) rootView, liveStateView,
          tvVirtualshowName, virtualshowIv);
    }
    // Turns the stored id into its resource name so the error shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
