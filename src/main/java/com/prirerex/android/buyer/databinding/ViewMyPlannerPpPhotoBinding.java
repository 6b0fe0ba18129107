/*
 * Inflates or wraps the view_my_planner_pp_photo layout, whose ConstraintLayout root holds a
 * single RoundedImageView. inflate detaches the root, optionally adds it to a parent, and calls
 * bind. bind either finds the image by id or throws.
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

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMyPlannerPpPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivPpPhoto;

    private ViewMyPlannerPpPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivPpPhoto) {
        this.rootView = rootView;
        this.ivPpPhoto = ivPpPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyPlannerPpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyPlannerPpPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true, addView needs the parent to be non-null.
        View root = inflater.inflate(R.layout.view_my_planner_pp_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyPlannerPpPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view when it is missing.
        int id;
        // With one required child, the block exits only when ivPpPhoto is absent; otherwise the
        // return inside it runs.
        missingId: {
            id = R.id.ivPpPhoto;
            RoundedImageView ivPpPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPpPhoto == null) {
                break missingId;
            }

            return new ViewMyPlannerPpPhotoBinding((ConstraintLayout) rootView, ivPpPhoto);
        }
        // Resolves the ivPpPhoto id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
