/*
 * Declares the abstract binding for a supplier trade-show layout, holding final references to a
 * NestedScrollView, four ConstraintLayouts, four RecyclerViews and seven FontTextViews. Its static
 * inflate and bind methods resolve the fragment_supplier_home_tradeshow layout through the data
 * binding library, which supplies the concrete subclass whose constructor fills these fields. Each
 * reference is assigned once in the constructor and keeps pointing at the same view for the life
 * of the binding.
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

public abstract class FragmentSupplierHomeTradeshowBinding extends ViewDataBinding {

    /**
     * These fields are final and set only by the constructor, so callers can read them directly
     * without null checks beyond what the layout guarantees.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clGSFuture;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGSPast;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThirdFuture;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThirdPast;
    public final androidx.recyclerview.widget.RecyclerView rvGSFutureTradeShow;
    public final androidx.recyclerview.widget.RecyclerView rvGSPastTradeShow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGSThirdTradeShow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvThirdPastTradeShow;
    @NonNull
    public final androidx.core.widget.NestedScrollView supplierDetailTradeShowNSV;
    public final com.prirerex.android.baselib.view.FontTextView tvGSFutureName;
    public final com.prirerex.android.baselib.view.FontTextView tvGSPastName;
    public final com.prirerex.android.baselib.view.FontTextView tvGSViewMore;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvThirdFutureName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvThirdPastName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvThirdViewMore;
    public final com.prirerex.android.baselib.view.FontTextView tvViewMore;

    /**
     * Parameters arrive in the same order as the fields they fill; _localFieldCount tells the base
     * class how many observed fields the subclass tracks, and the concrete class passes 0.
     */
    protected FragmentSupplierHomeTradeshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clGSFuture,
        androidx.constraintlayout.widget.ConstraintLayout clGSPast,
        androidx.constraintlayout.widget.ConstraintLayout clThirdFuture,
        androidx.constraintlayout.widget.ConstraintLayout clThirdPast,
        androidx.recyclerview.widget.RecyclerView rvGSFutureTradeShow,
        androidx.recyclerview.widget.RecyclerView rvGSPastTradeShow,
        androidx.recyclerview.widget.RecyclerView rvGSThirdTradeShow,
        androidx.recyclerview.widget.RecyclerView rvThirdPastTradeShow,
        androidx.core.widget.NestedScrollView supplierDetailTradeShowNSV,
        com.prirerex.android.baselib.view.FontTextView tvGSFutureName,
        com.prirerex.android.baselib.view.FontTextView tvGSPastName,
        com.prirerex.android.baselib.view.FontTextView tvGSViewMore,
        com.prirerex.android.baselib.view.FontTextView tvThirdFutureName,
        com.prirerex.android.baselib.view.FontTextView tvThirdPastName,
        com.prirerex.android.baselib.view.FontTextView tvThirdViewMore,
        com.prirerex.android.baselib.view.FontTextView tvViewMore) {
        // The base constructor has to run first, as Java requires, before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clGSFuture = clGSFuture;
        this.clGSPast = clGSPast;
        this.clThirdFuture = clThirdFuture;
        this.clThirdPast = clThirdPast;
        this.rvGSFutureTradeShow = rvGSFutureTradeShow;
        this.rvGSPastTradeShow = rvGSPastTradeShow;
        this.rvGSThirdTradeShow = rvGSThirdTradeShow;
        this.rvThirdPastTradeShow = rvThirdPastTradeShow;
        this.supplierDetailTradeShowNSV = supplierDetailTradeShowNSV;
        this.tvGSFutureName = tvGSFutureName;
        this.tvGSPastName = tvGSPastName;
        this.tvGSViewMore = tvGSViewMore;
        this.tvThirdFutureName = tvThirdFutureName;
        this.tvThirdPastName = tvThirdPastName;
        this.tvThirdViewMore = tvThirdViewMore;
        this.tvViewMore = tvViewMore;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, using the app-wide default binding
     * component.
     */
    @NonNull
    public static FragmentSupplierHomeTradeshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, no container layout parameters are applied and
     * the returned root is left unattached.
     */
    @NonNull
    @Deprecated
    public static FragmentSupplierHomeTradeshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSupplierHomeTradeshowBinding>inflateInternal(inflater, R.layout.fragment_supplier_home_tradeshow, null, false, component);
    }

    /**
     * Use this overload when the view should take its layout parameters from a container; with
     * attachToRoot true the root is also added to that container.
     */
    @NonNull
    public static FragmentSupplierHomeTradeshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupplierHomeTradeshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so whatever component is given, the result is a binding for
        // fragment_supplier_home_tradeshow.
        return ViewDataBinding.<FragmentSupplierHomeTradeshowBinding>inflateInternal(inflater, R.layout.fragment_supplier_home_tradeshow, root, attachToRoot, component);
    }

    /**
     * Binds a view that has already been inflated instead of inflating a new one, again using the
     * default component.
     */
    public static FragmentSupplierHomeTradeshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupplierHomeTradeshowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is asked for this specific layout id, and the result is cast to this
        // binding type.
        return (FragmentSupplierHomeTradeshowBinding)bind(component, view, R.layout.fragment_supplier_home_tradeshow);
    }
}
