/*
 * Inflates the item_product_details_quick layout and binds its LinearLayout root with two
 * FontTextViews, tvKey and tvValue. bind looks them up in that order and builds the binding only
 * when both exist; otherwise it throws naming the first absent ID.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductDetailsQuickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView tvKey;

    @NonNull
    public final FontTextView tvValue;

    /**
     * Private, so only bind creates instances, and only after both children are non-null.
     */
    private ItemProductDetailsQuickBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView tvKey, @NonNull FontTextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailsQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailsQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root only when not attaching, which is why attaching happens
        // separately below, with parent required non-null.
        View root = inflater.inflate(R.layout.item_product_details_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailsQuickBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tvKey is missing the block exits with id set to tvKey and tvValue is never searched;
        // if only tvValue is missing, id is tvValue.
        missingId: {
            id = R.id.tvKey;
            FontTextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvValue;
            FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ItemProductDetailsQuickBinding((LinearLayout) rootView, tvKey, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
