/*
 * Binds the views of the item_supplier_search_product layout: a RoundedImageView, an ImageView, a
 * ProductTagView, two inner ConstraintLayouts and four FontTextViews. inflate builds the view tree
 * and hands it to bind. bind looks up the nine children in name order and throws naming the first
 * one that is absent. The result only stores references, with the root ConstraintLayout reachable
 * through getRoot.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 *  搜索供应商 - 产品
 */
public final class ItemSupplierSearchProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root and separate from it. Any of its children that are
     * not bound here cannot be reached through this binding.
     */
    @NonNull
    public final ConstraintLayout clProductNum;

    @NonNull
    public final RoundedImageView ivProductPhoto;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ProductTagView orderLabelView;

    /**
     * Another inner ConstraintLayout, not the root despite its name; getRoot returns a different
     * object from this field.
     */
    @NonNull
    public final ConstraintLayout recommendClItemRoot;

    @NonNull
    public final FontTextView tvProductMoq;

    @NonNull
    public final FontTextView tvProductName;

    @NonNull
    public final FontTextView tvProductNum;

    @NonNull
    public final FontTextView tvProductPrice;

    /**
     * Parameters are sorted by name. Four FontTextView parameters sit side by side (tvProductMoq,
     * tvProductName, tvProductNum, tvProductPrice), so a mix-up in the call from bind would still
     * compile and bind each field to the wrong view.
     */
    private ItemSupplierSearchProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clProductNum, @NonNull RoundedImageView ivProductPhoto,
            @NonNull ImageView ivVideo, @NonNull ProductTagView orderLabelView,
            @NonNull ConstraintLayout recommendClItemRoot, @NonNull FontTextView tvProductMoq,
            @NonNull FontTextView tvProductName, @NonNull FontTextView tvProductNum,
            @NonNull FontTextView tvProductPrice) {
        this.rootView = rootView;
        this.clProductNum = clProductNum;
        this.ivProductPhoto = ivProductPhoto;
        this.ivVideo = ivVideo;
        this.orderLabelView = orderLabelView;
        this.recommendClItemRoot = recommendClItemRoot;
        this.tvProductMoq = tvProductMoq;
        this.tvProductName = tvProductName;
        this.tvProductNum = tvProductNum;
        this.tvProductPrice = tvProductPrice;
    }

    /**
     * Returns the ConstraintLayout passed to bind, never recommendClItemRoot or clProductNum.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupplierSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops layout_ attributes on the root; prefer the form with
        // a parent when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupplierSearchProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns this layout's root. Attaching, if asked for, is
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_supplier_search_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing, the root is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemSupplierSearchProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run clProductNum, ivProductPhoto, ivVideo, orderLabelView, recommendClItemRoot,
        // then the four text views. The first null breaks out with id still naming it. For
        // example, if both ivVideo and tvProductPrice are absent, only ivVideo is reported.
        missingId: {
            id = R.id.clProductNum;
            ConstraintLayout clProductNum = ViewBindings.findChildViewById(rootView, id);
            if (clProductNum == null) {
                break missingId;
            }

            id = R.id.ivProductPhoto;
            RoundedImageView ivProductPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivProductPhoto == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.orderLabelView;
            // The lookup result is typed as ProductTagView at this assignment. A view with this id
            // but of another type would fail with ClassCastException rather than be reported as
            // missing.
            ProductTagView orderLabelView = ViewBindings.findChildViewById(rootView, id);
            if (orderLabelView == null) {
                break missingId;
            }

            id = R.id.recommendClItemRoot;
            ConstraintLayout recommendClItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (recommendClItemRoot == null) {
                break missingId;
            }

            id = R.id.tvProductMoq;
            FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
            if (tvProductMoq == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductNum;
            FontTextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNum == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // Only reached with all nine views non-null. The root cast needs the layout root to be
            // a ConstraintLayout.
            return new ItemSupplierSearchProductBinding((ConstraintLayout) rootView, clProductNum,
                    ivProductPhoto, ivVideo, orderLabelView, recommendClItemRoot, tvProductMoq,
                    tvProductName, tvProductNum, tvProductPrice);
        }
        // Converts the failing numeric id into its resource name, so the message reads like
        // "...:id/tvProductMoq" instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
