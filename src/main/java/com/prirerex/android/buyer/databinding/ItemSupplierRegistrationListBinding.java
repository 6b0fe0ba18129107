/*
 * Binds the three text views of the item_supplier_registration_list layout, whose root is a
 * ConstraintLayout. The inflate methods build the view tree and pass it to bind. bind finds
 * tvRegistration, tvRegistrationDesc and tvViewMore in that order and throws on the first one that
 * is absent; otherwise it returns a binding that only keeps the references.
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

/**
 * 供应商-注册
 *
 */
public final class ItemSupplierRegistrationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView tvRegistration;

    @NonNull
    public final FontTextView tvRegistrationDesc;

    @NonNull
    public final FontTextView tvViewMore;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private ItemSupplierRegistrationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView tvRegistration, @NonNull FontTextView tvRegistrationDesc,
            @NonNull FontTextView tvViewMore) {
        this.rootView = rootView;
        this.tvRegistration = tvRegistration;
        this.tvRegistrationDesc = tvRegistrationDesc;
        this.tvViewMore = tvViewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupplierRegistrationListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the inflater does not apply the root's layout_ attributes
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupplierRegistrationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is always this item's root.
        // Attaching is done below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_supplier_registration_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupplierRegistrationListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the constructor and leaves id set to the lookup that
        // failed. For example, with tvViewMore absent, the message ends in ":id/tvViewMore".
        missingId: {
            id = R.id.tvRegistration;
            FontTextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistration == null) {
                break missingId;
            }

            id = R.id.tvRegistrationDesc;
            FontTextView tvRegistrationDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationDesc == null) {
                break missingId;
            }

            id = R.id.tvViewMore;
            FontTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemSupplierRegistrationListBinding((ConstraintLayout) rootView,
                    tvRegistration, tvRegistrationDesc, tvViewMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
