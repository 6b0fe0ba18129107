/*
 * Ties the office address profile layout to typed references for its address, city, province and
 * zip code text fields, a save text view and a plain view. A caller either uses one of the two
 * inflate methods, which build the layout and hand its root to bind, or calls bind on a view tree
 * that already holds this layout. bind resolves the six children in a fixed order and returns an
 * instance holding them and the root, or throws naming the first id it could not find.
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

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityOfficeAddressProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout only
   * after all lookups pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CleanEditText address;

  @NonNull
  public final CleanEditText city;

  @NonNull
  public final CleanEditText province;

  @NonNull
  public final FontTextView save;

  @NonNull
  public final View view;

  @NonNull
  public final CleanEditText zipCode;

  private ActivityOfficeAddressProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanEditText address, @NonNull CleanEditText city,
      @NonNull CleanEditText province, @NonNull FontTextView save, @NonNull View view,
      @NonNull CleanEditText zipCode) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.province = province;
    this.save = save;
    this.view = view;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeAddressProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeAddressProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the
    // addView below attaches the root once. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_office_address_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeAddressProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      CleanEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      CleanEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.province;
      CleanEditText province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.save;
      FontTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zipCode;
      CleanEditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new ActivityOfficeAddressProfileBinding((ConstraintLayout) rootView, address, city,
          province, save, view, zipCode);
    }
    // Turns the numeric id into its resource name for the message. For example, with city and
    // zipCode both missing, address passes and city is checked next, so the exception names city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
