/*
 * Binds the item_factory_profile_list layout, a LinearLayout root, to typed references for a
 * RecyclerView and a title FontTextView. inflate builds the tree and hands its root to bind. bind
 * looks up each required child by ID and either constructs the binding or throws, naming the first
 * ID it could not find.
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

public final class ItemFactoryProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView factoryProfileItemRLv;

  @NonNull
  public final FontTextView tvFactoryProfileTitle;

  private ItemFactoryProfileListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView factoryProfileItemRLv, @NonNull FontTextView tvFactoryProfileTitle) {
    this.rootView = rootView;
    this.factoryProfileItemRLv = factoryProfileItemRLv;
    this.tvFactoryProfileTitle = tvFactoryProfileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactoryProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoryProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent only supplies its layout params,
    // and attaching happens separately below so the root is added exactly once.
    View root = inflater.inflate(R.layout.item_factory_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoryProfileListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id always holds the last ID tried, so after a break it names the first missing view. If the
    // recycler is absent, the message names factoryProfileItemRLv and the title is never looked
    // up.
    missingId: {
      id = R.id.factoryProfileItemRLv;
      RecyclerView factoryProfileItemRLv = ViewBindings.findChildViewById(rootView, id);
      if (factoryProfileItemRLv == null) {
        break missingId;
      }

      id = R.id.tvFactoryProfileTitle;
      FontTextView tvFactoryProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryProfileTitle == null) {
        break missingId;
      }

      return new ItemFactoryProfileListBinding((LinearLayout) rootView, factoryProfileItemRLv,
          tvFactoryProfileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
