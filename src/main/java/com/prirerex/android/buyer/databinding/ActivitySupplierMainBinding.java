/*
 * Declares the typed view holder for the activity_supplier_main layout. Each public final field is
 * a view or nested binding that a subclass constructor hands in, and the static inflate and bind
 * methods are how an instance is made. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal, or bind for an already inflated view, with
 * R.layout.activity_supplier_main. The three included layouts appear as binding objects rather
 * than views, and each is registered as contained by this binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.prirerex.android.buyer.ui.view.SupplierViewYrs;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract holder only: ActivitySupplierMainBindingImpl finds the views in the inflated tree and
 * passes them up through the protected constructor.
 */
public abstract class ActivitySupplierMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayoutChildView;

  @NonNull
  public final ConstraintLayout appBarLayoutTopChildView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout hasDataLayout;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final ImageView ivNotDataFoot;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ImageView ivVerifiedManufacturerFlag;

  @NonNull
  public final LinearLayout onShowLayout;

  @NonNull
  public final AppBarLayout supplierDetailAppBarLayout;

  @NonNull
  public final SupplierViewP supplierDetailViewP;

  @NonNull
  public final SupplierViewYrs supplierDetailViewYrs;

  @NonNull
  public final ImageView supplierImgBtnFollow;

  @NonNull
  public final ImageView supplierImgBtnFollowing;

  @NonNull
  public final ImageView supplierIvBack;

  @NonNull
  public final ImageView supplierIvCategories;

  @NonNull
  public final RoundedImageView supplierIvLogo;

  @NonNull
  public final ImageView supplierIvShare;

  @NonNull
  public final ImageView supplierIvo2o;

  @NonNull
  public final LinearLayout supplierTitleLayout;

  @NonNull
  public final TextView supplierTvSearch;

  @NonNull
  public final TextView supplierTvTitleName;

  @NonNull
  public final ViewPager supplierViewPage;

  /**
   * This and the two fields below are bindings of included layouts, not plain views, so their own
   * views are reached through the nested binding's fields.
   */
  @NonNull
  public final ViewFootBtnChatSendBinding viewFootBtn;

  @NonNull
  public final ViewSupplierMainFcTablayoutBinding viewSupplierMainFcTabLayout;

  @NonNull
  public final ViewSupplierMainTablayoutBinding viewSupplierMainTabLayout;

  /**
   * _localFieldCount sizes the observable slots kept by ViewDataBinding, and the concrete subclass
   * passes 3, one per nested binding. Every other argument is stored unchanged in the field of the
   * same name.
   */
  protected ActivitySupplierMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayoutChildView, ConstraintLayout appBarLayoutTopChildView,
      ConstraintLayout contentLayout, ConstraintLayout hasDataLayout, ImageView ivArrowMore,
      ImageView ivNotData, ImageView ivNotDataFoot, ImageView ivVerified,
      ImageView ivVerifiedManufacturerFlag, LinearLayout onShowLayout,
      AppBarLayout supplierDetailAppBarLayout, SupplierViewP supplierDetailViewP,
      SupplierViewYrs supplierDetailViewYrs, ImageView supplierImgBtnFollow,
      ImageView supplierImgBtnFollowing, ImageView supplierIvBack, ImageView supplierIvCategories,
      RoundedImageView supplierIvLogo, ImageView supplierIvShare, ImageView supplierIvo2o,
      LinearLayout supplierTitleLayout, TextView supplierTvSearch, TextView supplierTvTitleName,
      ViewPager supplierViewPage, ViewFootBtnChatSendBinding viewFootBtn,
      ViewSupplierMainFcTablayoutBinding viewSupplierMainFcTabLayout,
      ViewSupplierMainTablayoutBinding viewSupplierMainTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutChildView = appBarLayoutChildView;
    this.appBarLayoutTopChildView = appBarLayoutTopChildView;
    this.contentLayout = contentLayout;
    this.hasDataLayout = hasDataLayout;
    this.ivArrowMore = ivArrowMore;
    this.ivNotData = ivNotData;
    this.ivNotDataFoot = ivNotDataFoot;
    this.ivVerified = ivVerified;
    this.ivVerifiedManufacturerFlag = ivVerifiedManufacturerFlag;
    this.onShowLayout = onShowLayout;
    this.supplierDetailAppBarLayout = supplierDetailAppBarLayout;
    this.supplierDetailViewP = supplierDetailViewP;
    this.supplierDetailViewYrs = supplierDetailViewYrs;
    this.supplierImgBtnFollow = supplierImgBtnFollow;
    this.supplierImgBtnFollowing = supplierImgBtnFollowing;
    this.supplierIvBack = supplierIvBack;
    this.supplierIvCategories = supplierIvCategories;
    this.supplierIvLogo = supplierIvLogo;
    this.supplierIvShare = supplierIvShare;
    this.supplierIvo2o = supplierIvo2o;
    this.supplierTitleLayout = supplierTitleLayout;
    this.supplierTvSearch = supplierTvSearch;
    this.supplierTvTitleName = supplierTvTitleName;
    this.supplierViewPage = supplierViewPage;
    this.viewFootBtn = viewFootBtn;
    // Each nested binding is registered as contained right after its field is set, because the
    // call reads the field. Leaving a call out would leave that included layout's binding unlinked
    // from this parent.
    setContainedBinding(this.viewFootBtn);
    this.viewSupplierMainFcTabLayout = viewSupplierMainFcTabLayout;
    setContainedBinding(this.viewSupplierMainFcTabLayout);
    this.viewSupplierMainTabLayout = viewSupplierMainTabLayout;
    setContainedBinding(this.viewSupplierMainTabLayout);
  }

  @NonNull
  public static ActivitySupplierMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the chain ends in inflateInternal with a null parent and attachToRoot
    // false. The caller must place the returned root, for example as activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupplierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding mapped to
    // R.layout.activity_supplier_main, which is this type.
    return (ActivitySupplierMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySupplierMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_main, null, false, component);
  }

  public static ActivitySupplierMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_supplier_main, since
    // the component overload binds against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupplierMainBinding) bind(component, view, R.layout.activity_supplier_main);
  }
}
