/*
 * Binds the RoundedImageView, the TagFlowLayout and the tvDateAndLocation text view of the
 * item_supplier_tradeshow_gsfuture layout, rooted in a ConstraintLayout. inflate produces the tree
 * and calls bind. bind checks ivPhoto, productTagFlowLayout and tvDateAndLocation in that order,
 * and either returns a binding holding all three or throws naming the first absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 供应商-世貿展-gs未来
 *
 */
public final class ItemSupplierTradeshowGsfutureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivPhoto;

    /**
     * The binding adds no tags and sets no adapter on this view; it only exposes it.
     */
    @NonNull
    public final TagFlowLayout productTagFlowLayout;

    @NonNull
    public final FontTextView tvDateAndLocation;

    /**
     * Private; only bind calls it, after confirming that each argument is non-null.
     */
    private ItemSupplierTradeshowGsfutureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivPhoto, @NonNull TagFlowLayout productTagFlowLayout,
            @NonNull FontTextView tvDateAndLocation) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.productTagFlowLayout = productTagFlowLayout;
        this.tvDateAndLocation = tvDateAndLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupplierTradeshowGsfutureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflater does not resolve the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupplierTradeshowGsfutureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and returns this layout's root. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_supplier_tradeshow_gsfuture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupplierTradeshowGsfutureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id left on that view. For example, a missing
        // productTagFlowLayout gives a message ending in ":id/productTagFlowLayout", even if
        // tvDateAndLocation is also missing.
        missingId: {
            id = R.id.ivPhoto;
            RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.productTagFlowLayout;
            TagFlowLayout productTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (productTagFlowLayout == null) {
                break missingId;
            }

            id = R.id.tvDateAndLocation;
            FontTextView tvDateAndLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAndLocation == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the root of the bound view is
            // another type.
            return new ItemSupplierTradeshowGsfutureBinding((ConstraintLayout) rootView, ivPhoto,
                    productTagFlowLayout, tvDateAndLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
