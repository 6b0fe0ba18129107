/*
 * Inflates the item_product_detail_cer_list layout, whose root must be a LinearLayout, and binds
 * one ImageView and two FontTextView children to public final fields. The inflate overloads differ
 * only in how the root is attached; both pass the result to bind, which checks the three children
 * in a fixed order and throws on the first one absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductDetailCerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView itemProductDetailEffectiveTime;

    @NonNull
    public final ImageView itemProductDetailIvCerPic;

    @NonNull
    public final FontTextView itemProductDetailTvDesc;

    /**
     * Reached only from bind, so each field is non-null once an instance exists.
     */
    private ItemProductDetailCerListBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView itemProductDetailEffectiveTime,
            @NonNull ImageView itemProductDetailIvCerPic,
            @NonNull FontTextView itemProductDetailTvDesc) {
        this.rootView = rootView;
        this.itemProductDetailEffectiveTime = itemProductDetailEffectiveTime;
        this.itemProductDetailIvCerPic = itemProductDetailIvCerPic;
        this.itemProductDetailTvDesc = itemProductDetailTvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailCerListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailCerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_detail_cer_list, parent, false);
        // Attaching happens here rather than in the inflater, whose attach mode would return
        // parent instead of the new root; a true flag therefore needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailCerListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declaration order: if both the picture and the description are missing,
        // id still holds itemProductDetailIvCerPic when the block is left, so only that name is
        // reported.
        missingId: {
            id = R.id.itemProductDetailEffectiveTime;
            FontTextView itemProductDetailEffectiveTime = ViewBindings.findChildViewById(rootView, id);
            if (itemProductDetailEffectiveTime == null) {
                break missingId;
            }

            id = R.id.itemProductDetailIvCerPic;
            ImageView itemProductDetailIvCerPic = ViewBindings.findChildViewById(rootView, id);
            if (itemProductDetailIvCerPic == null) {
                break missingId;
            }

            id = R.id.itemProductDetailTvDesc;
            FontTextView itemProductDetailTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (itemProductDetailTvDesc == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast with ClassCastException.
            return new ItemProductDetailCerListBinding((LinearLayout) rootView, itemProductDetailEffectiveTime, itemProductDetailIvCerPic, itemProductDetailTvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
