/*
 * Holds the views of the R.layout.view_tablayout_item layout for data binding and exposes its one
 * FontTextView as tabLayoutTvItem. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, the factory fills in DataBindingUtil's default component. The concrete work
 * is done by ViewTablayoutItemBindingImpl, which passes the mapped view in through the protected
 * constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewTablayoutItemBinding extends ViewDataBinding {

    @NonNull

    public final FontTextView tabLayoutTvItem;


    /**
     * Passes the default component to the four-argument form, so callers never have to supply one.
     */
    @NonNull public static ViewTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,

                                                   @NonNull ViewGroup root, boolean attachToRoot,

                                                   @Nullable Object component) {
        // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
        // binding for this layout id; the explicit type argument fixes the return type.
        return ViewDataBinding.<ViewTablayoutItemBinding>inflateInternal(
                inflater, R.layout.view_tablayout_item, root, attachToRoot, component);
    }

    @NonNull public static ViewTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must add binding.getRoot() to a parent itself.
        return ViewDataBinding.<ViewTablayoutItemBinding>inflateInternal(
                inflater, R.layout.view_tablayout_item, null, false, component);
    }

    @NonNull public static ViewTablayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewTablayoutItemBinding bind(@NonNull View view,

                                                @Nullable Object component) {
        // The inherited bind(component, view, layoutId) returns a general ViewDataBinding, so the
        // result is cast to this layout's type.
        return (ViewTablayoutItemBinding)bind(component, view, R.layout.view_tablayout_item);
    }


    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass shown passes 0.
     */
    protected ViewTablayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                       FontTextView tabLayoutTvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutTvItem = tabLayoutTvItem;

    }

}
