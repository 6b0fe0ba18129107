package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewOrderDetailNoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout noteBuyer;
    @NonNull
    public final android.widget.LinearLayout noteSupplier;
    @NonNull
    public final android.widget.TextView odTvNoteBuyerValue;
    @NonNull
    public final android.widget.TextView odTvNoteSupplierTips;
    protected ViewOrderDetailNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout noteBuyer
        , android.widget.LinearLayout noteSupplier
        , android.widget.TextView odTvNoteBuyerValue
        , android.widget.TextView odTvNoteSupplierTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteBuyer = noteBuyer;
        this.noteSupplier = noteSupplier;
        this.odTvNoteBuyerValue = odTvNoteBuyerValue;
        this.odTvNoteSupplierTips = odTvNoteSupplierTips;
    }
    @NonNull
    public static ViewOrderDetailNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailNoteBinding>inflateInternal(inflater, R.layout.view_order_detail_note, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailNoteBinding>inflateInternal(inflater, R.layout.view_order_detail_note, null, false, component);
    }
    public static ViewOrderDetailNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderDetailNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOrderDetailNoteBinding)bind(component, view, R.layout.view_order_detail_note);
    }
}
