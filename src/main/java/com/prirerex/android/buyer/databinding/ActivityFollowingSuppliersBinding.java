/*
 * Declares the typed handle for the following suppliers layout. Public final fields expose the
 * layout's named views and its included title binding, and static inflate and bind methods create
 * an instance for the activity_following_suppliers layout. Each entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding component
 * unless one is passed. A concrete subclass fills the fields through the protected constructor,
 * which also links the title as a child binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFollowingSuppliersBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout followSupplierDrawerLayout;
    @NonNull
    public final android.widget.FrameLayout followSupplierMenuLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView followingRlvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout followingSmartRefreshLayout;
    /**
     * A child binding rather than a plain view. The constructor links it with setContainedBinding.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding followingTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout followingTitleLayout;
    @NonNull
    public final android.widget.LinearLayout footBtn;
    @NonNull
    public final android.widget.ImageView itemIvSelect;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvInquireAll;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    /**
     * Filled from the followingView parameter, so the field and the parameter have different
     * names.
     */
    @NonNull
    public final View view;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView xLoadingView;
    /**
     * Parameters come in alphabetical order of field name, with followingView in the place of view
     * between tvSelectAll and xLoadingView. A subclass must pass its cast slots in exactly this
     * order. _localFieldCount tells the parent how many observed fields to track.
     */
    protected ActivityFollowingSuppliersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout editBar
        , androidx.drawerlayout.widget.DrawerLayout followSupplierDrawerLayout
        , android.widget.FrameLayout followSupplierMenuLayout
        , androidx.recyclerview.widget.RecyclerView followingRlvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout followingSmartRefreshLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding followingTitle
        , androidx.constraintlayout.widget.ConstraintLayout followingTitleLayout
        , android.widget.LinearLayout footBtn, android.widget.ImageView itemIvSelect, android.widget.TextView tvCancel
        , android.widget.TextView tvContact, android.widget.TextView tvEdit, android.widget.TextView tvInquireAll
        , android.widget.TextView tvSelectAll, android.view.View followingView
        , com.example.ktbaselib.view.defaultpage.XLoadingView xLoadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBar = editBar;
        this.followSupplierDrawerLayout = followSupplierDrawerLayout;
        this.followSupplierMenuLayout = followSupplierMenuLayout;
        this.followingRlvList = followingRlvList;
        this.followingSmartRefreshLayout = followingSmartRefreshLayout;
        this.followingTitle = followingTitle;
        // Links the title as a child binding so its rebind requests go through this binding. It is
        // the only field here that is itself a binding.
        setContainedBinding(this.followingTitle);
        this.followingTitleLayout = followingTitleLayout;
        this.footBtn = footBtn;
        this.itemIvSelect = itemIvSelect;
        this.tvCancel = tvCancel;
        this.tvContact = tvContact;
        this.tvEdit = tvEdit;
        this.tvInquireAll = tvInquireAll;
        this.tvSelectAll = tvSelectAll;
        this.view = followingView;
        this.xLoadingView = xLoadingView;
    }

    @NonNull
    public static ActivityFollowingSuppliersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, then inflates through the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowingSuppliersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates this layout for root. With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityFollowingSuppliersBinding>inflateInternal(inflater, com.prirerex.android.buyer.R.layout.activity_following_suppliers, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowingSuppliersBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form that delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowingSuppliersBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and no attach, so the returned root gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ActivityFollowingSuppliersBinding>inflateInternal(inflater, com.prirerex.android.buyer.R.layout.activity_following_suppliers, null, false, component);
    }

    public static ActivityFollowingSuppliersBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowingSuppliersBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id lets the base class pick the matching binding. The cast assumes the view
        // came from this layout.
        return (ActivityFollowingSuppliersBinding)bind(component, view, com.prirerex.android.buyer.R.layout.activity_following_suppliers);
    }
}
