/*
 * Holds typed references to the activity_all_emagazine layout: a ConstraintLayout root with a
 * TabLayout and a ViewPager2. inflate creates the view unattached and passes it to bind. bind
 * finds both children by id and throws, naming the first one missing.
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

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ActivityAllEmagazineBinding.java
 * <p>
 * 所有电子杂志列表
 */

public final class ActivityAllEmagazineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout root must be
   * one.
   */
  private final ConstraintLayout rootView;

  public final TabLayout tlType;

  public final ViewPager2 vpContainer;

  private ActivityAllEmagazineBinding(ConstraintLayout rootView, TabLayout tlType,
      ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.tlType = tlType;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllEmagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllEmagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_all_emagazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllEmagazineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id holding that lookup's id, which the
    // code after it turns into a resource name for the error.
    missingId: {
      id = R.id.tlType;
      TabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ActivityAllEmagazineBinding((ConstraintLayout) rootView, tlType, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
