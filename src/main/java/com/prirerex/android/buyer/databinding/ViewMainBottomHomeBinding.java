/*
 * Inflates or wraps the view_main_bottom_home layout and exposes its ConstraintLayout root and
 * four required children as final fields. Every inflate path detaches first and then calls bind.
 * bind checks the children in declaration order and fails fast on the first absent one. The
 * binding only holds view references; it keeps no other state and needs no call order after
 * creation.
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

public final class ViewMainBottomHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backToTop;

    @NonNull
    public final ImageView homeIvIcon;

    @NonNull
    public final FontTextView homeTvName;

    @NonNull
    public final ImageView ivHomeBottomSlideShow;

    private ViewMainBottomHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backToTop, @NonNull ImageView homeIvIcon,
            @NonNull FontTextView homeTvName, @NonNull ImageView ivHomeBottomSlideShow) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.homeIvIcon = homeIvIcon;
        this.homeTvName = homeTvName;
        this.ivHomeBottomSlideShow = ivHomeBottomSlideShow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainBottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: the root gets no parent and no layout params, and the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the root available for
        // bind either way. A parent passed with attachToParent false only supplies layout params.
        View root = inflater.inflate(R.layout.view_main_bottom_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainBottomHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Order checked: backToTop, homeIvIcon, homeTvName, ivHomeBottomSlideShow. For example, a
        // layout lacking both homeTvName and ivHomeBottomSlideShow reports homeTvName, because the
        // block exits at the third check.
        missingId: {
            id = R.id.backToTop;
            ConstraintLayout backToTop = ViewBindings.findChildViewById(rootView, id);
            if (backToTop == null) {
                break missingId;
            }

            id = R.id.homeIvIcon;
            ImageView homeIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIvIcon == null) {
                break missingId;
            }

            id = R.id.homeTvName;
            FontTextView homeTvName = ViewBindings.findChildViewById(rootView, id);
            if (homeTvName == null) {
                break missingId;
            }

            id = R.id.ivHomeBottomSlideShow;
            ImageView ivHomeBottomSlideShow = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeBottomSlideShow == null) {
                break missingId;
            }

            return new ViewMainBottomHomeBinding((ConstraintLayout) rootView, backToTop,
                    homeIvIcon, homeTvName, ivHomeBottomSlideShow);
        }
        // Resolves the id of the first failed lookup to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
