/*
 * Binds the views of the item_supplier_rearch layout to typed fields so callers can reach them
 * without repeating lookups. Either inflate the layout through one of the inflate methods, which
 * end in bind, or call bind directly on a view that is already inflated. bind looks up fourteen
 * child views in a fixed order and throws on the first one that is absent. Once built, the binding
 * only holds references: the root FrameLayout, returned by getRoot, and the public final child
 * views, all tied to that one view tree.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 搜索供应商 - item
 *
 */
public final class ItemSupplierRearchBinding implements ViewBinding {
    /**
     * The outer view passed to bind, kept private and exposed only through getRoot as a
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The three rounded image views are separate fields of the same type, so code that fills them
     * must pick One, Two and Three by name rather than by position.
     */
    @NonNull
    public final RoundedImageView ivSupplierOne;

    @NonNull
    public final RoundedImageView ivSupplierThree;

    @NonNull
    public final RoundedImageView ivSupplierTwo;

    @NonNull
    public final LinearLayout llSupplierImg;

    @NonNull
    public final LinearLayout llSupplierInfo;

    @NonNull
    public final SupplierFlagView sfvShow;

    @NonNull
    public final FontTextView supplierBusinessTypes;

    /**
     * An inner ConstraintLayout found below the FrameLayout root. It is a separate view from
     * rootView, so getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout supplierClItemRoot;

    @NonNull
    public final ImageView supplierIvItemPic;

    @NonNull
    public final FontTextView supplierTradeShow;

    @NonNull
    public final FontTextView supplierTvItemName;

    @NonNull
    public final FontTextView supplierTvLocation;

    @NonNull
    public final FontTextView supplierTvPastTime;

    /**
     * Held as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The parameters after rootView are sorted by name (One, Three, Two), not by
     * position on screen. Several of them share a type, so swapping two would still compile; keep
     * the call in bind aligned with this list.
     */
    private ItemSupplierRearchBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivSupplierOne,
            @NonNull RoundedImageView ivSupplierThree, @NonNull RoundedImageView ivSupplierTwo,
            @NonNull LinearLayout llSupplierImg, @NonNull LinearLayout llSupplierInfo,
            @NonNull SupplierFlagView sfvShow, @NonNull FontTextView supplierBusinessTypes,
            @NonNull ConstraintLayout supplierClItemRoot, @NonNull ImageView supplierIvItemPic,
            @NonNull FontTextView supplierTradeShow, @NonNull FontTextView supplierTvItemName,
            @NonNull FontTextView supplierTvLocation, @NonNull FontTextView supplierTvPastTime,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivSupplierOne = ivSupplierOne;
        this.ivSupplierThree = ivSupplierThree;
        this.ivSupplierTwo = ivSupplierTwo;
        this.llSupplierImg = llSupplierImg;
        this.llSupplierInfo = llSupplierInfo;
        this.sfvShow = sfvShow;
        this.supplierBusinessTypes = supplierBusinessTypes;
        this.supplierClItemRoot = supplierClItemRoot;
        this.supplierIvItemPic = supplierIvItemPic;
        this.supplierTradeShow = supplierTradeShow;
        this.supplierTvItemName = supplierTvItemName;
        this.supplierTvLocation = supplierTvLocation;
        this.supplierTvPastTime = supplierTvPastTime;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same FrameLayout on every call; this is the view to add to a container when
     * inflate was called without attaching.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater does not apply the root's layout_ attributes
     * against any container. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static ItemSupplierRearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupplierRearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards, so the inflater
        // returns this item's root rather than the parent. When a parent is given, it still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_supplier_rearch, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true. parent is dereferenced here, so a null
            // parent must come with false.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown after the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, including one made elsewhere. The root must be
     * a FrameLayout, or the cast at the end throws ClassCastException after every lookup has
     * passed.
     */
    @NonNull
    public static ItemSupplierRearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets a failed lookup jump past the constructor to the error path, with
        // id still set to the view that failed. The checks run One, Three, Two, so if both
        // ivSupplierThree and viewLine are absent, only ivSupplierThree is reported, because
        // lookups stop at the first miss.
        missingId: {
            id = R.id.ivSupplierOne;
            // ViewBindings.findChildViewById searches the views under rootView. A null result
            // means the layout in use has no view with this id.
            RoundedImageView ivSupplierOne = ViewBindings.findChildViewById(rootView, id);
            if (ivSupplierOne == null) {
                break missingId;
            }

            id = R.id.ivSupplierThree;
            RoundedImageView ivSupplierThree = ViewBindings.findChildViewById(rootView, id);
            if (ivSupplierThree == null) {
                break missingId;
            }

            id = R.id.ivSupplierTwo;
            RoundedImageView ivSupplierTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivSupplierTwo == null) {
                break missingId;
            }

            id = R.id.llSupplierImg;
            LinearLayout llSupplierImg = ViewBindings.findChildViewById(rootView, id);
            if (llSupplierImg == null) {
                break missingId;
            }

            id = R.id.llSupplierInfo;
            LinearLayout llSupplierInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSupplierInfo == null) {
                break missingId;
            }

            id = R.id.sfvShow;
            SupplierFlagView sfvShow = ViewBindings.findChildViewById(rootView, id);
            if (sfvShow == null) {
                break missingId;
            }

            id = R.id.supplierBusinessTypes;
            FontTextView supplierBusinessTypes = ViewBindings.findChildViewById(rootView, id);
            if (supplierBusinessTypes == null) {
                break missingId;
            }

            id = R.id.supplierClItemRoot;
            ConstraintLayout supplierClItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (supplierClItemRoot == null) {
                break missingId;
            }

            id = R.id.supplierIvItemPic;
            ImageView supplierIvItemPic = ViewBindings.findChildViewById(rootView, id);
            if (supplierIvItemPic == null) {
                break missingId;
            }

            id = R.id.supplierTradeShow;
            FontTextView supplierTradeShow = ViewBindings.findChildViewById(rootView, id);
            if (supplierTradeShow == null) {
                break missingId;
            }

            id = R.id.supplierTvItemName;
            FontTextView supplierTvItemName = ViewBindings.findChildViewById(rootView, id);
            if (supplierTvItemName == null) {
                break missingId;
            }

            id = R.id.supplierTvLocation;
            FontTextView supplierTvLocation = ViewBindings.findChildViewById(rootView, id);
            if (supplierTvLocation == null) {
                break missingId;
            }

            id = R.id.supplierTvPastTime;
            FontTextView supplierTvPastTime = ViewBindings.findChildViewById(rootView, id);
            if (supplierTvPastTime == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null, which is what lets every
            // field be @NonNull.
            return new ItemSupplierRearchBinding((FrameLayout) rootView, ivSupplierOne,
                    ivSupplierThree, ivSupplierTwo, llSupplierImg, llSupplierInfo, sfvShow,
                    supplierBusinessTypes, supplierClItemRoot, supplierIvItemPic, supplierTradeShow,
                    supplierTvItemName, supplierTvLocation, supplierTvPastTime, viewLine);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a failure
        // on viewLine gives a message ending in ":id/viewLine".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
