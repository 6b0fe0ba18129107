/*
 * Holds the four views of the common_supplier_tag_view layout: two ImageViews plus the custom
 * SupplierViewP and SupplierViewYrs. It also offers static inflate and bind entry points for that
 * layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.common_supplier_tag_view, and both bind overloads reach ViewDataBinding.bind with that
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * fields are final and set only in the constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.prirerex.android.buyer.ui.view.SupplierViewYrs;

public abstract class CommonSupplierTagViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView supplierIvManufacturer;

    @NonNull
    public final ImageView supplierIvO2O;

    /**
     * Typed as the custom SupplierViewP, so its own methods are reachable without a cast.
     */
    @NonNull
    public final SupplierViewP supplierViewP;

    @NonNull
    public final SupplierViewYrs supplierViewYrs;

    /**
     * Argument order must match the field order. The Impl passes slots 4, 1, 2 and 3 in that
     * order.
     */
    protected CommonSupplierTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView supplierIvManufacturer, ImageView supplierIvO2O, SupplierViewP supplierViewP,
                                           SupplierViewYrs supplierViewYrs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supplierIvManufacturer = supplierIvManufacturer;
        this.supplierIvO2O = supplierIvO2O;
        this.supplierViewP = supplierViewP;
        this.supplierViewYrs = supplierViewYrs;
    }

    /**
     * root may be null. The view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static CommonSupplierTagViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonSupplierTagViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonSupplierTagViewBinding>inflateInternal(inflater, R.layout.common_supplier_tag_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params that would come from a container are not
     * applied.
     */
    @NonNull
    public static CommonSupplierTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonSupplierTagViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<CommonSupplierTagViewBinding>inflateInternal(inflater, R.layout.common_supplier_tag_view, null, false, component);
    }

    /**
     * Binds a view already inflated from common_supplier_tag_view instead of inflating a new one.
     */
    @NonNull
    public static CommonSupplierTagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonSupplierTagViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed to ViewDataBinding.bind being this class's
        // layout.
        return (CommonSupplierTagViewBinding)bind(component, view, R.layout.common_supplier_tag_view);
    }
}
