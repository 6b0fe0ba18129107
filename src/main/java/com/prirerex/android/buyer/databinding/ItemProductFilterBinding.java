/*
 * Inflates the item_product_filter layout and binds its ConstraintLayout root to five children: an
 * ImageView, a LinearLayout, a RecyclerView, a FontTextView and a plain View. bind finds each by
 * ID in a fixed order and throws on the first one absent, so every public field is non-null on a
 * built instance. The RecyclerView is only referenced here; no adapter or layout manager is set.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvChildren;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Typed as plain View, so any view class carrying the viewLine ID is accepted.
     */
    @NonNull
    public final View viewLine;

    private ItemProductFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivShow, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rvChildren, @NonNull FontTextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivShow = ivShow;
        this.llTitle = llTitle;
        this.rvChildren = rvChildren;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated root only in non-attaching mode, so attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.item_product_filter, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its ID before searching, so the code after this block can name the
        // view that ended it.
        missingId: {
            id = R.id.ivShow;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.llTitle;
            // findChildViewById returns whatever view has the ID; if it is not a LinearLayout, the
            // assignment throws ClassCastException rather than reaching the null check.
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rvChildren;
            RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
            if (rvChildren == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemProductFilterBinding((ConstraintLayout) rootView, ivShow, llTitle,
                    rvChildren, tvTitle, viewLine);
        }
        // For example, a layout without rvChildren gets past ivShow and llTitle and then reports
        // package:id/rvChildren.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
