/*
 * Inflates the item_product_filter_more layout and binds its ConstraintLayout root to an
 * ImageView, a RecyclerView, two FontTextViews and a plain View. Both inflate overloads return
 * through bind, which looks up the five children in declaration order and throws on the first
 * missing one, so a built instance has every field set. Fields are final and public, and the root
 * is reachable only through getRoot.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductFilterMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProductFilterNext;

    @NonNull
    public final RecyclerView rvProductFilterItem;

    @NonNull
    public final FontTextView tvProductFilterName;

    @NonNull
    public final FontTextView tvProductFilterTip;

    /**
     * A plain View, so the lookup below accepts any view class with the view ID without a type
     * check.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after all five lookups succeeded.
     */
    private ItemProductFilterMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivProductFilterNext, @NonNull RecyclerView rvProductFilterItem,
            @NonNull FontTextView tvProductFilterName, @NonNull FontTextView tvProductFilterTip,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivProductFilterNext = ivProductFilterNext;
        this.rvProductFilterItem = rvProductFilterItem;
        this.tvProductFilterName = tvProductFilterName;
        this.tvProductFilterTip = tvProductFilterTip;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it stays detached and gets no layout params
        // from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach mode would make the inflater return parent instead of this root, so the flag is
        // applied below instead.
        View root = inflater.inflate(R.layout.item_product_filter_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductFilterMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the ID of the latest lookup, which is the one that failed when the block is
        // left by break.
        missingId: {
            id = R.id.ivProductFilterNext;
            ImageView ivProductFilterNext = ViewBindings.findChildViewById(rootView, id);
            if (ivProductFilterNext == null) {
                break missingId;
            }

            id = R.id.rvProductFilterItem;
            // If this finds a view of another class, the implicit cast to RecyclerView throws
            // ClassCastException before the null check runs.
            RecyclerView rvProductFilterItem = ViewBindings.findChildViewById(rootView, id);
            if (rvProductFilterItem == null) {
                break missingId;
            }

            id = R.id.tvProductFilterName;
            FontTextView tvProductFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductFilterName == null) {
                break missingId;
            }

            id = R.id.tvProductFilterTip;
            FontTextView tvProductFilterTip = ViewBindings.findChildViewById(rootView, id);
            if (tvProductFilterTip == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ItemProductFilterMoreBinding((ConstraintLayout) rootView,
                    ivProductFilterNext, rvProductFilterItem, tvProductFilterName,
                    tvProductFilterTip, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
