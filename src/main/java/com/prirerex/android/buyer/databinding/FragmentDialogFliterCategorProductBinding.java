/*
 * Gives typed access to the views of the fragment_dialog_fliter_categor_product layout. The
 * constructor stores one final reference per view. Callers get an instance either by inflating the
 * layout or by binding a view already inflated from it. Each public factory without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. The subclass FragmentDialogFliterCategorProductBindingImpl decides
 * which inflated view lands in which field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

/**
 * Abstract, so an instance only exists through a subclass such as
 * FragmentDialogFliterCategorProductBindingImpl, which passes the views in the parameter order of
 * the constructor below.
 */
public abstract class FragmentDialogFliterCategorProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvReset;

  @NonNull
  public final TextView dialogTvSubmit;

  /**
   * Filled from slot 2 of the mapped views, the slot keyed by R.id.etMinOrderNumber in the
   * subclass's id table.
   */
  @NonNull
  public final EditText etMinOrderNumber;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout moreBusinessType;

  @NonNull
  public final LinearLayout moreCategories;

  @NonNull
  public final LinearLayout moreSupplierLocation;

  /**
   * The three RecyclerView fields arrive in the order tagBusinessType, tagCategories,
   * tagSupplierLocation, which follows the constructor parameters, not their slots (12, 17, 7).
   */
  @NonNull
  public final RecyclerView tagBusinessType;

  @NonNull
  public final RecyclerView tagCategories;

  @NonNull
  public final RecyclerView tagSupplierLocation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvSupplierLocation;

  /**
   * Stores each view exactly as given, with no null checks, after the base constructor records the
   * component, the root and the count of observed fields. The argument order must match the
   * subclass call one for one. Neighbouring parameters share types, for example seven TextViews in
   * a row at the end, so a swap would still compile and silently cross two fields.
   */
  protected FragmentDialogFliterCategorProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogTvReset, TextView dialogTvSubmit,
      EditText etMinOrderNumber, ImageView iv1, ImageView iv2, ImageView iv3,
      LinearLayout moreBusinessType, LinearLayout moreCategories,
      LinearLayout moreSupplierLocation, RecyclerView tagBusinessType, RecyclerView tagCategories,
      RecyclerView tagSupplierLocation, TextView tv1, TextView tv2, TextView tv3,
      TextView tvBusinessType, TextView tvCategories, TextView tvMinOrder,
      TextView tvSupplierLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvReset = dialogTvReset;
    this.dialogTvSubmit = dialogTvSubmit;
    this.etMinOrderNumber = etMinOrderNumber;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.moreBusinessType = moreBusinessType;
    this.moreCategories = moreCategories;
    this.moreSupplierLocation = moreSupplierLocation;
    this.tagBusinessType = tagBusinessType;
    this.tagCategories = tagCategories;
    this.tagSupplierLocation = tagSupplierLocation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBusinessType = tvBusinessType;
    this.tvCategories = tvCategories;
    this.tvMinOrder = tvMinOrder;
    this.tvSupplierLocation = tvSupplierLocation;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the inflated layout is added
   * to root; otherwise root, if any, only supplies layout parameters.
   */
  @NonNull
  public static FragmentDialogFliterCategorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFliterCategorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id fixed, so this class can only ever inflate
    // this one layout.
    return ViewDataBinding.<FragmentDialogFliterCategorProductBinding>inflateInternal(inflater, R.layout.fragment_dialog_fliter_categor_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFliterCategorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned hierarchy stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFliterCategorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFliterCategorProductBinding>inflateInternal(inflater, R.layout.fragment_dialog_fliter_categor_product, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from this layout, using the default component.
   */
  public static FragmentDialogFliterCategorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves same with
   * {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentDialogFliterCategorProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. Binding some other layout's view
    // under this id would hand back the wrong shape of views.
    return (FragmentDialogFliterCategorProductBinding)bind(component, view, R.layout.fragment_dialog_fliter_categor_product);
  }
}
