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
 * Data binding of R.layout.activity_get_quote_old, the form of the older Java GetQuoteActivity
 * (buyer.ui.chat.activity); the current screen keeps ActivityGetQuoteBinding.
 */
public abstract class ActivityGetQuoteOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rfqARBtn;
    @NonNull
    public final android.widget.ImageView rfqARBox;
    @NonNull
    public final android.widget.TextView rfqARTv;
    @NonNull
    public final android.widget.EditText rfqEdtProduct;
    @NonNull
    public final android.widget.ImageView rfqIvDelProduct;
    @NonNull
    public final android.widget.TextView rfqTvCategory;
    @NonNull
    public final android.widget.EditText rfqEdtQuantity;
    @NonNull
    public final android.widget.TextView rfqTvUnit;
    @NonNull
    public final android.widget.EditText rfqEdtRemark;
    @NonNull
    public final android.widget.TextView rfqTvDesc;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rfqRvImage;
    @NonNull
    public final android.widget.LinearLayout rfqLlCheck;
    @NonNull
    public final android.widget.ImageView rfqIvOne;
    @NonNull
    public final android.widget.CheckBox rfqScOne;
    @NonNull
    public final android.widget.TextView rfqTvPolicy;
    @NonNull
    public final android.view.View blockView;
    @NonNull
    public final android.widget.ListView rfqLvAutoTip;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout;
    protected ActivityGetQuoteOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rfqARBtn
        , android.widget.ImageView rfqARBox
        , android.widget.TextView rfqARTv
        , android.widget.EditText rfqEdtProduct
        , android.widget.ImageView rfqIvDelProduct
        , android.widget.TextView rfqTvCategory
        , android.widget.EditText rfqEdtQuantity
        , android.widget.TextView rfqTvUnit
        , android.widget.EditText rfqEdtRemark
        , android.widget.TextView rfqTvDesc
        , androidx.recyclerview.widget.RecyclerView rfqRvImage
        , android.widget.LinearLayout rfqLlCheck
        , android.widget.ImageView rfqIvOne
        , android.widget.CheckBox rfqScOne
        , android.widget.TextView rfqTvPolicy
        , android.view.View blockView
        , android.widget.ListView rfqLvAutoTip
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rfqARBtn = rfqARBtn;
        this.rfqARBox = rfqARBox;
        this.rfqARTv = rfqARTv;
        this.rfqEdtProduct = rfqEdtProduct;
        this.rfqIvDelProduct = rfqIvDelProduct;
        this.rfqTvCategory = rfqTvCategory;
        this.rfqEdtQuantity = rfqEdtQuantity;
        this.rfqTvUnit = rfqTvUnit;
        this.rfqEdtRemark = rfqEdtRemark;
        this.rfqTvDesc = rfqTvDesc;
        this.rfqRvImage = rfqRvImage;
        this.rfqLlCheck = rfqLlCheck;
        this.rfqIvOne = rfqIvOne;
        this.rfqScOne = rfqScOne;
        this.rfqTvPolicy = rfqTvPolicy;
        this.blockView = blockView;
        this.rfqLvAutoTip = rfqLvAutoTip;
        this.rfqTitleLayout = rfqTitleLayout;
        setContainedBinding(this.rfqTitleLayout);
    }
    @NonNull
    public static ActivityGetQuoteOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetQuoteOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGetQuoteOldBinding>inflateInternal(inflater, R.layout.activity_get_quote_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGetQuoteOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetQuoteOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGetQuoteOldBinding>inflateInternal(inflater, R.layout.activity_get_quote_old, null, false, component);
    }
    public static ActivityGetQuoteOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetQuoteOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGetQuoteOldBinding)bind(component, view, R.layout.activity_get_quote_old);
    }
}
