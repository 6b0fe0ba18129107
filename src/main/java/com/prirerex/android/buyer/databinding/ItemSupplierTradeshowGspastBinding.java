/*
 * Binds the RecyclerView and four text views of the item_supplier_tradeshow_gspast layout, rooted
 * in a ConstraintLayout. inflate builds the tree and passes it to bind. bind checks rvVideoPhoto,
 * tvDateAndLocation, tvLine, tvShape and tvShowName in that order and throws naming the first one
 * it cannot find. Otherwise it returns a binding that only stores the references.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * 供应商-世貿展-past
 *
 */
public final class ItemSupplierTradeshowGspastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Exposed as found. The binding sets no adapter or layout manager, so a caller must set them
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView rvVideoPhoto;

    @NonNull
    public final FontTextView tvDateAndLocation;

    @NonNull
    public final FontTextView tvLine;

    @NonNull
    public final FontTextView tvShape;

    @NonNull
    public final FontTextView tvShowName;

    /**
     * Takes its five views in name order. Four FontTextView parameters are adjacent, so keep the
     * call in bind in the same order, or fields will point at the wrong views.
     */
    private ItemSupplierTradeshowGspastBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvVideoPhoto, @NonNull FontTextView tvDateAndLocation,
            @NonNull FontTextView tvLine, @NonNull FontTextView tvShape,
            @NonNull FontTextView tvShowName) {
        this.rootView = rootView;
        this.rvVideoPhoto = rvVideoPhoto;
        this.tvDateAndLocation = tvDateAndLocation;
        this.tvLine = tvLine;
        this.tvShape = tvShape;
        this.tvShowName = tvShowName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupplierTradeshowGspastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the inflater ignores layout_ attributes on the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupplierTradeshowGspastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so this returns the item root. Attaching by hand below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_supplier_tradeshow_gspast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any addView has already happened when bind runs, so a failed bind leaves the root inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemSupplierTradeshowGspastBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On a miss, the break skips the constructor with id naming the failed view. For example,
        // if tvLine is missing, tvShape and tvShowName are not looked up at all.
        missingId: {
            id = R.id.rvVideoPhoto;
            RecyclerView rvVideoPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoPhoto == null) {
                break missingId;
            }

            id = R.id.tvDateAndLocation;
            FontTextView tvDateAndLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAndLocation == null) {
                break missingId;
            }

            id = R.id.tvLine;
            FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvShape;
            FontTextView tvShape = ViewBindings.findChildViewById(rootView, id);
            if (tvShape == null) {
                break missingId;
            }

            id = R.id.tvShowName;
            FontTextView tvShowName = ViewBindings.findChildViewById(rootView, id);
            if (tvShowName == null) {
                break missingId;
            }

            // Reached only with all five views non-null. The cast needs a ConstraintLayout root.
            return new ItemSupplierTradeshowGspastBinding((ConstraintLayout) rootView, rvVideoPhoto,
                    tvDateAndLocation, tvLine, tvShape, tvShowName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
