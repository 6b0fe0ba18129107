/*
 * Binds the views of the fragment_live_stream_list layout to typed fields. inflate builds the view
 * tree from the layout and passes its root to bind. bind finds a ViewPager, a TabLayout and a
 * RelativeLayout by id and creates the binding only when all three exist. Callers then read the
 * public fields and getRoot, and an instance keeps only these final references.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveStreamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager dataViewPager;

  @NonNull
  public final TabLayout liveStateTab;

  @NonNull
  public final RelativeLayout liveStateTabRL;

  private FragmentLiveStreamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager dataViewPager, @NonNull TabLayout liveStateTab,
      @NonNull RelativeLayout liveStateTabRL) {
    this.rootView = rootView;
    this.dataViewPager = dataViewPager;
    this.liveStateTab = liveStateTab;
    this.liveStateTabRL = liveStateTabRL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can still supply layout params for the root without the
    // inflater attaching it. Attachment is done explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_stream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamListBinding bind(@NonNull View rootView) {
    int id;
    // Before each break, id is set to the lookup that just failed, so the code after this labeled
    // block reports the first missing view. Lookups run in field order.
    missingId: {
      id = R.id.dataViewPager;
      ViewPager dataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dataViewPager == null) {
        break missingId;
      }

      id = R.id.liveStateTab;
      TabLayout liveStateTab = ViewBindings.findChildViewById(rootView, id);
      if (liveStateTab == null) {
        break missingId;
      }

      id = R.id.liveStateTabRL;
      RelativeLayout liveStateTabRL = ViewBindings.findChildViewById(rootView, id);
      if (liveStateTabRL == null) {
        break missingId;
      }

      return new FragmentLiveStreamListBinding((ConstraintLayout) rootView, dataViewPager,
          liveStateTab, liveStateTabRL);
    }
    // Reached only through a break. For example, a missing liveStateTab leaves id at
    // R.id.liveStateTab, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
