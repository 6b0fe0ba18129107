/*
 * Inflates or wraps the view_main_bottom_messages layout, holding its ConstraintLayout root, a
 * message icon, a NewMessageCountView and a text label. The inflate overloads funnel into bind,
 * which resolves the three children by id one after another. bind either returns a fully populated
 * binding or throws for the first child it cannot find, so no field is ever left null.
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

import com.example.ktbaselib.view.NewMessageCountView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewMainBottomMessagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeIvMessages;

    @NonNull
    public final NewMessageCountView homeTvMessageCount;

    @NonNull
    public final FontTextView homeTvMessages;

    private ViewMainBottomMessagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeIvMessages, @NonNull NewMessageCountView homeTvMessageCount,
            @NonNull FontTextView homeTvMessages) {
        this.rootView = rootView;
        this.homeIvMessages = homeIvMessages;
        this.homeTvMessageCount = homeTvMessageCount;
        this.homeTvMessages = homeTvMessages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainBottomMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root has no layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainBottomMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred to addView below, so passing attachToParent true with a null parent
        // is not supported.
        View root = inflater.inflate(R.layout.view_main_bottom_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainBottomMessagesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run as homeIvMessages, homeTvMessageCount, homeTvMessages. The id variable always
        // holds the last id tried, and the code after the block reads it.
        missingId: {
            id = R.id.homeIvMessages;
            ImageView homeIvMessages = ViewBindings.findChildViewById(rootView, id);
            if (homeIvMessages == null) {
                break missingId;
            }

            id = R.id.homeTvMessageCount;
            NewMessageCountView homeTvMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (homeTvMessageCount == null) {
                break missingId;
            }

            id = R.id.homeTvMessages;
            FontTextView homeTvMessages = ViewBindings.findChildViewById(rootView, id);
            if (homeTvMessages == null) {
                break missingId;
            }

            return new ViewMainBottomMessagesBinding((ConstraintLayout) rootView, homeIvMessages,
                    homeTvMessageCount, homeTvMessages);
        }
        // Builds the error from the resource name of the id that broke out of the block, rather
        // than reporting a null field later on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
