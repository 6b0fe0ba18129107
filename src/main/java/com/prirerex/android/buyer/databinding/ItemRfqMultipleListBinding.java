/*
 * Holds typed references to the views of the item_rfq_multiple_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree unattached and hand it to bind.
 * bind looks up each required child by id in a fixed order and then does one of two things. It
 * either returns a binding holding all of them, or it throws an exception naming the first id it
 * could not find. The fields are set once in the private constructor and are final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemRfqMultipleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root rather than by
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout clRfqMultipleListItem;

    @NonNull
    public final Group itemRfqGroup;

    @NonNull
    public final ImageView itemRfqIvViewMoreSupplierIcon;

    @NonNull
    public final RecyclerView itemRfqMultipleRLV;

    @NonNull
    public final FontTextView itemRfqTvViewMoreSupplier;

    @NonNull
    public final LinearLayout llMoreRfi;

    private ItemRfqMultipleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRfqMultipleListItem, @NonNull Group itemRfqGroup,
            @NonNull ImageView itemRfqIvViewMoreSupplierIcon, @NonNull RecyclerView itemRfqMultipleRLV,
            @NonNull FontTextView itemRfqTvViewMoreSupplier, @NonNull LinearLayout llMoreRfi) {
        this.rootView = rootView;
        this.clRfqMultipleListItem = clRfqMultipleListItem;
        this.itemRfqGroup = itemRfqGroup;
        this.itemRfqIvViewMoreSupplierIcon = itemRfqIvViewMoreSupplierIcon;
        this.itemRfqMultipleRLV = itemRfqMultipleRLV;
        this.itemRfqTvViewMoreSupplier = itemRfqTvViewMoreSupplier;
        this.llMoreRfi = llMoreRfi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRfqMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRfqMultipleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, while attaching is left to
        // attachToParent. If that flag is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_rfq_multiple_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRfqMultipleListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast, not searched for. A root that is not a ConstraintLayout fails here
            // with a ClassCastException before any child lookup.
            ConstraintLayout clRfqMultipleListItem = (ConstraintLayout) rootView;

            // id is updated before each lookup so that, after a break, it names the view that was
            // missing. For example, if the group is found but the icon is not, id holds
            // R.id.itemRfqIvViewMoreSupplierIcon.
            id = R.id.itemRfqGroup;
            Group itemRfqGroup = ViewBindings.findChildViewById(rootView, R.id.itemRfqGroup);
            if (itemRfqGroup == null) {
                break missingId;
            }

            id = R.id.itemRfqIvViewMoreSupplierIcon;
            ImageView itemRfqIvViewMoreSupplierIcon = ViewBindings.findChildViewById(rootView,
                    R.id.itemRfqIvViewMoreSupplierIcon);
            if (itemRfqIvViewMoreSupplierIcon == null) {
                break missingId;
            }

            id = R.id.itemRfqMultipleRLV;
            RecyclerView itemRfqMultipleRLV = ViewBindings.findChildViewById(rootView, R.id.itemRfqMultipleRLV);
            if (itemRfqMultipleRLV == null) {
                break missingId;
            }

            id = R.id.itemRfqTvViewMoreSupplier;
            FontTextView itemRfqTvViewMoreSupplier = ViewBindings.findChildViewById(rootView,
                    R.id.itemRfqTvViewMoreSupplier);
            if (itemRfqTvViewMoreSupplier == null) {
                break missingId;
            }

            id = R.id.llMoreRfi;
            LinearLayout llMoreRfi = ViewBindings.findChildViewById(rootView, R.id.llMoreRfi);
            if (llMoreRfi == null) {
                break missingId;
            }

            return new ItemRfqMultipleListBinding((ConstraintLayout) rootView, clRfqMultipleListItem,
                    itemRfqGroup, itemRfqIvViewMoreSupplierIcon, itemRfqMultipleRLV, itemRfqTvViewMoreSupplier,
                    llMoreRfi);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so a
        // missing llMoreRfi is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
