/*
 * Types the views of fragment_account for data binding. The class extends ViewDataBinding and is
 * abstract, so its instances come back from ViewDataBinding's inflateInternal and bind, cast to
 * this type. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes it
 * explicitly. Each path fixes the layout id to fragment_account, so callers never pass it. The
 * constructor only stores the views it is given and hands the first three arguments to
 * ViewDataBinding.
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

public abstract class FragmentAccountBinding extends ViewDataBinding {
    /**
     * The field name begins with a capital letter as it stands, so code refers to it as
     * binding.Layout.
     */
    @NonNull
    public final android.widget.FrameLayout Layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountCentralMenuLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accountFeaturesList;
    @NonNull
    public final android.widget.ImageView accountIvBanner;
    @NonNull
    public final android.widget.ImageView accountIvSetting;
    @NonNull
    public final android.widget.ImageView accountIvSetting2;
    @NonNull
    public final android.widget.LinearLayout accountLlFavorite;
    @NonNull
    public final android.widget.LinearLayout accountLlFollowing;
    @NonNull
    public final android.widget.LinearLayout accountLlShoppingCard;
    /**
     * One of two RecyclerView fields, the other being accountFeaturesList. Check which one a
     * change targets, since their names don't set them apart by type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accountRLV;
    @NonNull
    public final android.view.View accountTitleBgView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountTitleRoot;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTitleTvUserName;
    @NonNull
    public final android.widget.ImageView accountToolbarIvSetting;
    @NonNull
    public final android.widget.TextView accountTvFavoriteCount;
    @NonNull
    public final android.widget.TextView accountTvFollowingCount;
    @NonNull
    public final android.widget.TextView accountTvShoppingCardCount;
    @NonNull
    public final android.view.View accountVTop;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentSlv;
    @NonNull
    public final android.widget.LinearLayout doiLayout;
    @NonNull
    public final android.widget.TextView fcTvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fuTitle;
    /**
     * loginAccountView and notLoginAccountView are both present and non-null in the same binding.
     * Setting either one up doesn't remove the other.
     */
    @NonNull
    public final com.prirerex.android.buyer.ui.account.view.LoginAccountView loginAccountView;
    @NonNull
    public final android.widget.FrameLayout loginUIStateLayout;
    @NonNull
    public final com.prirerex.android.buyer.ui.account.view.NotLoginAccountView notLoginAccountView;
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout Layout
        , androidx.constraintlayout.widget.ConstraintLayout accountCentralMenuLayout
        , androidx.recyclerview.widget.RecyclerView accountFeaturesList
        , android.widget.ImageView accountIvBanner
        , android.widget.ImageView accountIvSetting
        , android.widget.ImageView accountIvSetting2
        , android.widget.LinearLayout accountLlFavorite
        , android.widget.LinearLayout accountLlFollowing
        , android.widget.LinearLayout accountLlShoppingCard
        , androidx.recyclerview.widget.RecyclerView accountRLV
        , android.view.View accountTitleBgView
        , androidx.constraintlayout.widget.ConstraintLayout accountTitleRoot
        , com.prirerex.android.baselib.view.FontTextView accountTitleTvUserName
        , android.widget.ImageView accountToolbarIvSetting
        , android.widget.TextView accountTvFavoriteCount
        , android.widget.TextView accountTvFollowingCount
        , android.widget.TextView accountTvShoppingCardCount
        , android.view.View accountVTop
        , androidx.core.widget.NestedScrollView contentSlv
        , android.widget.LinearLayout doiLayout
        , android.widget.TextView fcTvTitle
        , androidx.constraintlayout.widget.ConstraintLayout fuTitle
        , com.prirerex.android.buyer.ui.account.view.LoginAccountView loginAccountView
        , android.widget.FrameLayout loginUIStateLayout
        , com.prirerex.android.buyer.ui.account.view.NotLoginAccountView notLoginAccountView) {
        // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The super
        // call must come before the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.Layout = Layout;
        this.accountCentralMenuLayout = accountCentralMenuLayout;
        this.accountFeaturesList = accountFeaturesList;
        this.accountIvBanner = accountIvBanner;
        this.accountIvSetting = accountIvSetting;
        this.accountIvSetting2 = accountIvSetting2;
        this.accountLlFavorite = accountLlFavorite;
        this.accountLlFollowing = accountLlFollowing;
        this.accountLlShoppingCard = accountLlShoppingCard;
        this.accountRLV = accountRLV;
        this.accountTitleBgView = accountTitleBgView;
        this.accountTitleRoot = accountTitleRoot;
        this.accountTitleTvUserName = accountTitleTvUserName;
        this.accountToolbarIvSetting = accountToolbarIvSetting;
        this.accountTvFavoriteCount = accountTvFavoriteCount;
        this.accountTvFollowingCount = accountTvFollowingCount;
        this.accountTvShoppingCardCount = accountTvShoppingCardCount;
        this.accountVTop = accountVTop;
        this.contentSlv = contentSlv;
        this.doiLayout = doiLayout;
        this.fcTvTitle = fcTvTitle;
        this.fuTitle = fuTitle;
        this.loginAccountView = loginAccountView;
        this.loginUIStateLayout = loginUIStateLayout;
        this.notLoginAccountView = notLoginAccountView;
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, attachToRoot is passed straight to the inflater rather
        // than applied by hand afterward. The type argument lets the result return without a cast.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and ends up inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach give a detached view with no layout params from a parent.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind gets the fragment_account id with the view. The cast assumes the
        // result is a FragmentAccountBinding and throws a ClassCastException otherwise.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
