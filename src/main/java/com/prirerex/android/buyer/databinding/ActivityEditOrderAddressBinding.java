/*
 * Binds the order address editing form to typed fields: CleanEditText inputs for contact name,
 * address lines, city, province or state, ZIP code and telephone parts, FontTextView error tips, a
 * FontTextView region field, a save FontTextView, a FrameLayout and an ImageView, all under a
 * ConstraintLayout root. Either inflate overload leads into bind. bind looks up twenty-one
 * children one at a time in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. Only when all are present does it build the instance, so code using
 * the binding can read any field without a null check.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * All fields are final and set once in the private constructor. The only way to get an instance is
 * through bind, directly or via inflate.
 */
public final class ActivityEditOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout edNumberErrorLayout;

  @NonNull
  public final CleanEditText edTvAddressLine1;

  @NonNull
  public final FontTextView edTvAddressLine1ErrorTips;

  @NonNull
  public final CleanEditText edTvAddressLine2;

  @NonNull
  public final CleanEditText edTvCity;

  @NonNull
  public final FontTextView edTvCityErrorTips;

  @NonNull
  public final CleanEditText edTvContactName;

  @NonNull
  public final FontTextView edTvContactNameErrorTips;

  @NonNull
  public final CleanEditText edTvProvinceState;

  @NonNull
  public final FontTextView edTvProvinceStateErrorTips;

  @NonNull
  public final FontTextView edTvRegion;

  @NonNull
  public final FontTextView edTvRegionErrorTips;

  @NonNull
  public final CleanEditText edTvTelAreaCode;

  @NonNull
  public final CleanEditText edTvTelCountryCode;

  @NonNull
  public final FontTextView edTvTelCountryCodeErrorTips;

  @NonNull
  public final CleanEditText edTvTelNumber;

  @NonNull
  public final FontTextView edTvTelNumberErrorTips;

  @NonNull
  public final CleanEditText edTvZIPCode;

  @NonNull
  public final FontTextView edTvZIPCodeErrorTips;

  @NonNull
  public final FontTextView editTvSave;

  @NonNull
  public final ImageView ivIconRight2;

  /**
   * Parameters are positional, and many neighbours share a type (CleanEditText and FontTextView
   * alternate), so a swapped argument in the call below would still compile and quietly bind one
   * field to another view. The argument order in bind must match this list exactly.
   */
  private ActivityEditOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout edNumberErrorLayout, @NonNull CleanEditText edTvAddressLine1,
      @NonNull FontTextView edTvAddressLine1ErrorTips, @NonNull CleanEditText edTvAddressLine2,
      @NonNull CleanEditText edTvCity, @NonNull FontTextView edTvCityErrorTips,
      @NonNull CleanEditText edTvContactName, @NonNull FontTextView edTvContactNameErrorTips,
      @NonNull CleanEditText edTvProvinceState,
      @NonNull FontTextView edTvProvinceStateErrorTips, @NonNull FontTextView edTvRegion,
      @NonNull FontTextView edTvRegionErrorTips, @NonNull CleanEditText edTvTelAreaCode,
      @NonNull CleanEditText edTvTelCountryCode,
      @NonNull FontTextView edTvTelCountryCodeErrorTips, @NonNull CleanEditText edTvTelNumber,
      @NonNull FontTextView edTvTelNumberErrorTips, @NonNull CleanEditText edTvZIPCode,
      @NonNull FontTextView edTvZIPCodeErrorTips, @NonNull FontTextView editTvSave,
      @NonNull ImageView ivIconRight2) {
    this.rootView = rootView;
    this.edNumberErrorLayout = edNumberErrorLayout;
    this.edTvAddressLine1 = edTvAddressLine1;
    this.edTvAddressLine1ErrorTips = edTvAddressLine1ErrorTips;
    this.edTvAddressLine2 = edTvAddressLine2;
    this.edTvCity = edTvCity;
    this.edTvCityErrorTips = edTvCityErrorTips;
    this.edTvContactName = edTvContactName;
    this.edTvContactNameErrorTips = edTvContactNameErrorTips;
    this.edTvProvinceState = edTvProvinceState;
    this.edTvProvinceStateErrorTips = edTvProvinceStateErrorTips;
    this.edTvRegion = edTvRegion;
    this.edTvRegionErrorTips = edTvRegionErrorTips;
    this.edTvTelAreaCode = edTvTelAreaCode;
    this.edTvTelCountryCode = edTvTelCountryCode;
    this.edTvTelCountryCodeErrorTips = edTvTelCountryCodeErrorTips;
    this.edTvTelNumber = edTvTelNumber;
    this.edTvTelNumberErrorTips = edTvTelNumberErrorTips;
    this.edTvZIPCode = edTvZIPCode;
    this.edTvZIPCodeErrorTips = edTvZIPCodeErrorTips;
    this.editTvSave = editTvSave;
    this.ivIconRight2 = ivIconRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false keeps the inflater from attaching the
    // root, and the addView below does that when asked.
    View root = inflater.inflate(R.layout.activity_edit_order_address, parent, false);
    // A true flag with a null parent makes parent.addView throw, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOrderAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits this block with id set to the failed lookup, and control goes straight to
    // the throw. The order matches the field order. For example, if edTvCity and editTvSave are
    // both absent, the check stops at edTvCity and the message names only that one.
    missingId: {
      // edNumberErrorLayout is a FrameLayout, a container type, unlike the other lookups, which
      // are text, input or image views.
      id = R.id.edNumberErrorLayout;
      FrameLayout edNumberErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (edNumberErrorLayout == null) {
        break missingId;
      }

      id = R.id.edTvAddressLine1;
      CleanEditText edTvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edTvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edTvAddressLine1ErrorTips;
      FontTextView edTvAddressLine1ErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvAddressLine1ErrorTips == null) {
        break missingId;
      }

      id = R.id.edTvAddressLine2;
      CleanEditText edTvAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edTvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edTvCity;
      CleanEditText edTvCity = ViewBindings.findChildViewById(rootView, id);
      if (edTvCity == null) {
        break missingId;
      }

      id = R.id.edTvCityErrorTips;
      FontTextView edTvCityErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvCityErrorTips == null) {
        break missingId;
      }

      id = R.id.edTvContactName;
      CleanEditText edTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (edTvContactName == null) {
        break missingId;
      }

      id = R.id.edTvContactNameErrorTips;
      FontTextView edTvContactNameErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvContactNameErrorTips == null) {
        break missingId;
      }

      id = R.id.edTvProvinceState;
      CleanEditText edTvProvinceState = ViewBindings.findChildViewById(rootView, id);
      if (edTvProvinceState == null) {
        break missingId;
      }

      id = R.id.edTvProvinceStateErrorTips;
      FontTextView edTvProvinceStateErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvProvinceStateErrorTips == null) {
        break missingId;
      }

      // edTvRegion is looked up as a FontTextView, not a CleanEditText like the other address
      // inputs, so the generic lookup must assign it to that type.
      id = R.id.edTvRegion;
      FontTextView edTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (edTvRegion == null) {
        break missingId;
      }

      id = R.id.edTvRegionErrorTips;
      FontTextView edTvRegionErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvRegionErrorTips == null) {
        break missingId;
      }

      id = R.id.edTvTelAreaCode;
      CleanEditText edTvTelAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (edTvTelAreaCode == null) {
        break missingId;
      }

      id = R.id.edTvTelCountryCode;
      CleanEditText edTvTelCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edTvTelCountryCode == null) {
        break missingId;
      }

      id = R.id.edTvTelCountryCodeErrorTips;
      FontTextView edTvTelCountryCodeErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvTelCountryCodeErrorTips == null) {
        break missingId;
      }

      id = R.id.edTvTelNumber;
      CleanEditText edTvTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (edTvTelNumber == null) {
        break missingId;
      }

      id = R.id.edTvTelNumberErrorTips;
      FontTextView edTvTelNumberErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvTelNumberErrorTips == null) {
        break missingId;
      }

      id = R.id.edTvZIPCode;
      CleanEditText edTvZIPCode = ViewBindings.findChildViewById(rootView, id);
      if (edTvZIPCode == null) {
        break missingId;
      }

      id = R.id.edTvZIPCodeErrorTips;
      FontTextView edTvZIPCodeErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (edTvZIPCodeErrorTips == null) {
        break missingId;
      }

      // editTvSave and ivIconRight2 are the last two required views; missing either one still
      // means no binding is returned.
      id = R.id.editTvSave;
      FontTextView editTvSave = ViewBindings.findChildViewById(rootView, id);
      if (editTvSave == null) {
        break missingId;
      }

      id = R.id.ivIconRight2;
      ImageView ivIconRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight2 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The cast needs the layout root
      // to be a ConstraintLayout, and the argument order must line up with the constructor's
      // parameter list.
      return new ActivityEditOrderAddressBinding((ConstraintLayout) rootView, edNumberErrorLayout,
          edTvAddressLine1, edTvAddressLine1ErrorTips, edTvAddressLine2, edTvCity,
          edTvCityErrorTips, edTvContactName, edTvContactNameErrorTips, edTvProvinceState,
          edTvProvinceStateErrorTips, edTvRegion, edTvRegionErrorTips, edTvTelAreaCode,
          edTvTelCountryCode, edTvTelCountryCodeErrorTips, edTvTelNumber, edTvTelNumberErrorTips,
          edTvZIPCode, edTvZIPCodeErrorTips, editTvSave, ivIconRight2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception shows
    // which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
