/*
 * Binds the item_search_filter_one layout, a RelativeLayout root with a check ImageView and two
 * FontTextViews. inflate creates the view unattached, adds it to the parent when asked, and runs
 * it through bind. bind searches for the three children in declaration order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSearchFilterOneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView filterIvCheck;

    @NonNull
    public final FontTextView filterTvTitle;

    @NonNull
    public final FontTextView filterTvTitleChildren;

    private ItemSearchFilterOneBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView filterIvCheck, @NonNull FontTextView filterTvTitle,
            @NonNull FontTextView filterTvTitleChildren) {
        this.rootView = rootView;
        this.filterIvCheck = filterIvCheck;
        this.filterTvTitle = filterTvTitle;
        this.filterTvTitleChildren = filterTvTitleChildren;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFilterOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFilterOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is left to attachToParent. A
        // true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_search_filter_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFilterOneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id tracks the view being searched for. For example, if filterIvCheck and
            // filterTvTitle exist but filterTvTitleChildren does not, the break leaves id as
            // R.id.filterTvTitleChildren.
            id = R.id.filterIvCheck;
            ImageView filterIvCheck = ViewBindings.findChildViewById(rootView, R.id.filterIvCheck);
            if (filterIvCheck == null) {
                break missingId;
            }

            id = R.id.filterTvTitle;
            FontTextView filterTvTitle = ViewBindings.findChildViewById(rootView, R.id.filterTvTitle);
            if (filterTvTitle == null) {
                break missingId;
            }

            id = R.id.filterTvTitleChildren;
            FontTextView filterTvTitleChildren = ViewBindings.findChildViewById(rootView, R.id.filterTvTitleChildren);
            if (filterTvTitleChildren == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only once all three children are found, so missing
            // views are reported before a wrong root type.
            return new ItemSearchFilterOneBinding((RelativeLayout) rootView, filterIvCheck,
                    filterTvTitle, filterTvTitleChildren);
        }
        // getResourceName turns the id into its package:type/entry name for a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
