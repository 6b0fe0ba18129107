/*
 * Holds the views of a profile selection row under a ConstraintLayout root: a CheckBox, an
 * EditText inside a LinearLayout field, and three FontTextViews. inflate builds the layout
 * resource and hands the root to bind. bind resolves the six children in a fixed order and passes
 * them to the private constructor once all are found. The first missing child ends the search with
 * an exception that carries its resource name. Every field is final and set once, so the holder
 * always points at the same views.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProfileSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * etOtherValue and otherValueView are two separate lookups. Both must exist even if one is
   * nested in the other.
   */
  @NonNull
  public final EditText etOtherValue;

  @NonNull
  public final LinearLayout otherValueView;

  @NonNull
  public final FontTextView tvDictValue;

  @NonNull
  public final FontTextView tvError;

  @NonNull
  public final FontTextView tvRemark;

  /**
   * Private, so instances come only from bind, which has already rejected null lookups for each
   * argument.
   */
  private ItemProfileSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull EditText etOtherValue,
      @NonNull LinearLayout otherValueView, @NonNull FontTextView tvDictValue,
      @NonNull FontTextView tvError, @NonNull FontTextView tvRemark) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etOtherValue = etOtherValue;
    this.otherValueView = otherValueView;
    this.tvDictValue = tvDictValue;
    this.tvError = tvError;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root rather than the parent.
    // The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_profile_select_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this block, skipping the constructor and
    // reaching the throw.
    missingId: {
      // Order of checks: cbCheck, etOtherValue, otherValueView, tvDictValue, tvError, tvRemark. If
      // cbCheck and tvRemark were both missing, cbCheck would be reported.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, R.id.cbCheck);
      if (cbCheck == null) {
        id = R.id.cbCheck;
        break missingId;
      }
      EditText etOtherValue = ViewBindings.findChildViewById(rootView, R.id.etOtherValue);
      if (etOtherValue == null) {
        id = R.id.etOtherValue;
        break missingId;
      }
      LinearLayout otherValueView = ViewBindings.findChildViewById(rootView, R.id.otherValueView);
      if (otherValueView == null) {
        id = R.id.otherValueView;
        break missingId;
      }
      FontTextView tvDictValue = ViewBindings.findChildViewById(rootView, R.id.tvDictValue);
      if (tvDictValue == null) {
        id = R.id.tvDictValue;
        break missingId;
      }
      FontTextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        id = R.id.tvError;
        break missingId;
      }
      FontTextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tvRemark);
      if (tvRemark == null) {
        id = R.id.tvRemark;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new ItemProfileSelectLayoutBinding((ConstraintLayout) rootView, cbCheck, etOtherValue,
          otherValueView, tvDictValue, tvError, tvRemark);
    }
    // The id is turned into its resource name so the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
