package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRecommendedVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPlatformIcon;
    @NonNull
    public final android.widget.ImageView ivProductIcon;
    @NonNull
    public final android.widget.ImageView ivTopIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoViewiew;
    @NonNull
    public final android.widget.TextView tvChat;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvFollowing;
    @NonNull
    public final android.widget.TextView tvPlatformName;
    @NonNull
    public final android.widget.TextView tvProductMoq;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvTopName;
    @NonNull
    public final org.salient.artplayer.VideoView videoView;
    @NonNull
    public final android.widget.TextView viewPlatform;
    @NonNull
    public final android.widget.TextView viewProductInfo;
    @NonNull
    public final android.widget.TextView viewSupplier;
    @NonNull
    public final android.view.View viewSupplierInfo;
    @NonNull
    public final android.widget.ImageView viewSupplierIvRIV;
    @NonNull
    public final android.widget.TextView viewSupplierTvBootn;
    @NonNull
    public final android.widget.TextView viewSupplierTvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewTop;
    protected ActivityRecommendedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivPlatformIcon
        , android.widget.ImageView ivProductIcon
        , android.widget.ImageView ivTopIcon
        , androidx.recyclerview.widget.RecyclerView rvVideoViewiew
        , android.widget.TextView tvChat
        , android.widget.TextView tvDes
        , android.widget.TextView tvFollow
        , android.widget.TextView tvFollowing
        , android.widget.TextView tvPlatformName
        , android.widget.TextView tvProductMoq
        , android.widget.TextView tvProductName
        , android.widget.TextView tvProductPrice
        , android.widget.TextView tvShare
        , android.widget.TextView tvTopName
        , org.salient.artplayer.VideoView videoView
        , android.widget.TextView viewPlatform
        , android.widget.TextView viewProductInfo
        , android.widget.TextView viewSupplier
        , android.view.View viewSupplierInfo
        , android.widget.ImageView viewSupplierIvRIV
        , android.widget.TextView viewSupplierTvBootn
        , android.widget.TextView viewSupplierTvTitle
        , androidx.constraintlayout.widget.ConstraintLayout viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPlatformIcon = ivPlatformIcon;
        this.ivProductIcon = ivProductIcon;
        this.ivTopIcon = ivTopIcon;
        this.rvVideoViewiew = rvVideoViewiew;
        this.tvChat = tvChat;
        this.tvDes = tvDes;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvPlatformName = tvPlatformName;
        this.tvProductMoq = tvProductMoq;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvShare = tvShare;
        this.tvTopName = tvTopName;
        this.videoView = videoView;
        this.viewPlatform = viewPlatform;
        this.viewProductInfo = viewProductInfo;
        this.viewSupplier = viewSupplier;
        this.viewSupplierInfo = viewSupplierInfo;
        this.viewSupplierIvRIV = viewSupplierIvRIV;
        this.viewSupplierTvBootn = viewSupplierTvBootn;
        this.viewSupplierTvTitle = viewSupplierTvTitle;
        this.viewTop = viewTop;
    }
    @NonNull
    public static ActivityRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendedVideoBinding>inflateInternal(inflater, R.layout.activity_recommended_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendedVideoBinding>inflateInternal(inflater, R.layout.activity_recommended_video, null, false, component);
    }
    public static ActivityRecommendedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecommendedVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecommendedVideoBinding)bind(component, view, R.layout.activity_recommended_video);
    }
}
