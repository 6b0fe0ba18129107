/*
 * Inflates the item_product_detail_dialog_attributes_list layout and binds its ConstraintLayout
 * root and two FontTextView children, reusing the same field and ID names as the attributes list
 * binding above. bind resolves the children once and refuses to build an instance unless both are
 * present.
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

public final class ItemProductDetailDialogAttributesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView itemProductAttributesTvKey;

    @NonNull
    public final FontTextView itemProductAttributesTvValue;

    private ItemProductDetailDialogAttributesListBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemProductDetailDialogAttributesListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached, and any layout_ attributes on it cannot be
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailDialogAttributesListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the attach flag is handled below so bind
        // always gets the inflated root rather than parent.
        View root = inflater.inflate(R.layout.item_product_detail_dialog_attributes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailDialogAttributesListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findChildViewById searches below rootView only, so the ID names shared with the other
        // attributes layout do not clash.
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

            return new ItemProductDetailDialogAttributesListBinding((ConstraintLayout) rootView, itemProductAttributesTvKey, itemProductAttributesTvValue);
        }
        // id holds whichever lookup failed, e.g. itemProductAttributesTvKey if the key view is
        // absent, since it is checked first and the second lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
