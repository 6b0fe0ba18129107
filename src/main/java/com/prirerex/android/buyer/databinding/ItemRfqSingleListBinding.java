/*
 * Wraps the item_rfq_single_list layout, whose root is a CardView, in a ViewBinding that exposes
 * only that root, with no child lookups. inflate builds the view unattached, adds it to the parent
 * only on request, and then gives it to bind, which checks for null and casts it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class ItemRfqSingleListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemRfqSingleListBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRfqSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRfqSingleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching stays under attachToParent. A true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_rfq_single_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRfqSingleListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView fails this cast with a ClassCastException.
        return new ItemRfqSingleListBinding((CardView) rootView);
    }
}
