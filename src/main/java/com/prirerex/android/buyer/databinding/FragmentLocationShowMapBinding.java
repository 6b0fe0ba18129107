/*
 * Holds typed, non-null references to the fourteen child views of the fragment_location_show_map
 * layout, so callers use fields instead of repeated id lookups. Either inflate overload creates
 * the layout and passes its root to bind. bind resolves every id in a fixed order and only then
 * calls the private constructor. It can also wrap a root that was inflated elsewhere. If any id is
 * absent, no binding is built and a NullPointerException names the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentLocationShowMapBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows View to ConstraintLayout, the
   * type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  /**
   * The only editable input in this binding, and the only field typed EditText. The layout element
   * with this id must be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText edBoothNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final RelativeLayout llScanNow;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvOr;

  @NonNull
  public final FontTextView tvScanNow;

  @NonNull
  public final FontTextView tvScanNowContent;

  @NonNull
  public final FontTextView tvScanNowTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Called only from bind, and only after every lookup has succeeded, so no argument is null. Each
   * final field is set once here.
   */
  private FragmentLocationShowMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull EditText edBoothNumber,
      @NonNull ImageView ivClose, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDivider,
      @NonNull RelativeLayout llScanNow, @NonNull FontTextView tvConfirm, @NonNull FontTextView tvOr,
      @NonNull FontTextView tvScanNow, @NonNull FontTextView tvScanNowContent,
      @NonNull FontTextView tvScanNowTitle, @NonNull FontTextView tvTitle, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.edBoothNumber = edBoothNumber;
    this.ivClose = ivClose;
    this.llConfirm = llConfirm;
    this.llDivider = llDivider;
    this.llScanNow = llScanNow;
    this.tvConfirm = tvConfirm;
    this.tvOr = tvOr;
    this.tvScanNow = tvScanNow;
    this.tvScanNowContent = tvScanNowContent;
    this.tvScanNowTitle = tvScanNowTitle;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the parent's kind of layout
    // params from the root element's layout attributes without attaching it. Attaching is done
    // separately below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_location_show_map, parent, false);
    // A caller passing true must supply a non-null parent, because the parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast at construction. That cast runs only
   * after all fourteen lookups succeed, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static FragmentLocationShowMapBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor with a single break. Leaving
    // the block this way is the only path to the throw below.
    missingId: {
      id = R.id.clLocation;
      // Lookups run in this order, so if clLocation and viewRight are both missing, only
      // clLocation is reported.
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.edBoothNumber;
      EditText edBoothNumber = ViewBindings.findChildViewById(rootView, id);
      if (edBoothNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDivider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.llScanNow;
      RelativeLayout llScanNow = ViewBindings.findChildViewById(rootView, id);
      if (llScanNow == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOr;
      FontTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvScanNow;
      FontTextView tvScanNow = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNow == null) {
        break missingId;
      }

      id = R.id.tvScanNowContent;
      FontTextView tvScanNowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNowContent == null) {
        break missingId;
      }

      id = R.id.tvScanNowTitle;
      FontTextView tvScanNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNowTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new FragmentLocationShowMapBinding((ConstraintLayout) rootView, clLocation,
          edBoothNumber, ivClose, llConfirm, llDivider, llScanNow, tvConfirm, tvOr, tvScanNow,
          tvScanNowContent, tvScanNowTitle, tvTitle, viewLeft, viewRight);
    }
    // Converts the numeric id into its full resource name. For example, a missing edBoothNumber
    // yields "<package>:id/edBoothNumber" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding is what lets every public field be declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
