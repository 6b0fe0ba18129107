/*
 * Binds the live-streaming section layout to typed references for a title, a see-all text and its
 * container, and a RecyclerView. Unlike the other bindings here, its root is a LinearLayout.
 * inflate builds R.layout.view_home_live_streaming and passes the root to bind. bind finds the
 * four children in order and throws a NullPointerException naming the first missing id. getRoot
 * returns that same LinearLayout, which callers use to place the section in a hierarchy.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewHomeLiveStreamingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot gives LinearLayout methods without a cast, and bind requires
   * a root of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView liveSeeAllTv;

  @NonNull
  public final RecyclerView liveStreamingRv;

  /**
   * A child LinearLayout found by id, separate from the root. liveSeeAllTv is looked up from the
   * root on its own, so bind does not check that the text sits inside this layout.
   */
  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final FontTextView tvLiveTitle;

  private ViewHomeLiveStreamingBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView liveSeeAllTv, @NonNull RecyclerView liveStreamingRv,
      @NonNull LinearLayout seeAllLayout, @NonNull FontTextView tvLiveTitle) {
    this.rootView = rootView;
    this.liveSeeAllTv = liveSeeAllTv;
    this.liveStreamingRv = liveStreamingRv;
    this.seeAllLayout = seeAllLayout;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the section root rather than the parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_home_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLiveStreamingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, liveSeeAllTv is reported
      // first.
      id = R.id.liveSeeAllTv;
      FontTextView liveSeeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (liveSeeAllTv == null) {
        break missingId;
      }

      id = R.id.liveStreamingRv;
      RecyclerView liveStreamingRv = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamingRv == null) {
        break missingId;
      }

      id = R.id.seeAllLayout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      FontTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout, even one holding all four ids, fails here with a
      // ClassCastException.
      return new ViewHomeLiveStreamingBinding((LinearLayout) rootView, liveSeeAllTv,
          liveStreamingRv, seeAllLayout, tvLiveTitle);
    }
    // The numeric id becomes its package-qualified resource name, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
