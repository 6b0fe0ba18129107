/*
 * Holds typed references to the nineteen child views of the supplier-information layout, plus its
 * ConstraintLayout root, so callers reach them without repeated view lookups. Both inflate
 * overloads inflate that layout and pass the result to bind, and bind can also wrap a view that
 * was inflated elsewhere. bind looks up each id in a fixed order, and the first id it cannot find
 * ends the work with a NullPointerException naming that id. A returned binding therefore has every
 * field set. The instance keeps no other state and does not touch the views after construction.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.BrochureView;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;

public final class ViewProductDetailSupplierInfoBinding implements ViewBinding {
    /**
     * Public, final and never null in any instance: the only constructor is private, and bind
     * calls it only after every lookup has succeeded, so callers may read these fields without
     * null checks.
     */
    @NonNull
    public final FontTextView TvTradeShowInfoAfter;
    @NonNull
    public final FontTextView TvTradeShowInfoFront;
    @NonNull
    public final ImageView ivVerifiedSupplierLogo;
    @NonNull
    public final LinearLayout llProductDetailTvTradeShowInfo;
    @NonNull
    public final BrochureView productDetailBrochureFile;
    @NonNull
    public final FontTextView productDetailBtnFollow;
    @NonNull
    public final FontTextView productDetailBtnVisitStore;
    @NonNull
    public final ImageView productDetailIvNationalFlag;
    /**
     * Typed only as View, so callers get just the View API here, whatever subclass the layout
     * places at this id.
     */
    @NonNull
    public final View productDetailSupplierDetail;
    @NonNull
    public final SupplierFlagView productDetailSupplierFlagView;
    @NonNull
    public final FontTextView productDetailTvCountryCode;
    @NonNull
    public final FontTextView productDetailTvEmployees;
    @NonNull
    public final FontTextView productDetailTvEmployeesValue;
    @NonNull
    public final FontTextView productDetailTvManufacturer;
    @NonNull
    public final FontTextView productDetailTvResponseRate;
    @NonNull
    public final FontTextView productDetailTvResponseRateValue;
    @NonNull
    public final FontTextView productDetailTvResponseTime;
    @NonNull
    public final FontTextView productDetailTvResponseValue;
    @NonNull
    public final FontTextView productDetailTvSupplierName;
    /**
     * Private and exposed through getRoot; bind casts the passed view to ConstraintLayout before
     * it reaches this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind. It only stores its arguments and does no checking
     * of its own, so any null or mismatched argument would pass straight into a field.
     */
    private ViewProductDetailSupplierInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView TvTradeShowInfoAfter, @NonNull FontTextView TvTradeShowInfoFront,
            @NonNull ImageView ivVerifiedSupplierLogo, @NonNull LinearLayout llProductDetailTvTradeShowInfo,
            @NonNull BrochureView productDetailBrochureFile, @NonNull FontTextView productDetailBtnFollow,
            @NonNull FontTextView productDetailBtnVisitStore, @NonNull ImageView productDetailIvNationalFlag,
            @NonNull View productDetailSupplierDetail,
            @NonNull SupplierFlagView productDetailSupplierFlagView, @NonNull FontTextView productDetailTvCountryCode,
            @NonNull FontTextView productDetailTvEmployees, @NonNull FontTextView productDetailTvEmployeesValue,
            @NonNull FontTextView productDetailTvManufacturer, @NonNull FontTextView productDetailTvResponseRate,
            @NonNull FontTextView productDetailTvResponseRateValue,
            @NonNull FontTextView productDetailTvResponseTime, @NonNull FontTextView productDetailTvResponseValue,
            @NonNull FontTextView productDetailTvSupplierName) {
        this.rootView = rootView;
        this.TvTradeShowInfoAfter = TvTradeShowInfoAfter;
        this.TvTradeShowInfoFront = TvTradeShowInfoFront;
        this.ivVerifiedSupplierLogo = ivVerifiedSupplierLogo;
        this.llProductDetailTvTradeShowInfo = llProductDetailTvTradeShowInfo;
        this.productDetailBrochureFile = productDetailBrochureFile;
        this.productDetailBtnFollow = productDetailBtnFollow;
        this.productDetailBtnVisitStore = productDetailBtnVisitStore;
        this.productDetailIvNationalFlag = productDetailIvNationalFlag;
        this.productDetailSupplierDetail = productDetailSupplierDetail;
        this.productDetailSupplierFlagView = productDetailSupplierFlagView;
        this.productDetailTvCountryCode = productDetailTvCountryCode;
        this.productDetailTvEmployees = productDetailTvEmployees;
        this.productDetailTvEmployeesValue = productDetailTvEmployeesValue;
        this.productDetailTvManufacturer = productDetailTvManufacturer;
        this.productDetailTvResponseRate = productDetailTvResponseRate;
        this.productDetailTvResponseRateValue = productDetailTvResponseRateValue;
        this.productDetailTvResponseTime = productDetailTvResponseTime;
        this.productDetailTvResponseValue = productDetailTvResponseValue;
        this.productDetailTvSupplierName = productDetailTvSupplierName;
    }

    /**
     * Returns the very view that was passed to bind. After the one-argument inflate, this root has
     * no parent until the caller adds it somewhere.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent the inflater has nothing to build
     * layout params from, so the root's own layout_ attributes are not applied, and the caller
     * must attach the view.
     */
    @NonNull
    public static ViewProductDetailSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater but attachToRoot is always false, so the parent only
     * supplies layout params for the root. Attaching, when asked for, happens here via addView, so
     * a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ViewProductDetailSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_product_detail_supplier_info, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root as the layout's own root view. With
            // attachToRoot true, LayoutInflater would return parent instead, and bind would then
            // look up the ids under the wrong view.
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup fails, the exception is thrown while the
        // view is already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy carries these ids, for example one inflated elsewhere. The
     * root itself must be a ConstraintLayout, or the cast at the final return throws
     * ClassCastException.
     */
    @NonNull
    public static ViewProductDetailSupplierInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the latest lookup, so when a null result breaks out of this
        // block, id names exactly the view that was missing. A view of another class at an id
        // fails with ClassCastException on assignment rather than the NullPointerException below.
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if only
            // ivVerifiedSupplierLogo is absent, the first two lookups succeed, id is left at
            // R.id.ivVerifiedSupplierLogo, and the later ids are never checked.
            id = R.id.TvTradeShowInfoAfter;
            FontTextView TvTradeShowInfoAfter = ViewBindings.findChildViewById(rootView, id);
            if (TvTradeShowInfoAfter == null) {
                break missingId;
            }

            id = R.id.TvTradeShowInfoFront;
            FontTextView TvTradeShowInfoFront = ViewBindings.findChildViewById(rootView, id);
            if (TvTradeShowInfoFront == null) {
                break missingId;
            }

            id = R.id.ivVerifiedSupplierLogo;
            ImageView ivVerifiedSupplierLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifiedSupplierLogo == null) {
                break missingId;
            }

            id = R.id.llProductDetailTvTradeShowInfo;
            LinearLayout llProductDetailTvTradeShowInfo = ViewBindings.findChildViewById(rootView, id);
            if (llProductDetailTvTradeShowInfo == null) {
                break missingId;
            }

            id = R.id.productDetailBrochureFile;
            BrochureView productDetailBrochureFile = ViewBindings.findChildViewById(rootView, id);
            if (productDetailBrochureFile == null) {
                break missingId;
            }

            id = R.id.productDetailBtnFollow;
            FontTextView productDetailBtnFollow = ViewBindings.findChildViewById(rootView, id);
            if (productDetailBtnFollow == null) {
                break missingId;
            }

            id = R.id.productDetailBtnVisitStore;
            FontTextView productDetailBtnVisitStore = ViewBindings.findChildViewById(rootView, id);
            if (productDetailBtnVisitStore == null) {
                break missingId;
            }

            id = R.id.productDetailIvNationalFlag;
            ImageView productDetailIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
            if (productDetailIvNationalFlag == null) {
                break missingId;
            }

            id = R.id.productDetailSupplierDetail;
            // Assigned as plain View, so any widget class at this id passes; only its presence is
            // checked.
            View productDetailSupplierDetail = ViewBindings.findChildViewById(rootView, id);
            if (productDetailSupplierDetail == null) {
                break missingId;
            }

            id = R.id.productDetailSupplierFlagView;
            SupplierFlagView productDetailSupplierFlagView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailSupplierFlagView == null) {
                break missingId;
            }

            id = R.id.productDetailTvCountryCode;
            FontTextView productDetailTvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvCountryCode == null) {
                break missingId;
            }

            id = R.id.productDetailTvEmployees;
            FontTextView productDetailTvEmployees = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvEmployees == null) {
                break missingId;
            }

            id = R.id.productDetailTvEmployeesValue;
            FontTextView productDetailTvEmployeesValue = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvEmployeesValue == null) {
                break missingId;
            }

            id = R.id.productDetailTvManufacturer;
            FontTextView productDetailTvManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvManufacturer == null) {
                break missingId;
            }

            id = R.id.productDetailTvResponseRate;
            FontTextView productDetailTvResponseRate = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvResponseRate == null) {
                break missingId;
            }

            id = R.id.productDetailTvResponseRateValue;
            FontTextView productDetailTvResponseRateValue = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvResponseRateValue == null) {
                break missingId;
            }

            id = R.id.productDetailTvResponseTime;
            FontTextView productDetailTvResponseTime = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvResponseTime == null) {
                break missingId;
            }

            id = R.id.productDetailTvResponseValue;
            FontTextView productDetailTvResponseValue = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvResponseValue == null) {
                break missingId;
            }

            id = R.id.productDetailTvSupplierName;
            FontTextView productDetailTvSupplierName = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvSupplierName == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned views. All but the root are assigned
            // by position and many share the FontTextView type, so this argument order must match
            // the constructor's parameter order exactly, or fields silently swap views.
            return new ViewProductDetailSupplierInfoBinding((ConstraintLayout) rootView, TvTradeShowInfoAfter, TvTradeShowInfoFront, ivVerifiedSupplierLogo, llProductDetailTvTradeShowInfo, productDetailBrochureFile, productDetailBtnFollow, productDetailBtnVisitStore, productDetailIvNationalFlag, productDetailSupplierDetail, productDetailSupplierFlagView, productDetailTvCountryCode, productDetailTvEmployees, productDetailTvEmployeesValue, productDetailTvManufacturer, productDetailTvResponseRate, productDetailTvResponseRateValue, productDetailTvResponseTime, productDetailTvResponseValue, productDetailTvSupplierName);
        }
        // Runs only after a break. getResourceName turns the int id into its package:type/entry
        // form, so the message reads like Missing required view with ID: <app
        // package>:id/ivVerifiedSupplierLogo.
        String missingId = rootView.getResources().getResourceName(id);
        // No partially filled binding ever escapes; the failure surfaces as a
        // NullPointerException, not a dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
