/*
 * Binds one label-and-value row layout to typed fields. inflate builds the tree from
 * R.layout.layout_item_company_profile_information and hands its root to bind, which checks four
 * children in order and throws on the first missing one. The root ConstraintLayout is exposed both
 * through getRoot and as clContent.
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

public final class LayoutItemCompanyProfileInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by lookup, since the
   * child search never matches the root's own id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvProfileTitle;

  @NonNull
  public final FontTextView tvValue;

  private LayoutItemCompanyProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
      @NonNull FontTextView tvLabel, @NonNull FontTextView tvProfileTitle,
      @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
    this.tvProfileTitle = tvProfileTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCompanyProfileInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is inflated unattached first so that
   * bind always receives the layout's own root.
   */
  @NonNull
  public static LayoutItemCompanyProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_company_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root; any other root type makes the cast below throw
   * ClassCastException.
   */
  @NonNull
  public static LayoutItemCompanyProfileInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the first id assignment, which is safe because every break below
      // happens after id has been set.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      FontTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutItemCompanyProfileInformationBinding((ConstraintLayout) rootView, clContent,
          ivArrow, tvLabel, tvProfileTitle, tvValue);
    }
    // Only reached through a break, so id names the view that was not found, for example a name
    // ending in id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
