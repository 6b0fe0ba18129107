/*
 * Declares the typed handle for the favorite products layout. Public final fields expose the
 * layout's named views and its included title binding, and static inflate and bind methods create
 * an instance for the activity_favorite_products layout. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding component
 * when none is passed. A concrete subclass supplies the actual views through the protected
 * constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFavoriteProductsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favoriteRlvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout favoriteSmartRefreshLayout;
    /**
     * A child binding rather than a plain view. The subclass observes it as a local field.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding favoriteTitle;
    @NonNull
    public final android.widget.LinearLayout footBtn;
    @NonNull
    public final android.widget.ImageView itemIvSelect;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvInquireAll;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView xLoadingView;
    /**
     * Parameters come in alphabetical order of field name, from editBar to xLoadingView, and a
     * subclass must pass its cast slots in that order. _localFieldCount tells the parent how many
     * observed fields to track.
     */
    protected ActivityFavoriteProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout editBar, androidx.recyclerview.widget.RecyclerView favoriteRlvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout favoriteSmartRefreshLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding favoriteTitle
        , android.widget.LinearLayout footBtn, android.widget.ImageView itemIvSelect, android.widget.TextView tvCancel
        , android.widget.TextView tvContact, android.widget.TextView tvDelete, android.widget.TextView tvEdit
        , android.widget.TextView tvInquireAll, android.widget.TextView tvSelectAll
        , com.example.ktbaselib.view.defaultpage.XLoadingView xLoadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBar = editBar;
        this.favoriteRlvList = favoriteRlvList;
        this.favoriteSmartRefreshLayout = favoriteSmartRefreshLayout;
        this.favoriteTitle = favoriteTitle;
        // Links the title as a child binding so its rebind requests go through this binding. It is
        // the only field here that is itself a binding.
        setContainedBinding(this.favoriteTitle);
        this.footBtn = footBtn;
        this.itemIvSelect = itemIvSelect;
        this.tvCancel = tvCancel;
        this.tvContact = tvContact;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvInquireAll = tvInquireAll;
        this.tvSelectAll = tvSelectAll;
        this.xLoadingView = xLoadingView;
    }

    @NonNull
    public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, then inflates through the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates this layout for root. With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityFavoriteProductsBinding>inflateInternal(inflater, com.prirerex.android.buyer.R.layout.activity_favorite_products, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form that delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and no attach, so the returned root gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ActivityFavoriteProductsBinding>inflateInternal(inflater, com.prirerex.android.buyer.R.layout.activity_favorite_products, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityFavoriteProductsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFavoriteProductsBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id lets the base class pick the matching binding. The cast assumes the view
        // came from this layout.
        return (ActivityFavoriteProductsBinding)bind(component, view, com.prirerex.android.buyer.R.layout.activity_favorite_products);
    }
}
