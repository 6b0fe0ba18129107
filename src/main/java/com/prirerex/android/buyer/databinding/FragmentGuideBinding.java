/*
 * Holds typed references to the pager, its indicator and the two text views of the fragment_guide
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the four children by ID and constructs the object only when all are
 * present. The pager and indicator are bound but not linked here, so any connection between them
 * is left to the caller.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.ViewPagerIndicatorView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerIndicatorView indicator;

  @NonNull
  public final FontTextView tvNext;

  @NonNull
  public final FontTextView tvSkip;

  /**
   * This class sets no adapter on the ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerIndicatorView indicator, @NonNull FontTextView tvNext,
      @NonNull FontTextView tvSkip, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters, then attaches manually;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id holding that ID, for example R.id.tvSkip
    // when only tvSkip is missing, so the message names exactly one view.
    missingId: {
      id = R.id.indicator;
      ViewPagerIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvNext;
      FontTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      FontTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentGuideBinding((ConstraintLayout) rootView, indicator, tvNext, tvSkip,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
