/*
 * Binds the two image views, ivPlay and ivShape, of the item_supplier_tradeshow_gspast_video_img
 * layout, whose root is a ConstraintLayout. inflate builds the tree and calls bind, which finds
 * ivPlay and then ivShape and throws naming the first one that is missing.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierTradeshowGspastVideoImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain ImageView, while ivShape is a RoundedImageView, so only ivShape has the
     * rounded-image methods without a cast.
     */
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RoundedImageView ivShape;

    /**
     * Private; instances come only from bind, with both views present.
     */
    private ItemSupplierTradeshowGspastVideoImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPlay, @NonNull RoundedImageView ivShape) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivShape = ivShape;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupplierTradeshowGspastVideoImgBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupplierTradeshowGspastVideoImgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and returned as the item root. Attaching needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_supplier_tradeshow_gspast_video_img, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupplierTradeshowGspastVideoImgBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If ivPlay is absent, the block is left at once and ivShape is never looked up, so the
        // message names ivPlay.
        missingId: {
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivShape;
            RoundedImageView ivShape = ViewBindings.findChildViewById(rootView, id);
            if (ivShape == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown
            // here.
            return new ItemSupplierTradeshowGspastVideoImgBinding((ConstraintLayout) rootView,
                    ivPlay, ivShape);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
