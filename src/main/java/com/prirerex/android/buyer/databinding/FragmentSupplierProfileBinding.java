/*
 * Declares typed references for the fragment_supplier_profile layout. These are a
 * NestedScrollView, several LinearLayout containers, three RecyclerViews, an ImageView and
 * FontTextView group inside a ConstraintLayout, more FontTextViews, and an included layout held as
 * a ViewEmptyBinding. The static inflate and bind methods all resolve to ViewDataBinding with
 * R.layout.fragment_supplier_profile, using DataBindingUtil's default component unless one is
 * supplied. The constructor only stores references. FragmentSupplierProfileBindingImpl finds the
 * views and passes them in.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class FragmentSupplierProfileBinding extends ViewDataBinding {
  /**
   * The capitalised field name matches the id as spelled in R.id.BasicInformationRlv, so renaming
   * that id renames this field and every use of it.
   */
  @NonNull
  public final RecyclerView BasicInformationRlv;

  @NonNull
  public final LinearLayout basicInformationLayout;

  @NonNull
  public final LinearLayout customSectionLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * Unlike the other fields, this holds a nested binding object for an included layout rather than
   * a View. Its own fields reach that layout's views.
   */
  @NonNull
  public final ViewEmptyBinding inViewEmpty;

  @NonNull
  public final LinearLayout llQualityControl;

  @NonNull
  public final LinearLayout llRdCapacity;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout productionCapacityLayout;

  @NonNull
  public final ConstraintLayout profileClVideo;

  @NonNull
  public final ImageView profileIvVideo;

  @NonNull
  public final ImageView profileIvVideoIcon;

  @NonNull
  public final FontTextView profileTvContent;

  @NonNull
  public final FontTextView profileTvContentDesc;

  @NonNull
  public final FontTextView profileTvContentTitle;

  @NonNull
  public final FontTextView profileTvVideoTime;

  @NonNull
  public final FontTextView profileTvViewLess;

  @NonNull
  public final LinearLayout qualityControlLayout;

  @NonNull
  public final LinearLayout rdCapacityLayout;

  @NonNull
  public final RecyclerView rdCapacityRv;

  @NonNull
  public final RecyclerView rvQualityControl;

  /**
   * The argument order must match the bindings array entries that
   * FragmentSupplierProfileBindingImpl passes. That subclass supplies 1 as _localFieldCount, for
   * the included binding.
   */
  protected FragmentSupplierProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView BasicInformationRlv, LinearLayout basicInformationLayout,
       LinearLayout customSectionLayout, LinearLayout descriptionLayout,
      ViewEmptyBinding inViewEmpty, LinearLayout llQualityControl, LinearLayout llRdCapacity,
      NestedScrollView nestedScrollView, LinearLayout productionCapacityLayout,
      ConstraintLayout profileClVideo, ImageView profileIvVideo, ImageView profileIvVideoIcon,
      FontTextView profileTvContent, FontTextView profileTvContentDesc,
      FontTextView profileTvContentTitle, FontTextView profileTvVideoTime,
      FontTextView profileTvViewLess, LinearLayout qualityControlLayout,
      LinearLayout rdCapacityLayout, RecyclerView rdCapacityRv, RecyclerView rvQualityControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BasicInformationRlv = BasicInformationRlv;
    this.basicInformationLayout = basicInformationLayout;
    this.customSectionLayout = customSectionLayout;
    this.descriptionLayout = descriptionLayout;
    this.inViewEmpty = inViewEmpty;
    this.llQualityControl = llQualityControl;
    this.llRdCapacity = llRdCapacity;
    this.nestedScrollView = nestedScrollView;
    this.productionCapacityLayout = productionCapacityLayout;
    this.profileClVideo = profileClVideo;
    this.profileIvVideo = profileIvVideo;
    this.profileIvVideoIcon = profileIvVideoIcon;
    this.profileTvContent = profileTvContent;
    this.profileTvContentDesc = profileTvContentDesc;
    this.profileTvContentTitle = profileTvContentTitle;
    this.profileTvVideoTime = profileTvVideoTime;
    this.profileTvViewLess = profileTvViewLess;
    this.qualityControlLayout = qualityControlLayout;
    this.rdCapacityLayout = rdCapacityLayout;
    this.rdCapacityRv = rdCapacityRv;
    this.rvQualityControl = rvQualityControl;
  }

  @NonNull
  public static FragmentSupplierProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so most callers never handle a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the attach decision and the parent are handled inside inflateInternal, which returns
    // the concrete binding for this layout.
    return ViewDataBinding.<FragmentSupplierProfileBinding>inflateInternal(inflater, R.layout.fragment_supplier_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root is not added to any container.
    return ViewDataBinding.<FragmentSupplierProfileBinding>inflateInternal(inflater, R.layout.fragment_supplier_profile, null, false, component);
  }

  public static FragmentSupplierProfileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id through ViewDataBinding's bind and casts it, so the
    // view must come from fragment_supplier_profile.
    return (FragmentSupplierProfileBinding)bind(component, view, R.layout.fragment_supplier_profile);
  }
}
