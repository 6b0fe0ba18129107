/*
 * Binds the view_certification layout, whose root is a NestedScrollView. The bound children are a
 * FrameLayout, an ImageView, a RecyclerView and three FontTextViews. inflate produces the tree and
 * hands its root to bind. bind looks up the six ids in a fixed order; the first one missing ends
 * the lookup with a NullPointerException naming it. Otherwise bind passes all six to the private
 * constructor, which stores them in final fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewCertificationBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flCer;

  @NonNull
  public final ImageView ivCer;

  /**
   * bind only finds the RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvCerInfo;

  @NonNull
  public final FontTextView tvCerName;

  @NonNull
  public final FontTextView tvPdfHint;

  @NonNull
  public final FontTextView tvToProductList;

  /**
   * Private and called only from bind. Three parameters share the FontTextView type, so the
   * argument order in bind must follow this list exactly or the fields would point at the wrong
   * views.
   */
  private ViewCertificationBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flCer,
      @NonNull ImageView ivCer, @NonNull RecyclerView rvCerInfo, @NonNull FontTextView tvCerName,
      @NonNull FontTextView tvPdfHint, @NonNull FontTextView tvToProductList) {
    this.rootView = rootView;
    this.flCer = flCer;
    this.ivCer = ivCer;
    this.rvCerInfo = rvCerInfo;
    this.tvCerName = tvCerName;
    this.tvPdfHint = tvPdfHint;
    this.tvToProductList = tvToProductList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout root bind expects. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id on the view that failed. For
      // example, if rvCerInfo is missing, flCer and ivCer are found first and the exception names
      // rvCerInfo.
      id = R.id.flCer;
      FrameLayout flCer = ViewBindings.findChildViewById(rootView, id);
      if (flCer == null) {
        break missingId;
      }

      id = R.id.ivCer;
      ImageView ivCer = ViewBindings.findChildViewById(rootView, id);
      if (ivCer == null) {
        break missingId;
      }

      id = R.id.rvCerInfo;
      RecyclerView rvCerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCerInfo == null) {
        break missingId;
      }

      id = R.id.tvCerName;
      FontTextView tvCerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCerName == null) {
        break missingId;
      }

      id = R.id.tvPdfHint;
      FontTextView tvPdfHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfHint == null) {
        break missingId;
      }

      id = R.id.tvToProductList;
      FontTextView tvToProductList = ViewBindings.findChildViewById(rootView, id);
      if (tvToProductList == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout root to be a
      // NestedScrollView.
      return new ViewCertificationBinding((NestedScrollView) rootView, flCer, ivCer, rvCerInfo,
          tvCerName, tvPdfHint, tvToProductList);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
