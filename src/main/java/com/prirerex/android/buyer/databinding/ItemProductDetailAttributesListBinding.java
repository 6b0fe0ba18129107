/*
 * Inflates the item_product_detail_attributes_list layout and keeps typed references to its
 * ConstraintLayout root and two FontTextView children. Both inflate overloads end in bind, which
 * finds each child by ID once; if one is absent, no instance is built and the exception names the
 * first missing ID.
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

public final class ItemProductDetailAttributesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView itemProductAttributesTvKey;

    @NonNull
    public final FontTextView itemProductAttributesTvValue;

    private ItemProductDetailAttributesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView itemProductAttributesTvKey,
            @NonNull FontTextView itemProductAttributesTvValue) {
        this.rootView = rootView;
        this.itemProductAttributesTvKey = itemProductAttributesTvKey;
        this.itemProductAttributesTvValue = itemProductAttributesTvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailAttributesListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and the inflater has no parent to build its
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailAttributesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the return value; with true the inflater would return
        // parent, so bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_product_detail_attributes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailAttributesListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so breaking out leaves id naming the child that
        // failed and skips the lookups after it.
        missingId: {
            id = R.id.itemProductAttributesTvKey;
            FontTextView itemProductAttributesTvKey = ViewBindings.findChildViewById(rootView, id);
            if (itemProductAttributesTvKey == null) {
                break missingId;
            }

            id = R.id.itemProductAttributesTvValue;
            FontTextView itemProductAttributesTvValue = ViewBindings.findChildViewById(rootView, id);
            if (itemProductAttributesTvValue == null) {
                break missingId;
            }

            return new ItemProductDetailAttributesListBinding((ConstraintLayout) rootView, itemProductAttributesTvKey, itemProductAttributesTvValue);
        }
        // The message then reads, for example, "Missing required view with ID:
        // package:id/itemProductAttributesTvValue" when only the value view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
