/*
 * Exposes the views of the activity_verify_identify layout as final fields and provides static
 * factories that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_verify_identify. Both bind overloads end
 * in ViewDataBinding.bind with the same id, and the library's mapper uses that id to choose the
 * concrete subclass that fills the fields. The overloads without a component argument differ from
 * the deprecated ones only in passing DataBindingUtil.getDefaultComponent(). Each field is
 * assigned once, in the constructor, and never reassigned.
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

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView;

public abstract class ActivityVerifyIdentifyBinding extends ViewDataBinding {
    /**
     * Typed as the custom EmailAutoCompleteTextView rather than a plain TextView, so callers can
     * reach that class's own methods without a cast.
     */
    @NonNull
    public final EmailAutoCompleteTextView etVerifySelfEmail;

    @NonNull
    public final CleanEditText etVerifySelfMobile;

    @NonNull
    public final CleanEditText etVerifySelfName;

    @NonNull
    public final TextView etVerifySelfNext;

    @NonNull
    public final ImageView ivVerifyDelEmail;

    @NonNull
    public final ImageView ivVerifySelfDown;

    /**
     * tvEmail, tvName and tvPhone are held only as View, so reading or setting text on them needs
     * a cast first.
     */
    @NonNull
    public final View tvEmail;

    @NonNull
    public final View tvName;

    @NonNull
    public final View tvPhone;

    @NonNull
    public final TextView tvVerifySelfCode;

    @NonNull
    public final TextView tvVerifySelfEmailNull;

    @NonNull
    public final TextView tvVerifySelfEmailTip;

    @NonNull
    public final TextView tvVerifySelfNameNull;

    @NonNull
    public final TextView tvVerifySelfNotice;

    @NonNull
    public final TextView tvVerifySelfPhoneNull;

    @NonNull
    public final TextView tvVerifySelfTip;

    @NonNull
    public final View view;

    /**
     * The view arguments after _localFieldCount must arrive in the same order as the fields. A
     * subclass that passes them in another order wires a field to the wrong view, and a cast that
     * does not match the view type fails with ClassCastException.
     */
    protected ActivityVerifyIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EmailAutoCompleteTextView etVerifySelfEmail, CleanEditText etVerifySelfMobile,
                                            CleanEditText etVerifySelfName, TextView etVerifySelfNext, ImageView ivVerifyDelEmail,
                                            ImageView ivVerifySelfDown, View tvEmail, View tvName, View tvPhone, TextView tvVerifySelfCode,
                                            TextView tvVerifySelfEmailNull, TextView tvVerifySelfEmailTip, TextView tvVerifySelfNameNull,
                                            TextView tvVerifySelfNotice, TextView tvVerifySelfPhoneNull, TextView tvVerifySelfTip,
                                            View view) {
        // _localFieldCount is the number of observable local fields the base class tracks; the
        // Impl shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etVerifySelfEmail = etVerifySelfEmail;
        this.etVerifySelfMobile = etVerifySelfMobile;
        this.etVerifySelfName = etVerifySelfName;
        this.etVerifySelfNext = etVerifySelfNext;
        this.ivVerifyDelEmail = ivVerifyDelEmail;
        this.ivVerifySelfDown = ivVerifySelfDown;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvVerifySelfCode = tvVerifySelfCode;
        this.tvVerifySelfEmailNull = tvVerifySelfEmailNull;
        this.tvVerifySelfEmailTip = tvVerifySelfEmailTip;
        this.tvVerifySelfNameNull = tvVerifySelfNameNull;
        this.tvVerifySelfNotice = tvVerifySelfNotice;
        this.tvVerifySelfPhoneNull = tvVerifySelfPhoneNull;
        this.tvVerifySelfTip = tvVerifySelfTip;
        this.view = view;
    }

    /**
     * root may be null. The inflated tree is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityVerifyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but every three-argument inflate call still reaches it. component is forwarded
     * unchanged and may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityVerifyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyIdentifyBinding>inflateInternal(inflater, R.layout.activity_verify_identify, root, attachToRoot, component);
    }

    /**
     * Equivalent to a null root with attachToRoot false, so the returned root view has no parent.
     */
    @NonNull
    public static ActivityVerifyIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyIdentifyBinding>inflateInternal(inflater, R.layout.activity_verify_identify, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_verify_identify instead of inflating a new one.
     */
    @NonNull
    public static ActivityVerifyIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding. It relies
     * on the layout id passed in being this class's layout.
     */
    @Deprecated
    @NonNull
    public static ActivityVerifyIdentifyBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (ActivityVerifyIdentifyBinding)bind(component, view, R.layout.activity_verify_identify);
    }
}
