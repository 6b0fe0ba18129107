/*
 * Declares twenty-one views of layout fragment_active_ready_order as public non-null final fields.
 * Among them are an app bar, a tab layout, two RecyclerViews and a SmartRefreshLayout. A subclass
 * fills them once through the protected constructor. The static inflate and bind methods are the
 * entry points: each short form supplies DataBindingUtil.getDefaultComponent() and calls its
 * longer form, which reaches ViewDataBinding.inflateInternal or bind with this layout id and casts
 * the result.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentActiveReadyOrderBinding extends ViewDataBinding {
        @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBarLayoutTitle;
    @NonNull
    public final android.widget.ImageView bgImg1;
    @NonNull
    public final android.widget.ImageView bgImg2;
    /**
     * bgImg1 to bgImg4 are four separate fields, each set from its own constructor parameter.
     */
    @NonNull
    public final android.widget.ImageView bgImg3;
    @NonNull
    public final android.widget.ImageView bgImg4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bgLayout;
    @NonNull
    public final android.widget.ImageView imgBtnRules;
    /**
     * A ConstraintLayout Group does not draw anything itself: setting its visibility also changes
     * the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group readyOrderActiveGroup;
    @NonNull
    public final android.widget.ImageView readyOrderActiveImg1;
    @NonNull
    public final android.widget.ImageView readyOrderActiveImg2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView readyOrderCouponList;
    /**
     * readyOrderList and readyOrderCouponList are distinct RecyclerViews; the constructor takes
     * readyOrderCouponList first.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView readyOrderList;
    @NonNull
    public final android.widget.ImageView readyOrderNoActive;
    /**
     * A pull-to-refresh container from the SmartRefreshLayout library, held like the other views
     * with no data binding.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout readyOrderSRL;
    @NonNull
    public final com.google.android.material.tabs.TabLayout readyOrderTabLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout readyOrderTabLayoutView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout readyOrderTopBg;
    @NonNull
    public final android.widget.ImageView right;
    /**
     * rootLayout is a field like the others; the object passed as _root goes only to
     * ViewDataBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView shadow;
    /**
     * Parameters arrive in the same order as the field declarations, and each is stored unchanged.
     * A subclass must pass them in this order, since several share a type and a swap would still
     * compile.
     */
    protected FragmentActiveReadyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout appBarLayoutTitle
        , android.widget.ImageView bgImg1
        , android.widget.ImageView bgImg2
        , android.widget.ImageView bgImg3
        , android.widget.ImageView bgImg4
        , androidx.constraintlayout.widget.ConstraintLayout bgLayout
        , android.widget.ImageView imgBtnRules
        , androidx.constraintlayout.widget.Group readyOrderActiveGroup
        , android.widget.ImageView readyOrderActiveImg1
        , android.widget.ImageView readyOrderActiveImg2
        , androidx.recyclerview.widget.RecyclerView readyOrderCouponList
        , androidx.recyclerview.widget.RecyclerView readyOrderList
        , android.widget.ImageView readyOrderNoActive
        , com.scwang.smart.refresh.layout.SmartRefreshLayout readyOrderSRL
        , com.google.android.material.tabs.TabLayout readyOrderTabLayout
        , androidx.constraintlayout.widget.ConstraintLayout readyOrderTabLayoutView
        , androidx.constraintlayout.widget.ConstraintLayout readyOrderTopBg
        , android.widget.ImageView right
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView shadow
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutTitle = appBarLayoutTitle;
        this.bgImg1 = bgImg1;
        this.bgImg2 = bgImg2;
        this.bgImg3 = bgImg3;
        this.bgImg4 = bgImg4;
        this.bgLayout = bgLayout;
        this.imgBtnRules = imgBtnRules;
        this.readyOrderActiveGroup = readyOrderActiveGroup;
        this.readyOrderActiveImg1 = readyOrderActiveImg1;
        this.readyOrderActiveImg2 = readyOrderActiveImg2;
        this.readyOrderCouponList = readyOrderCouponList;
        this.readyOrderList = readyOrderList;
        this.readyOrderNoActive = readyOrderNoActive;
        this.readyOrderSRL = readyOrderSRL;
        this.readyOrderTabLayout = readyOrderTabLayout;
        this.readyOrderTabLayoutView = readyOrderTabLayoutView;
        this.readyOrderTopBg = readyOrderTopBg;
        this.right = right;
        this.rootLayout = rootLayout;
        this.shadow = shadow;
    }
    @NonNull
    public static FragmentActiveReadyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to root or
        // root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentActiveReadyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Although deprecated, this is where every root-aware inflation ends: inflateInternal
        // inflates R.layout.fragment_active_ready_order and casts the result to this type.
        return ViewDataBinding.<FragmentActiveReadyOrderBinding>inflateInternal(inflater, R.layout.fragment_active_ready_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentActiveReadyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentActiveReadyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view detached and without parent layout parameters.
        return ViewDataBinding.<FragmentActiveReadyOrderBinding>inflateInternal(inflater, R.layout.fragment_active_ready_order, null, false, bindingComponent);
    }
    public static FragmentActiveReadyOrderBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from this layout rather than inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActiveReadyOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The superclass bind returns a ViewDataBinding, hence the cast to this type.
        return (FragmentActiveReadyOrderBinding)bind(bindingComponent, view, R.layout.fragment_active_ready_order);
    }
}
