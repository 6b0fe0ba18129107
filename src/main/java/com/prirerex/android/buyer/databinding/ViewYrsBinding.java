/*
 * Holds the views of R.layout.view_yrs for data binding: the root ConstraintLayout as viewYrs and
 * a FontTextView as tvYRS. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given. ViewYrsBindingImpl maps the views and hands them to the protected
 * constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewYrsBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from binding slot 1, the only view listed by id.
     */
    @NonNull

    public final FontTextView tvYRS;

    /**
     * This is the layout's root view, taken from slot 0 of the mapped bindings.
     */
    @NonNull

    public final ConstraintLayout viewYrs;


    @NonNull public static ViewYrsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers of this overload never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewYrsBinding inflate(@NonNull LayoutInflater inflater,

                                         @NonNull ViewGroup root, boolean attachToRoot,

                                         @Nullable Object component) {
        // inflateInternal inflates R.layout.view_yrs under root and returns the binding for that
        // id, typed by the explicit type argument.
        return ViewDataBinding.<ViewYrsBinding>inflateInternal(
                inflater, R.layout.view_yrs, root, attachToRoot, component);
    }

    @NonNull public static ViewYrsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewYrsBinding inflate(@NonNull LayoutInflater inflater,

                                         @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot().
        return ViewDataBinding.<ViewYrsBinding>inflateInternal(
                inflater, R.layout.view_yrs, null, false, component);
    }

    @NonNull public static ViewYrsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ViewYrsBinding bind(@NonNull View view,

                                      @Nullable Object component) {
        // The general ViewDataBinding returned for the layout id is cast to ViewYrsBinding.
        return (ViewYrsBinding)bind(component, view, R.layout.view_yrs);
    }


    /**
     * The arguments come in the order tvYRS, viewYrs, matching the subclass's super call.
     */
    protected ViewYrsBinding(Object _bindingComponent, View _root, int _localFieldCount,

                             FontTextView tvYRS,

                             ConstraintLayout viewYrs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYRS = tvYRS;

        this.viewYrs = viewYrs;

    }

}
