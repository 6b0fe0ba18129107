package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityCategoriesResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesResultRecyclerView;
    @NonNull
    public final android.widget.ImageView commonIvBack;
    @NonNull
    public final android.widget.ImageView commonIvMessage;
    @NonNull
    public final android.widget.ImageView commonIvSearch;
    @NonNull
    public final com.example.ktbaselib.view.NewMessageCountView commonTvMessageNumber;
    @NonNull
    public final android.widget.TextView commonTvTitle;
    @NonNull
    public final android.widget.TextView commonTvTitle2;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.FrameLayout filterMenuLayout;
    @NonNull
    public final android.widget.ImageView itemIvItemPic;
    @NonNull
    public final android.widget.ImageView itemIvItemType;
    @NonNull
    public final android.widget.TextView itemIvItemTypeDesc;
    @NonNull
    public final android.widget.ImageView itemIvItemVideo;
    @NonNull
    public final android.widget.TextView itemTvItemCount;
    @NonNull
    public final android.widget.TextView itemTvItemDesc;
    @NonNull
    public final android.widget.TextView itemTvItemName;
    @NonNull
    public final android.widget.TextView itemTvItemPrice;
    @NonNull
    public final android.widget.ImageView ivCategoriesBg;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout martRefreshLayout;
    @NonNull
    public final com.example.ktbaselib.view.OrderLabelView orderLabelView;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewFilterBinding viewFilterLayout;
    @NonNull
    public final android.widget.LinearLayout viewParentFilterLayout;
    protected ActivityCategoriesResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoriesResultRecyclerView
        , android.widget.ImageView commonIvBack
        , android.widget.ImageView commonIvMessage
        , android.widget.ImageView commonIvSearch
        , com.example.ktbaselib.view.NewMessageCountView commonTvMessageNumber
        , android.widget.TextView commonTvTitle
        , android.widget.TextView commonTvTitle2
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout filterLayout
        , android.widget.FrameLayout filterMenuLayout
        , android.widget.ImageView itemIvItemPic
        , android.widget.ImageView itemIvItemType
        , android.widget.TextView itemIvItemTypeDesc
        , android.widget.ImageView itemIvItemVideo
        , android.widget.TextView itemTvItemCount
        , android.widget.TextView itemTvItemDesc
        , android.widget.TextView itemTvItemName
        , android.widget.TextView itemTvItemPrice
        , android.widget.ImageView ivCategoriesBg
        , com.scwang.smart.refresh.layout.SmartRefreshLayout martRefreshLayout
        , com.example.ktbaselib.view.OrderLabelView orderLabelView
        , com.prirerex.android.buyer.databinding.ViewFilterBinding viewFilterLayout
        , android.widget.LinearLayout viewParentFilterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesResultRecyclerView = categoriesResultRecyclerView;
        this.commonIvBack = commonIvBack;
        this.commonIvMessage = commonIvMessage;
        this.commonIvSearch = commonIvSearch;
        this.commonTvMessageNumber = commonTvMessageNumber;
        this.commonTvTitle = commonTvTitle;
        this.commonTvTitle2 = commonTvTitle2;
        this.drawerLayout = drawerLayout;
        this.filterLayout = filterLayout;
        this.filterMenuLayout = filterMenuLayout;
        this.itemIvItemPic = itemIvItemPic;
        this.itemIvItemType = itemIvItemType;
        this.itemIvItemTypeDesc = itemIvItemTypeDesc;
        this.itemIvItemVideo = itemIvItemVideo;
        this.itemTvItemCount = itemTvItemCount;
        this.itemTvItemDesc = itemTvItemDesc;
        this.itemTvItemName = itemTvItemName;
        this.itemTvItemPrice = itemTvItemPrice;
        this.ivCategoriesBg = ivCategoriesBg;
        this.martRefreshLayout = martRefreshLayout;
        this.orderLabelView = orderLabelView;
        this.viewFilterLayout = viewFilterLayout;
        setContainedBinding(this.viewFilterLayout);
        this.viewParentFilterLayout = viewParentFilterLayout;
    }
    @NonNull
    public static ActivityCategoriesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesResultBinding>inflateInternal(inflater, R.layout.activity_categories_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCategoriesResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesResultBinding>inflateInternal(inflater, R.layout.activity_categories_result, null, false, component);
    }
    public static ActivityCategoriesResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoriesResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCategoriesResultBinding)bind(component, view, R.layout.activity_categories_result);
    }
}
