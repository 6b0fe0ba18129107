/*
 * Gives the dialog_supplier_flag layout typed references to its views. The root is a LinearLayout
 * holding eighteen required descendants: five ConstraintLayout containers and the image and text
 * views shown with them. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each id, casts the root and calls the private constructor, which stores every view in a
 * final field. No field is ever null once an instance exists, because bind throws instead of
 * returning a partial binding.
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
import com.prirerex.android.buyer.ui.view.SupplierViewP;

public final class DialogSupplierFlagBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, unlike the other dialog bindings here, so getRoot returns that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clO2O;

    @NonNull
    public final ConstraintLayout clSupplierRank;

    @NonNull
    public final ConstraintLayout clSupplierYears;

    @NonNull
    public final ConstraintLayout clVerified;

    @NonNull
    public final ConstraintLayout clVerifiedManufacturer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivVerified;

    /**
     * ivVerifiedDesc is a FontTextView and tvO2O is an ImageView. Go by the declared types, not
     * the prefixes, when calling methods on them.
     */
    @NonNull
    public final FontTextView ivVerifiedDesc;

    @NonNull
    public final ImageView ivVerifiedManufacturer;

    @NonNull
    public final FontTextView ivVerifiedManufacturerDesc;

    @NonNull
    public final FontTextView rankingTv;

    /**
     * The only field of the SupplierViewP type. bind assigns the lookup result straight to this
     * type, so a view with this id but of another class fails with a ClassCastException.
     */
    @NonNull
    public final SupplierViewP supplierRank;

    @NonNull
    public final FontTextView supplierYears;

    @NonNull
    public final ImageView tvO2O;

    @NonNull
    public final FontTextView tvO2oDesc;

    @NonNull
    public final FontTextView tvRankDesc;

    @NonNull
    public final FontTextView tvVerifiedManufacturer;

    @NonNull
    public final FontTextView tvYearsDesc;

    /**
     * Private, so instances come only from bind. The arguments follow the same order as the
     * lookups in bind, and each is stored unchanged.
     */
    private DialogSupplierFlagBinding(@NonNull LinearLayout rootView,
                                     @NonNull ConstraintLayout clO2O, @NonNull ConstraintLayout clSupplierRank,
                                     @NonNull ConstraintLayout clSupplierYears,
                                     @NonNull ConstraintLayout clVerified,
                                     @NonNull ConstraintLayout clVerifiedManufacturer,
                                     @NonNull ImageView ivClose, @NonNull ImageView ivVerified,
                                     @NonNull FontTextView ivVerifiedDesc,
                                     @NonNull ImageView ivVerifiedManufacturer,
                                     @NonNull FontTextView ivVerifiedManufacturerDesc,
                                     @NonNull FontTextView rankingTv,
                                     @NonNull SupplierViewP supplierRank,
                                     @NonNull FontTextView supplierYears, @NonNull ImageView tvO2O,
                                     @NonNull FontTextView tvO2oDesc,
                                     @NonNull FontTextView tvRankDesc,
                                     @NonNull FontTextView tvVerifiedManufacturer,
                                     @NonNull FontTextView tvYearsDesc) {
        this.rootView = rootView;
        this.clO2O = clO2O;
        this.clSupplierRank = clSupplierRank;
        this.clSupplierYears = clSupplierYears;
        this.clVerified = clVerified;
        this.clVerifiedManufacturer = clVerifiedManufacturer;
        this.ivClose = ivClose;
        this.ivVerified = ivVerified;
        this.ivVerifiedDesc = ivVerifiedDesc;
        this.ivVerifiedManufacturer = ivVerifiedManufacturer;
        this.ivVerifiedManufacturerDesc = ivVerifiedManufacturerDesc;
        this.rankingTv = rankingTv;
        this.supplierRank = supplierRank;
        this.supplierYears = supplierYears;
        this.tvO2O = tvO2O;
        this.tvO2oDesc = tvO2oDesc;
        this.tvRankDesc = tvRankDesc;
        this.tvVerifiedManufacturer = tvVerifiedManufacturer;
        this.tvYearsDesc = tvYearsDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSupplierFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSupplierFlagBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false and the parent is used only for layout params. Attaching
        // is done by hand below, so the flag passed in never reaches the inflater.
        View root = inflater.inflate(R.layout.dialog_supplier_flag, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            // The root joins the parent before bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSupplierFlagBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block with its id.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with id
        // still set. Only the success path leaves through the return inside it.
        missingId:
        {
            // Lookups follow the id names in alphabetical order, so when several views are missing
            // the one reported is the alphabetically first. For example, with clVerified and
            // tvYearsDesc both absent, clVerified is named.
            id = R.id.clO2O;
            ConstraintLayout clO2O = ViewBindings.findChildViewById(rootView, id);
            if (clO2O == null) {
                break missingId;
            }

            id = R.id.clSupplierRank;
            ConstraintLayout clSupplierRank = ViewBindings.findChildViewById(rootView, id);
            if (clSupplierRank == null) {
                break missingId;
            }

            id = R.id.clSupplierYears;
            ConstraintLayout clSupplierYears = ViewBindings.findChildViewById(rootView, id);
            if (clSupplierYears == null) {
                break missingId;
            }

            id = R.id.clVerified;
            ConstraintLayout clVerified = ViewBindings.findChildViewById(rootView, id);
            if (clVerified == null) {
                break missingId;
            }

            id = R.id.clVerifiedManufacturer;
            ConstraintLayout clVerifiedManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (clVerifiedManufacturer == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivVerified;
            ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivVerified == null) {
                break missingId;
            }

            id = R.id.ivVerifiedDesc;
            FontTextView ivVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifiedDesc == null) {
                break missingId;
            }

            id = R.id.ivVerifiedManufacturer;
            ImageView ivVerifiedManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifiedManufacturer == null) {
                break missingId;
            }

            id = R.id.ivVerifiedManufacturerDesc;
            FontTextView ivVerifiedManufacturerDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifiedManufacturerDesc == null) {
                break missingId;
            }

            id = R.id.rankingTv;
            FontTextView rankingTv = ViewBindings.findChildViewById(rootView, id);
            if (rankingTv == null) {
                break missingId;
            }

            // A view nested inside one of the cl containers is still found from the root. The
            // lookup searches each child's whole subtree, not just the direct children of the
            // root.
            id = R.id.supplierRank;
            SupplierViewP supplierRank = ViewBindings.findChildViewById(rootView, id);
            if (supplierRank == null) {
                break missingId;
            }

            id = R.id.supplierYears;
            FontTextView supplierYears = ViewBindings.findChildViewById(rootView, id);
            if (supplierYears == null) {
                break missingId;
            }

            id = R.id.tvO2O;
            ImageView tvO2O = ViewBindings.findChildViewById(rootView, id);
            if (tvO2O == null) {
                break missingId;
            }

            id = R.id.tvO2oDesc;
            FontTextView tvO2oDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvO2oDesc == null) {
                break missingId;
            }

            id = R.id.tvRankDesc;
            FontTextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRankDesc == null) {
                break missingId;
            }

            id = R.id.tvVerifiedManufacturer;
            FontTextView tvVerifiedManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifiedManufacturer == null) {
                break missingId;
            }

            id = R.id.tvYearsDesc;
            FontTextView tvYearsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsDesc == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast requires the layout's root
            // to be a LinearLayout, or it throws a ClassCastException.
            return new DialogSupplierFlagBinding((LinearLayout) rootView, clO2O, clSupplierRank,
                    clSupplierYears, clVerified, clVerifiedManufacturer, ivClose, ivVerified,
                    ivVerifiedDesc, ivVerifiedManufacturer, ivVerifiedManufacturerDesc, rankingTv,
                    supplierRank, supplierYears, tvO2O, tvO2oDesc, tvRankDesc,
                    tvVerifiedManufacturer, tvYearsDesc);
        }
        // id is the one that failed, and getResourceName gives its full resource name for the
        // message. Any gap, even one deep inside a container, ends binding with this exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
