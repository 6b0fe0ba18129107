/*
 * Inflates or wraps the view_notification_list_end layout, keeping its ConstraintLayout root, a
 * FontTextView and two plain side views. Each inflate path detaches the root, optionally adds it
 * to a parent, and passes it to bind. bind finds the three children by id in a fixed order and
 * returns the binding, or throws with the name of the first missing id.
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

public final class ViewNotificationListEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView theEnd;

    /**
     * Typed as plain View, so any view class carrying this id in the layout satisfies bind.
     */
    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    private ViewNotificationListEndBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView theEnd, @NonNull View viewLeft, @NonNull View viewRight) {
        this.rootView = rootView;
        this.theEnd = theEnd;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationListEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificationListEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_notification_list_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationListEndBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run in the order theEnd, viewLeft, viewRight. If viewLeft and viewRight are both
        // missing, only viewLeft is reported.
        missingId: {
            id = R.id.theEnd;
            FontTextView theEnd = ViewBindings.findChildViewById(rootView, id);
            if (theEnd == null) {
                break missingId;
            }

            id = R.id.viewLeft;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            return new ViewNotificationListEndBinding((ConstraintLayout) rootView, theEnd,
                    viewLeft, viewRight);
        }
        // Turns the failing id into its resource name so the exception identifies the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
