/*
 * Binds the fragment_rfq_detail_message layout, whose root view is itself the RecyclerView. bind
 * needs no child lookups, so it can fail only on a null root or a root of another type. getRoot
 * and rfqDetailMessageRLV both return that one object.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class FragmentRfqDetailMessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rfqDetailMessageRLV;

  private FragmentRfqDetailMessageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rfqDetailMessageRLV) {
    this.rootView = rootView;
    this.rfqDetailMessageRLV = rfqDetailMessageRLV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfqDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfqDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rfq_detail_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfqDetailMessageBinding bind(@NonNull View rootView) {
    // The explicit check raises NullPointerException with the message "rootView" before any cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rfqDetailMessageRLV = (RecyclerView) rootView;

    // Both constructor arguments are the same instance.
    return new FragmentRfqDetailMessageBinding((RecyclerView) rootView, rfqDetailMessageRLV);
  }
}
