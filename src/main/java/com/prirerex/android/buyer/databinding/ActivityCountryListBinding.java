/*
 * Binds the country list screen's layout to typed fields: a SideIndexBar, a RecyclerView and a
 * FontTextView under a ConstraintLayout root. Either inflate overload ends in bind, which looks up
 * each child by id and fails fast if any is absent, so every instance holds all its views, never
 * null.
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
import com.prirerex.android.buyer.ui.login.view.SideIndexBar;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SideIndexBar countryFilterSib;

  @NonNull
  public final RecyclerView countryListRv;

  @NonNull
  public final FontTextView countryTvCountry;

  private ActivityCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SideIndexBar countryFilterSib, @NonNull RecyclerView countryListRv,
      @NonNull FontTextView countryTvCountry) {
    this.rootView = rootView;
    this.countryFilterSib = countryFilterSib;
    this.countryListRv = countryListRv;
    this.countryTvCountry = countryTvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even though attaching is deferred, so the root gets
   * layout params that suit that parent; attaching is then done by addView. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the first view not found. For example, if countryFilterSib is found but countryListRv is
    // not, the message names the countryListRv resource and countryTvCountry is never looked up.
    missingId: {
      id = R.id.countryFilterSib;
      SideIndexBar countryFilterSib = ViewBindings.findChildViewById(rootView, id);
      if (countryFilterSib == null) {
        break missingId;
      }

      id = R.id.countryListRv;
      RecyclerView countryListRv = ViewBindings.findChildViewById(rootView, id);
      if (countryListRv == null) {
        break missingId;
      }

      id = R.id.countryTvCountry;
      FontTextView countryTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (countryTvCountry == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCountryListBinding((ConstraintLayout) rootView, countryFilterSib,
          countryListRv, countryTvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
