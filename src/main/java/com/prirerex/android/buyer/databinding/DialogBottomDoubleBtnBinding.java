/*
 * Exposes the cancel and confirm TextViews and two plain View lines of the
 * dialog_bottom_double_btn layout. It provides static factories that create a binding for that
 * layout or attach one to an existing view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_bottom_double_btn, and the bind overloads
 * end in ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class DialogBottomDoubleBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTvCancel;

    @NonNull
    public final TextView dialogTvConfirm;

    /**
     * viewLine and viewLine2 are typed only as View, so nothing text-specific is available on them
     * without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Argument order decides which view reaches which field. The Impl passes slots 3, 4, 1 and 2.
     */
    protected DialogBottomDoubleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView dialogTvCancel, TextView dialogTvConfirm, View viewLine, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTvCancel = dialogTvCancel;
        this.dialogTvConfirm = dialogTvConfirm;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * root may be null. With a null root, attachToRoot true leaves the view without a parent
     * anyway.
     */
    @NonNull
    public static DialogBottomDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but every three-argument inflate call still reaches it. component may be null.
     */
    @Deprecated
    @NonNull
    public static DialogBottomDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomDoubleBtnBinding>inflateInternal(inflater, R.layout.dialog_bottom_double_btn, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomDoubleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * container or window.
     */
    @Deprecated
    @NonNull
    public static DialogBottomDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<DialogBottomDoubleBtnBinding>inflateInternal(inflater, R.layout.dialog_bottom_double_btn, null, false, component);
    }

    @NonNull
    public static DialogBottomDoubleBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the layout id passed to ViewDataBinding.bind being this class's layout.
     */
    @Deprecated
    @NonNull
    public static DialogBottomDoubleBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomDoubleBtnBinding)bind(component, view, R.layout.dialog_bottom_double_btn);
    }
}
