/*
 * Binds the item_scan_history_supplier_layout card. It looks up a rounded supplier image, a
 * SupplierFlagView and three FontTextViews by id, in declaration order. inflate builds the card
 * unattached, adds it to the parent only when asked, and always finishes through bind. bind
 * returns a binding only after every one of the five views is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemScanHistorySupplierLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView imgSupplier;

    @NonNull
    public final FontTextView itemTvSupplierName;

    @NonNull
    public final SupplierFlagView supplierFlagView;

    @NonNull
    public final FontTextView tvScanDate;

    @NonNull
    public final FontTextView tvSupplierViewMore;

    private ItemScanHistorySupplierLayoutBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView imgSupplier, @NonNull FontTextView itemTvSupplierName,
            @NonNull SupplierFlagView supplierFlagView, @NonNull FontTextView tvScanDate,
            @NonNull FontTextView tvSupplierViewMore) {
        this.rootView = rootView;
        this.imgSupplier = imgSupplier;
        this.itemTvSupplierName = itemTvSupplierName;
        this.supplierFlagView = supplierFlagView;
        this.tvScanDate = tvScanDate;
        this.tvSupplierViewMore = tvSupplierViewMore;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanHistorySupplierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params are applied and the card is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanHistorySupplierLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params even when the card is not attached. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_scan_history_supplier_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanHistorySupplierLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves id pointing at the view that was
            // absent. For example, a layout without the flag view stops with id equal to
            // R.id.supplierFlagView.
            id = R.id.imgSupplier;
            RoundedImageView imgSupplier = ViewBindings.findChildViewById(rootView, R.id.imgSupplier);
            if (imgSupplier == null) {
                break missingId;
            }

            id = R.id.itemTvSupplierName;
            FontTextView itemTvSupplierName = ViewBindings.findChildViewById(rootView, R.id.itemTvSupplierName);
            if (itemTvSupplierName == null) {
                break missingId;
            }

            id = R.id.supplierFlagView;
            SupplierFlagView supplierFlagView = ViewBindings.findChildViewById(rootView, R.id.supplierFlagView);
            if (supplierFlagView == null) {
                break missingId;
            }

            id = R.id.tvScanDate;
            FontTextView tvScanDate = ViewBindings.findChildViewById(rootView, R.id.tvScanDate);
            if (tvScanDate == null) {
                break missingId;
            }

            id = R.id.tvSupplierViewMore;
            FontTextView tvSupplierViewMore = ViewBindings.findChildViewById(rootView, R.id.tvSupplierViewMore);
            if (tvSupplierViewMore == null) {
                break missingId;
            }

            // The cast to CardView runs only after all children are present, so a missing view is
            // reported before a wrong root type.
            return new ItemScanHistorySupplierLayoutBinding((CardView) rootView, imgSupplier,
                    itemTvSupplierName, supplierFlagView, tvScanDate, tvSupplierViewMore);
        }
        // Converts the id to its package:type/entry resource name, so the exception message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
