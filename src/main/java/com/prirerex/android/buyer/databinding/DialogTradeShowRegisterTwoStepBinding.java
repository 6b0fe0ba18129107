/*
 * Declares the eight views of layout dialog_trade_show_register_two_step as public non-null
 * fields, set once through the protected constructor by a subclass such as
 * DialogTradeShowRegisterTwoStepBindingImpl. The static inflate and bind methods come in pairs.
 * Each short form fills in DataBindingUtil.getDefaultComponent() and delegates to its long form.
 * The long form calls ViewDataBinding.inflateInternal or bind with this layout id and casts the
 * result to this type.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

@SuppressWarnings("unchecked")
public abstract class DialogTradeShowRegisterTwoStepBinding extends ViewDataBinding {
        /**
         * Every field is final and set once in the constructor; none is reassigned when the
         * binding rebinds.
         */
        @NonNull
    public final android.widget.FrameLayout tdRTwoDialogFLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tdRTwoDialogRlv;
    @NonNull
    public final android.widget.TextView tdRTwoDialogTvBtnDone;
    @NonNull
    public final android.widget.TextView tdRTwoDialogTvTitle;
    @NonNull
    public final android.view.View tdRTwoDialogViewLine;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView tdsRTwoDialogIvLogo;
    @NonNull
    public final android.widget.RelativeLayout tdsRTwoDialogRLayoutTitle;
    @NonNull
    public final android.widget.TextView tdsRTwoDialogTvTradeShowName;
    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable fields;
     * the Impl in this package passes 0.
     */
    protected DialogTradeShowRegisterTwoStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout tdRTwoDialogFLayout
        , androidx.recyclerview.widget.RecyclerView tdRTwoDialogRlv
        , android.widget.TextView tdRTwoDialogTvBtnDone
        , android.widget.TextView tdRTwoDialogTvTitle
        , android.view.View tdRTwoDialogViewLine
        , com.makeramen.roundedimageview.RoundedImageView tdsRTwoDialogIvLogo
        , android.widget.RelativeLayout tdsRTwoDialogRLayoutTitle
        , android.widget.TextView tdsRTwoDialogTvTradeShowName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tdRTwoDialogFLayout = tdRTwoDialogFLayout;
        this.tdRTwoDialogRlv = tdRTwoDialogRlv;
        this.tdRTwoDialogTvBtnDone = tdRTwoDialogTvBtnDone;
        this.tdRTwoDialogTvTitle = tdRTwoDialogTvTitle;
        this.tdRTwoDialogViewLine = tdRTwoDialogViewLine;
        this.tdsRTwoDialogIvLogo = tdsRTwoDialogIvLogo;
        this.tdsRTwoDialogRLayoutTitle = tdsRTwoDialogRLayoutTitle;
        this.tdsRTwoDialogTvTradeShowName = tdsRTwoDialogTvTradeShowName;
    }
    @NonNull
    public static DialogTradeShowRegisterTwoStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the new view is added to root. If it is false, a non-null root
        // only supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogTradeShowRegisterTwoStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id resolves to a subclass of this type.
        return ViewDataBinding.<DialogTradeShowRegisterTwoStepBinding>inflateInternal(inflater, R.layout.dialog_trade_show_register_two_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTradeShowRegisterTwoStepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogTradeShowRegisterTwoStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the view detached and without parent layout parameters.
        return ViewDataBinding.<DialogTradeShowRegisterTwoStepBinding>inflateInternal(inflater, R.layout.dialog_trade_show_register_two_step, null, false, bindingComponent);
    }
    public static DialogTradeShowRegisterTwoStepBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTradeShowRegisterTwoStepBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The explicit cast is needed because the superclass bind returns a general
        // ViewDataBinding.
        return (DialogTradeShowRegisterTwoStepBinding)bind(bindingComponent, view, R.layout.dialog_trade_show_register_two_step);
    }
}
