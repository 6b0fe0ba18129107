/*
 * Binds the views of the activity_hot_product_alert layout, whose root is a LinearLayout, to final
 * fields. inflate creates the tree detached, attaches it when asked, and passes the root to bind.
 * bind looks up eight children by id in declaration order and either builds the binding or throws,
 * naming the first id it did not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Built only by bind through the private constructor; its references never change after that.
 */
public final class ActivityHotProductAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind casts to LinearLayout, so the view under this id must be a LinearLayout or
   * a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clMyAssistTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHotProductAlertTitle;

  @NonNull
  public final RecyclerView rvHotProduct;

  @NonNull
  public final FontTextView tvGroupTitle1;

  @NonNull
  public final FontTextView tvGroupTitle2;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Arguments arrive from bind already null-checked; four share the FontTextView type, so swapping
   * tvTime and tvTitle in either place would compile and bind the wrong views.
   */
  private ActivityHotProductAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMyAssistTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHotProductAlertTitle, @NonNull RecyclerView rvHotProduct,
      @NonNull FontTextView tvGroupTitle1, @NonNull FontTextView tvGroupTitle2,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clMyAssistTitle = clMyAssistTitle;
    this.ivBack = ivBack;
    this.llHotProductAlertTitle = llHotProductAlertTitle;
    this.rvHotProduct = rvHotProduct;
    this.tvGroupTitle1 = tvGroupTitle1;
    this.tvGroupTitle2 = tvGroupTitle2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotProductAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added by hand, so bind always receives the
   * layout's own LinearLayout; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityHotProductAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_product_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because its children are searched for the ids and the
   * root itself is cast to LinearLayout.
   */
  @NonNull
  public static ActivityHotProductAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clMyAssistTitle;
      LinearLayout clMyAssistTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMyAssistTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHotProductAlertTitle;
      LinearLayout llHotProductAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHotProductAlertTitle == null) {
        break missingId;
      }

      id = R.id.rvHotProduct;
      RecyclerView rvHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvHotProduct == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle1;
      FontTextView tvGroupTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle1 == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle2;
      FontTextView tvGroupTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityHotProductAlertBinding((LinearLayout) rootView, clMyAssistTitle, ivBack,
          llHotProductAlertTitle, rvHotProduct, tvGroupTitle1, tvGroupTitle2, tvTime, tvTitle);
    }
    // Example: if ivBack is absent, clMyAssistTitle was found first, id still holds R.id.ivBack,
    // and the exception message ends in :id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
