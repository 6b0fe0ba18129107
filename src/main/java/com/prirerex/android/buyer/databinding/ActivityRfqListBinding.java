/*
 * Declares the typed view fields for R.layout.activity_rfq_list as an abstract ViewDataBinding, so
 * inflation and binding go through the data-binding base class rather than through id lookups
 * written here. Callers get an instance from the inflate or bind factories. Each non-deprecated
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload
 * that takes an explicit component. The included title layout is held as its own
 * IncludeCommonTitleBinding and is registered with this binding in the constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

/**
 * Abstract, so no instance is created with new here; callers obtain one through the static inflate
 * and bind methods below.
 */
public abstract class ActivityRfqListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout rfqAppBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rfqListRlv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rfqRLV;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout rfqSRL;
    @NonNull
    public final com.prirerex.android.buyer.ui.chat.view.RfqSelectView rfqSelectView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout rfqSrlList;
    @NonNull
    public final com.example.ktbaselib.view.CustomTabLayout rfqTabLayout;
    /**
     * A nested binding for the included title layout rather than a plain view; its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout;
    @NonNull
    public final android.widget.TextView rfqTvType;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView rfqXLoadingView;
    @NonNull
    public final android.widget.RelativeLayout rlTopButtonLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInquiryTopButtonList;
    @NonNull
    public final com.faltenreich.skeletonlayout.SkeletonLayout skeletonLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView unReadXLoadingView;
    /**
     * Protected, so only a subclass can call it, passing views already resolved from the inflated
     * tree; the first three arguments go straight to ViewDataBinding.
     */
    protected ActivityRfqListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout rfqAppBarLayout
        , androidx.recyclerview.widget.RecyclerView rfqListRlv
        , androidx.recyclerview.widget.RecyclerView rfqRLV
        , com.scwang.smart.refresh.layout.SmartRefreshLayout rfqSRL
        , com.prirerex.android.buyer.ui.chat.view.RfqSelectView rfqSelectView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout rfqSrlList
        , com.example.ktbaselib.view.CustomTabLayout rfqTabLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout
        , android.widget.TextView rfqTvType
        , com.example.ktbaselib.view.defaultpage.XLoadingView rfqXLoadingView
        , android.widget.RelativeLayout rlTopButtonLayout
        , androidx.recyclerview.widget.RecyclerView rvInquiryTopButtonList
        , com.faltenreich.skeletonlayout.SkeletonLayout skeletonLayout
        , android.widget.TextView tvEmpty
        , com.example.ktbaselib.view.defaultpage.XLoadingView unReadXLoadingView) {
        // ViewDataBinding records the root view, the component and the local field count before
        // any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rfqAppBarLayout = rfqAppBarLayout;
        this.rfqListRlv = rfqListRlv;
        this.rfqRLV = rfqRLV;
        this.rfqSRL = rfqSRL;
        this.rfqSelectView = rfqSelectView;
        this.rfqSrlList = rfqSrlList;
        this.rfqTabLayout = rfqTabLayout;
        this.rfqTitleLayout = rfqTitleLayout;
        // Marks this binding as the container of the included title binding, so ViewDataBinding
        // routes that nested binding's pending-binding work through this one.
        setContainedBinding(this.rfqTitleLayout);
        this.rfqTvType = rfqTvType;
        this.rfqXLoadingView = rfqXLoadingView;
        this.rlTopButtonLayout = rlTopButtonLayout;
        this.rvInquiryTopButtonList = rvInquiryTopButtonList;
        this.skeletonLayout = skeletonLayout;
        this.tvEmpty = tvEmpty;
        this.unReadXLoadingView = unReadXLoadingView;
    }
    @NonNull
    public static ActivityRfqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component, so behaviour is that of the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding cast to this type.
        return ViewDataBinding.<ActivityRfqListBinding>inflateInternal(inflater, R.layout.activity_rfq_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRfqListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false, so the root comes back detached, with no layout
        // params from a container.
        return ViewDataBinding.<ActivityRfqListBinding>inflateInternal(inflater, R.layout.activity_rfq_list, null, false, component);
    }
    public static ActivityRfqListBinding bind(@NonNull View view) {
        // Uses the default component, then binds through the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRfqListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.activity_rfq_list; the cast assumes the base
        // class returns a binding for that layout.
        return (ActivityRfqListBinding)bind(component, view, R.layout.activity_rfq_list);
    }
}
