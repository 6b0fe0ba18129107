/*
 * Inflates the item_product_detail_price layout and binds its ConstraintLayout root with the
 * tvCount and tvPrice FontTextViews. inflate hands the new root to bind, which finds both children
 * by ID and throws if either is missing, reporting tvCount first when both are.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductDetailPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView tvCount;

    @NonNull
    public final FontTextView tvPrice;

    private ItemProductDetailPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView tvCount, @NonNull FontTextView tvPrice) {
        // Fields are final and set only here, after bind has found every child.
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the lines below because the inflater's attach mode would return
        // parent, not this layout's root.
        View root = inflater.inflate(R.layout.item_product_detail_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup is what lets the code after the block know which ID was
        // missing.
        missingId: {
            id = R.id.tvCount;
            FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast, not looked up, and must be a ConstraintLayout or this throws
            // ClassCastException.
            return new ItemProductDetailPriceBinding((ConstraintLayout) rootView, tvCount, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
