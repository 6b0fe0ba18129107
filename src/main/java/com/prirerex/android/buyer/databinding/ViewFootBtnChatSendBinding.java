package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewFootBtnChatSendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView tvChatNow;
    @NonNull
    public final android.widget.TextView tvSendInquiry;
    protected ViewFootBtnChatSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView tvChatNow
        , android.widget.TextView tvSendInquiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.tvChatNow = tvChatNow;
        this.tvSendInquiry = tvSendInquiry;
    }
    @NonNull
    public static ViewFootBtnChatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFootBtnChatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFootBtnChatSendBinding>inflateInternal(inflater, R.layout.view_foot_btn_chat_send, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFootBtnChatSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFootBtnChatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFootBtnChatSendBinding>inflateInternal(inflater, R.layout.view_foot_btn_chat_send, null, false, component);
    }
    public static ViewFootBtnChatSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFootBtnChatSendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFootBtnChatSendBinding)bind(component, view, R.layout.view_foot_btn_chat_send);
    }
}
