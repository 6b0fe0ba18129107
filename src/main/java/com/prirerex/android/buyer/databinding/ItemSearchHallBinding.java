/*
 * Binds the item_search_hall layout, whose root is itself a TextView. Both the root and tvHall
 * refer to that same view, so no child lookup is needed. bind only checks for null and casts.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class ItemSearchHallBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvHall;

    private ItemSearchHallBinding(@NonNull TextView rootView, @NonNull TextView tvHall) {
        this.rootView = rootView;
        this.tvHall = tvHall;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params while attachToParent decides whether to add the view. A
        // true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_search_hall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvHall is the root cast to TextView, not a child found by id. A root of any other type
        // throws a ClassCastException here.
        TextView tvHall = (TextView) rootView;

        return new ItemSearchHallBinding((TextView) rootView, tvHall);
    }
}
