/*
 * Inflates or wraps the view_main_bottom_trade_show layout and keeps its ConstraintLayout root and
 * two children, an image and a text view. inflate detaches the new root, optionally adds it to a
 * parent, and hands it to bind. bind resolves the children in order and either constructs the
 * binding or throws, naming the missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewMainBottomTradeShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeIvEbadge;

    @NonNull
    public final FontTextView homeTvMessages;

    private ViewMainBottomTradeShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeIvEbadge, @NonNull FontTextView homeTvMessages) {
        this.rootView = rootView;
        this.homeIvEbadge = homeIvEbadge;
        this.homeTvMessages = homeTvMessages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainBottomTradeShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainBottomTradeShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached; a non-null parent is needed only when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_main_bottom_trade_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainBottomTradeShowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Two lookups, homeIvEbadge then homeTvMessages. If either returns null, control skips the
        // return and reaches the exception code.
        missingId: {
            id = R.id.homeIvEbadge;
            ImageView homeIvEbadge = ViewBindings.findChildViewById(rootView, id);
            if (homeIvEbadge == null) {
                break missingId;
            }

            id = R.id.homeTvMessages;
            FontTextView homeTvMessages = ViewBindings.findChildViewById(rootView, id);
            if (homeTvMessages == null) {
                break missingId;
            }

            return new ViewMainBottomTradeShowBinding((ConstraintLayout) rootView, homeIvEbadge,
                    homeTvMessages);
        }
        // The message uses the resource name of the failed id, so a layout lacking homeIvEbadge
        // reports that id even if homeTvMessages is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
