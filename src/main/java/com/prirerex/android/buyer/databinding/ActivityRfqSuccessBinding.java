/*
 * Declares the typed view handles for the activity_rfq_success layout and the static factories
 * that inflate that layout or bind an existing view of it. The handles are a success image, an
 * included common-title binding, a get-quote text view and a success text view. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated one,
 * and that overload passes R.layout.activity_rfq_success to the runtime.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRfqSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final IncludeCommonTitleBinding rfqTitleLayout;
    @NonNull
    public final TextView rfqTvGetQuote;
    @NonNull
    public final TextView tvSuccess;
    protected ActivityRfqSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSuccess, IncludeCommonTitleBinding rfqTitleLayout, TextView rfqTvGetQuote, TextView tvSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.rfqTitleLayout = rfqTitleLayout;
        // As a contained binding, the title include routes its rebind requests to this binding, so
        // both update in the same pass.
        setContainedBinding(this.rfqTitleLayout);
        this.rfqTvGetQuote = rfqTvGetQuote;
        this.tvSuccess = tvSuccess;
    }
    @NonNull
    public static ActivityRfqSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, attaching the view only when attachToRoot is true.
        return ViewDataBinding.<ActivityRfqSuccessBinding>inflateInternal(inflater, R.layout.activity_rfq_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRfqSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached hierarchy: no parent is given and attachToRoot is false.
        return ViewDataBinding.<ActivityRfqSuccessBinding>inflateInternal(inflater, R.layout.activity_rfq_success, null, false, component);
    }
    public static ActivityRfqSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRfqSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_rfq_success.
        return (ActivityRfqSuccessBinding)bind(component, view, R.layout.activity_rfq_success);
    }
}
