/*
 * Declares the three view references of the supplier info item and the static ways to obtain them.
 * Inflation goes through inflateInternal with item_discover_supplier_info, while bind wraps a tree
 * already inflated from that layout; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ItemDiscoverSupplierInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivSupplierIcon;
    @NonNull
    public final TextView tvSupplierBooth;
    @NonNull
    public final TextView tvSupplierName;
    /**
     * The subclass supplies already cast views, and the final fields keep them for the binding's
     * life; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemDiscoverSupplierInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivSupplierIcon,
            TextView tvSupplierBooth, TextView tvSupplierName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSupplierIcon = ivSupplierIcon;
        this.tvSupplierBooth = tvSupplierBooth;
        this.tvSupplierName = tvSupplierName;
    }

    /**
     * Unlike the deprecated overload below, this one requires a parent; with attachToRoot false
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemDiscoverSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDiscoverSupplierInfoBinding>inflateInternal(inflater, R.layout.item_discover_supplier_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiscoverSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is left detached for the caller to add.
     */
    @Deprecated
    @NonNull
    public static ItemDiscoverSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ItemDiscoverSupplierInfoBinding>inflateInternal(inflater, R.layout.item_discover_supplier_info, null, false, component);
    }

    public static ItemDiscoverSupplierInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscoverSupplierInfoBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The shared bind returns a ViewDataBinding, hence the cast to this type.
        return (ItemDiscoverSupplierInfoBinding) bind(component, view, R.layout.item_discover_supplier_info);
    }
}
