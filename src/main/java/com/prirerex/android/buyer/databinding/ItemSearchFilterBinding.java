/*
 * Binds the item_search_filter layout, a LinearLayout root holding one TagTextView. inflate builds
 * the view unattached, adds it to the parent on request, and passes it to bind. bind returns the
 * binding only when the tag view is found by id, and otherwise throws with that id's resource
 * name.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.TagTextView;
import com.prirerex.android.buyer.R;

public final class ItemSearchFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagTextView tvTagTextView;

    private ItemSearchFilterBinding(@NonNull LinearLayout rootView,
            @NonNull TagTextView tvTagTextView) {
        this.rootView = rootView;
        this.tvTagTextView = tvTagTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching stays under attachToParent. A true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is assigned before the lookup so that the exception below can name tvTagTextView
            // if the search returns null.
            id = R.id.tvTagTextView;
            TagTextView tvTagTextView = ViewBindings.findChildViewById(rootView, R.id.tvTagTextView);
            if (tvTagTextView == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root of the view is not a LinearLayout.
            return new ItemSearchFilterBinding((LinearLayout) rootView, tvTagTextView);
        }
        // The resource name, in package:type/entry form, goes into the message instead of the bare
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
