/*
 * Binds the live no-network layout, which is inflated straight into a parent the caller supplies
 * rather than as a standalone view. inflate adds the layout's content to parent and then binds
 * parent itself. getRoot therefore returns that parent, and the three child views are found
 * beneath it. There is no inflate overload without a parent, and the root is not cast to a layout
 * type.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutLiveNoNetworkBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was bound, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptystateNetwork;

  @NonNull
  public final FontTextView tvEmptystateNetwork;

  @NonNull
  public final FontTextView tvRefresh;

  private LayoutLiveNoNetworkBinding(@NonNull View rootView, @NonNull ImageView emptystateNetwork,
      @NonNull FontTextView tvEmptystateNetwork, @NonNull FontTextView tvRefresh) {
    this.rootView = rootView;
    this.emptystateNetwork = emptystateNetwork;
    this.tvEmptystateNetwork = tvEmptystateNetwork;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.layout_live_no_network, parent);
    // Binding parent means the ID lookups search all of parent, including any children it already
    // had.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptystate_network;
      ImageView emptystateNetwork = ViewBindings.findChildViewById(rootView, id);
      if (emptystateNetwork == null) {
        break missingId;
      }

      id = R.id.tv_emptystate_network;
      FontTextView tvEmptystateNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptystateNetwork == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      FontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutLiveNoNetworkBinding(rootView, emptystateNetwork, tvEmptystateNetwork,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
