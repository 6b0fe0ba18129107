/*
 * Inflates or wraps the view_main_bottom_ebadge layout and keeps its ConstraintLayout root and
 * three child views as final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. After construction the binding holds no state beyond these view
 * references.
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

public final class ViewMainBottomEbadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView homeTvMessages;

    @NonNull
    public final ImageView ivHomeBgAnim;

    @NonNull
    public final ImageView ivHomeIpAnim;

    private ViewMainBottomEbadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView homeTvMessages, @NonNull ImageView ivHomeBgAnim,
            @NonNull ImageView ivHomeIpAnim) {
        this.rootView = rootView;
        this.homeTvMessages = homeTvMessages;
        this.ivHomeBgAnim = ivHomeBgAnim;
        this.ivHomeIpAnim = ivHomeIpAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainBottomEbadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root: with no parent, the inflater supplies no layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainBottomEbadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below does that instead, so
        // attachToParent true needs a non-null parent. When a parent is given, it still lets the
        // root's layout params be built.
        View root = inflater.inflate(R.layout.view_main_bottom_ebadge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainBottomEbadgeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in the order homeTvMessages, ivHomeBgAnim, ivHomeIpAnim. If both image views
        // are absent, only ivHomeBgAnim is reported.
        missingId: {
            id = R.id.homeTvMessages;
            FontTextView homeTvMessages = ViewBindings.findChildViewById(rootView, id);
            if (homeTvMessages == null) {
                break missingId;
            }

            id = R.id.ivHomeBgAnim;
            ImageView ivHomeBgAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBgAnim == null) {
                break missingId;
            }

            id = R.id.ivHomeIpAnim;
            ImageView ivHomeIpAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeIpAnim == null) {
                break missingId;
            }

            return new ViewMainBottomEbadgeBinding((ConstraintLayout) rootView, homeTvMessages,
                    ivHomeBgAnim, ivHomeIpAnim);
        }
        // Turns the integer id left by the failed lookup into its full resource name, so the
        // exception says which view is missing instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
