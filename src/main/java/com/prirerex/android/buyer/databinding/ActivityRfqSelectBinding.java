/*
 * Declares the typed view handles for the activity_rfq_select layout and the static entry points
 * that create or attach a binding for it. The handles are a KtbRfqSelectTitleBinding include, a
 * recycler view, a compare-button text view and a bottom view. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload. Those overloads pass the layout id, from which the data binding runtime chooses the
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.databinding.KtbRfqSelectTitleBinding;
import com.prirerex.android.buyer.R;

public abstract class ActivityRfqSelectBinding extends ViewDataBinding {
    @NonNull
    public final KtbRfqSelectTitleBinding layoutTitle;
    @NonNull
    public final RecyclerView rfqRvSelectList;
    @NonNull
    public final TextView rfqTvCompareBtn;
    @NonNull
    public final View rfqViewBottom;
    protected ActivityRfqSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, KtbRfqSelectTitleBinding layoutTitle, RecyclerView rfqRvSelectList, TextView rfqTvCompareBtn, View rfqViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registering the title as a contained binding routes its rebind requests up to this
        // binding, so both rebind in one pass.
        setContainedBinding(this.layoutTitle);
        this.rfqRvSelectList = rfqRvSelectList;
        this.rfqTvCompareBtn = rfqTvCompareBtn;
        this.rfqViewBottom = rfqViewBottom;
    }
    @NonNull
    public static ActivityRfqSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent, attaching the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRfqSelectBinding>inflateInternal(inflater, R.layout.activity_rfq_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRfqSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and takes no
        // layout params from a parent.
        return ViewDataBinding.<ActivityRfqSelectBinding>inflateInternal(inflater, R.layout.activity_rfq_select, null, false, component);
    }
    public static ActivityRfqSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRfqSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or returns the binding for a view already inflated from activity_rfq_select; the
        // cast relies on that layout id.
        return (ActivityRfqSelectBinding)bind(component, view, R.layout.activity_rfq_select);
    }
}
