/*
 * Inflates the item_product_detail_recommend layout and binds its ConstraintLayout root, one
 * RoundedImageView and four FontTextView children to public final fields. The root is exposed
 * twice, through getRoot and as recommendClItemRoot, and both point at the same object. bind
 * resolves the image and the four text views once, in a fixed order, and throws on the first one
 * it cannot find, so a built instance never holds a null field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductDetailRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, kept as a public field so callers can reach it without calling
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout recommendClItemRoot;

    @NonNull
    public final RoundedImageView recommendIvItemPic;

    @NonNull
    public final FontTextView recommendTvItemDesc;

    @NonNull
    public final FontTextView recommendTvItemMoq;

    @NonNull
    public final FontTextView recommendTvItemName;

    @NonNull
    public final FontTextView recommendTvItemPrice;

    private ItemProductDetailRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout recommendClItemRoot,
            @NonNull RoundedImageView recommendIvItemPic,
            @NonNull FontTextView recommendTvItemDesc, @NonNull FontTextView recommendTvItemMoq,
            @NonNull FontTextView recommendTvItemName,
            @NonNull FontTextView recommendTvItemPrice) {
        this.rootView = rootView;
        this.recommendClItemRoot = recommendClItemRoot;
        this.recommendIvItemPic = recommendIvItemPic;
        this.recommendTvItemDesc = recommendTvItemDesc;
        this.recommendTvItemMoq = recommendTvItemMoq;
        this.recommendTvItemName = recommendTvItemName;
        this.recommendTvItemPrice = recommendTvItemPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the layout's root; with attach mode it would
        // return parent, so attachment is done separately.
        View root = inflater.inflate(R.layout.item_product_detail_recommend, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailRecommendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its ID in id, so leaving the block early tells the code after
        // it which view was missing.
        missingId: {
            // Taken straight from the root rather than looked up: findChildViewById searches only
            // below the root, never the root itself.
            ConstraintLayout recommendClItemRoot = (ConstraintLayout) rootView;

            id = R.id.recommendIvItemPic;
            RoundedImageView recommendIvItemPic = ViewBindings.findChildViewById(rootView, id);
            if (recommendIvItemPic == null) {
                break missingId;
            }

            id = R.id.recommendTvItemDesc;
            FontTextView recommendTvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (recommendTvItemDesc == null) {
                break missingId;
            }

            // If this view is missing, the block exits with id still set to recommendTvItemMoq,
            // and the name and price lookups never run.
            id = R.id.recommendTvItemMoq;
            FontTextView recommendTvItemMoq = ViewBindings.findChildViewById(rootView, id);
            if (recommendTvItemMoq == null) {
                break missingId;
            }

            id = R.id.recommendTvItemName;
            FontTextView recommendTvItemName = ViewBindings.findChildViewById(rootView, id);
            if (recommendTvItemName == null) {
                break missingId;
            }

            id = R.id.recommendTvItemPrice;
            FontTextView recommendTvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (recommendTvItemPrice == null) {
                break missingId;
            }

            return new ItemProductDetailRecommendBinding((ConstraintLayout) rootView,
                    recommendClItemRoot, recommendIvItemPic, recommendTvItemDesc,
                    recommendTvItemMoq, recommendTvItemName, recommendTvItemPrice);
        }
        // The resource name comes back in the form package:id/name and ends up in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
