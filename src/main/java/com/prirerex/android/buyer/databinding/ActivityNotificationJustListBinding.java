package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityNotificationJustListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationJustRlv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout notificationJustSRL;
    protected ActivityNotificationJustListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notificationJustRlv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout notificationJustSRL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationJustRlv = notificationJustRlv;
        this.notificationJustSRL = notificationJustSRL;
    }
    @NonNull
    public static ActivityNotificationJustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationJustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationJustListBinding>inflateInternal(inflater, R.layout.activity_notification_just_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationJustListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationJustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationJustListBinding>inflateInternal(inflater, R.layout.activity_notification_just_list, null, false, component);
    }
    public static ActivityNotificationJustListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationJustListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationJustListBinding)bind(component, view, R.layout.activity_notification_just_list);
    }
}
