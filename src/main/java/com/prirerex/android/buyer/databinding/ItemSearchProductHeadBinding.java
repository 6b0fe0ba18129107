/*
 * Declares the data-binding type for item_search_product_head, which exposes a ConstraintLayout
 * and two FontTextViews as final fields. Each inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind, passing R.layout.item_search_product_head. Overloads
 * without a component use DataBindingUtil's default component. The class is abstract, and its
 * fields are filled by a subclass through the protected constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ItemSearchProductHeadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llResult;

    @NonNull
    public final FontTextView searchProductTvCount;

    @NonNull
    public final FontTextView searchTvCountDesc;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and the three views
     * arrive already resolved by the subclass.
     */
    protected ItemSearchProductHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout llResult, FontTextView searchProductTvCount,
            FontTextView searchTvCountDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llResult = llResult;
        this.searchProductTvCount = searchProductTvCount;
        this.searchTvCountDesc = searchTvCountDesc;
    }

    @NonNull
    public static ItemSearchProductHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root serves as the parent for layout params. The view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchProductHeadBinding>inflateInternal(inflater, R.layout.item_search_product_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated unattached with no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSearchProductHeadBinding>inflateInternal(inflater, R.layout.item_search_product_head, null, false, component);
    }

    @NonNull
    public static ItemSearchProductHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchProductHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view came from, and the returned
        // binding is then cast to this type.
        return (ItemSearchProductHeadBinding)bind(component, view, R.layout.item_search_product_head);
    }
}
