/*
 * Wraps the views of the product-detail top title layout: a nested ConstraintLayout, image
 * buttons, two ConstraintLayout Groups, a TabLayout and a message count view. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the thirteen ids in order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id. The class stores only these references and never changes the views itself.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.NewMessageCountView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewProductDetailTopTitleBinding implements ViewBinding {
    /**
     * A ConstraintLayout nested inside the root, separate from the root view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout productDetailClTitle;
    @NonNull
    public final ImageView productDetailIvBack;
    @NonNull
    public final ImageView productDetailIvCollect;
    @NonNull
    public final ImageView productDetailIvMore;
    @NonNull
    public final ImageView productDetailIvSearchIcon;
    @NonNull
    public final ImageView productDetailIvShare;
    /**
     * androidx Group views control the visibility of the views they reference, so setting
     * visibility on either group affects all its member views together.
     */
    @NonNull
    public final Group productDetailTitleDefaultPage;
    @NonNull
    public final Group productDetailTitleTabDefaultPage;
    /**
     * Typed as plain View, so only View methods are reachable here whatever the layout uses at
     * this id.
     */
    @NonNull
    public final View productDetailTvMessageClick;
    @NonNull
    public final NewMessageCountView productDetailTvMessageCount;
    @NonNull
    public final FontTextView productDetailTvSearch;
    @NonNull
    public final View productDetailTvTitleView;
    @NonNull
    public final TabLayout productDetailTyTitle;
    /**
     * Kept private and reached via getRoot; bind's cast makes sure it is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind can construct, so each field holds a view bind already found. Assignment is purely
     * positional.
     */
    private ViewProductDetailTopTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout productDetailClTitle, @NonNull ImageView productDetailIvBack,
            @NonNull ImageView productDetailIvCollect, @NonNull ImageView productDetailIvMore,
            @NonNull ImageView productDetailIvSearchIcon, @NonNull ImageView productDetailIvShare,
            @NonNull Group productDetailTitleDefaultPage, @NonNull Group productDetailTitleTabDefaultPage,
            @NonNull View productDetailTvMessageClick,
            @NonNull NewMessageCountView productDetailTvMessageCount,
            @NonNull FontTextView productDetailTvSearch, @NonNull View productDetailTvTitleView,
            @NonNull TabLayout productDetailTyTitle) {
        this.rootView = rootView;
        this.productDetailClTitle = productDetailClTitle;
        this.productDetailIvBack = productDetailIvBack;
        this.productDetailIvCollect = productDetailIvCollect;
        this.productDetailIvMore = productDetailIvMore;
        this.productDetailIvSearchIcon = productDetailIvSearchIcon;
        this.productDetailIvShare = productDetailIvShare;
        this.productDetailTitleDefaultPage = productDetailTitleDefaultPage;
        this.productDetailTitleTabDefaultPage = productDetailTitleTabDefaultPage;
        this.productDetailTvMessageClick = productDetailTvMessageClick;
        this.productDetailTvMessageCount = productDetailTvMessageCount;
        this.productDetailTvSearch = productDetailTvSearch;
        this.productDetailTvTitleView = productDetailTvTitleView;
        this.productDetailTyTitle = productDetailTyTitle;
    }

    /**
     * Returns the root given to bind, the view that must be placed in a hierarchy for this title
     * to show.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root gets no parent layout params and is left
     * detached for the caller to add.
     */
    @NonNull
    public static ViewProductDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; attaching happens afterwards
     * through addView when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ViewProductDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_product_detail_top_title, parent, false);
        if (attachToParent) {
            // The inflater is called with attachToRoot false so that it returns the layout's own
            // root; otherwise parent would come back and bind would search the wrong view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout containing all thirteen ids; a missing id gives
     * NullPointerException, and a wrong class at an id or at the root gives ClassCastException.
     */
    @NonNull
    public static ViewProductDetailTopTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On the first null lookup, break leaves this block with id still holding that lookup's
        // id, and no later ids are tried.
        missingId: {
            // Lookups follow field order; for example, if only productDetailTyTitle is missing,
            // all twelve earlier lookups succeed and id ends at R.id.productDetailTyTitle.
            id = R.id.productDetailClTitle;
            ConstraintLayout productDetailClTitle = ViewBindings.findChildViewById(rootView, id);
            if (productDetailClTitle == null) {
                break missingId;
            }

            id = R.id.productDetailIvBack;
            ImageView productDetailIvBack = ViewBindings.findChildViewById(rootView, id);
            if (productDetailIvBack == null) {
                break missingId;
            }

            id = R.id.productDetailIvCollect;
            ImageView productDetailIvCollect = ViewBindings.findChildViewById(rootView, id);
            if (productDetailIvCollect == null) {
                break missingId;
            }

            id = R.id.productDetailIvMore;
            ImageView productDetailIvMore = ViewBindings.findChildViewById(rootView, id);
            if (productDetailIvMore == null) {
                break missingId;
            }

            id = R.id.productDetailIvSearchIcon;
            ImageView productDetailIvSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (productDetailIvSearchIcon == null) {
                break missingId;
            }

            id = R.id.productDetailIvShare;
            ImageView productDetailIvShare = ViewBindings.findChildViewById(rootView, id);
            if (productDetailIvShare == null) {
                break missingId;
            }

            // The two Group lookups share a type, so their order here and in the constructor call
            // is what keeps each field tied to its id.
            id = R.id.productDetailTitleDefaultPage;
            Group productDetailTitleDefaultPage = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleDefaultPage == null) {
                break missingId;
            }

            id = R.id.productDetailTitleTabDefaultPage;
            Group productDetailTitleTabDefaultPage = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTitleTabDefaultPage == null) {
                break missingId;
            }

            id = R.id.productDetailTvMessageClick;
            View productDetailTvMessageClick = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvMessageClick == null) {
                break missingId;
            }

            id = R.id.productDetailTvMessageCount;
            NewMessageCountView productDetailTvMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvMessageCount == null) {
                break missingId;
            }

            id = R.id.productDetailTvSearch;
            FontTextView productDetailTvSearch = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvSearch == null) {
                break missingId;
            }

            id = R.id.productDetailTvTitleView;
            View productDetailTvTitleView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTvTitleView == null) {
                break missingId;
            }

            id = R.id.productDetailTyTitle;
            TabLayout productDetailTyTitle = ViewBindings.findChildViewById(rootView, id);
            if (productDetailTyTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the arguments must stay in
            // constructor parameter order.
            return new ViewProductDetailTopTitleBinding((ConstraintLayout) rootView, productDetailClTitle, productDetailIvBack, productDetailIvCollect, productDetailIvMore, productDetailIvSearchIcon, productDetailIvShare, productDetailTitleDefaultPage, productDetailTitleTabDefaultPage, productDetailTvMessageClick, productDetailTvMessageCount, productDetailTvSearch, productDetailTvTitleView, productDetailTyTitle);
        }
        // Converts the stored id to its package:type/entry resource name for the message, such as
        // one ending in id/productDetailTyTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
