/*
 * Declares the view references of the product result filter menu layout and the static entry
 * points that create them. The inflate variants either build the view tree from that layout
 * through inflateInternal or, with bind, wrap a tree already inflated from it; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work. A subclass fills the final fields once in the constructor, so they point at the same
 * views for the binding's whole life.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentTradeShowSearchProductResultMenuBinding extends ViewDataBinding {
    @NonNull
    public final com.example.ktbaselib.view.CommonFilterView filterCategories;
    @NonNull
    public final com.example.ktbaselib.view.CommonLineView filterCommonLineView;
    @NonNull
    public final com.example.ktbaselib.view.CommonFilterView filterMenuBusinessType;
    @NonNull
    public final EditText filterMenuEtMOrder;
    @NonNull
    public final View filterMenuStatusBar;
    @NonNull
    public final com.example.ktbaselib.view.CommonFilterView filterMenuSupplierLocation;
    @NonNull
    public final TextView filterMenuTvMOrderLabel;
    @NonNull
    public final TextView filterMenuTvTitle;
    @NonNull
    public final TextView filterTvReset;
    @NonNull
    public final TextView filterTvSubmit;
    /**
     * Parameters arrive as views already cast by the subclass; _localFieldCount is the number of
     * observed fields handed on to ViewDataBinding, which the subclass gives as 0.
     */
    protected FragmentTradeShowSearchProductResultMenuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.example.ktbaselib.view.CommonFilterView filterCategories,
            com.example.ktbaselib.view.CommonLineView filterCommonLineView,
            com.example.ktbaselib.view.CommonFilterView filterMenuBusinessType,
            EditText filterMenuEtMOrder, View filterMenuStatusBar,
            com.example.ktbaselib.view.CommonFilterView filterMenuSupplierLocation,
            TextView filterMenuTvMOrderLabel, TextView filterMenuTvTitle, TextView filterTvReset,
            TextView filterTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCategories = filterCategories;
        this.filterCommonLineView = filterCommonLineView;
        this.filterMenuBusinessType = filterMenuBusinessType;
        this.filterMenuEtMOrder = filterMenuEtMOrder;
        this.filterMenuStatusBar = filterMenuStatusBar;
        this.filterMenuSupplierLocation = filterMenuSupplierLocation;
        this.filterMenuTvMOrderLabel = filterMenuTvMOrderLabel;
        this.filterMenuTvTitle = filterMenuTvTitle;
        this.filterTvReset = filterTvReset;
        this.filterTvSubmit = filterTvSubmit;
    }

    /**
     * Requires a non-null parent; the view is attached to it only when attachToRoot is true,
     * otherwise the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentTradeShowSearchProductResultMenuBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTradeShowSearchProductResultMenuBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout resource is named here, in the null-parent variant and in bind, so renaming
        // it means changing all three.
        return ViewDataBinding.<FragmentTradeShowSearchProductResultMenuBinding>inflateInternal(inflater, R.layout.fragment_trade_show_search_product_result_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static FragmentTradeShowSearchProductResultMenuBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTradeShowSearchProductResultMenuBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTradeShowSearchProductResultMenuBinding>inflateInternal(inflater, R.layout.fragment_trade_show_search_product_result_menu, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_trade_show_search_product_result_menu
     * rather than creating a new one.
     */
    public static FragmentTradeShowSearchProductResultMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTradeShowSearchProductResultMenuBinding bind(@NonNull View view,
                                                                       @Nullable Object component) {
        // The cast is needed because the shared bind returns the general ViewDataBinding type.
        return (FragmentTradeShowSearchProductResultMenuBinding) bind(component, view, R.layout.fragment_trade_show_search_product_result_menu);
    }
}
