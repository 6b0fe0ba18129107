/*
 * Gives the dialog_view_more layout typed references to its four text views. The inflate overloads
 * inflate the layout and pass the root to bind, which finds each view by id and builds the binding
 * through the private constructor. No field is ever null once an instance exists, since bind
 * throws instead.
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

public final class DialogViewMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, matching the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView dialogViewMoreTvCancel;

    @NonNull
    public final FontTextView dialogViewMoreTvConfirm;

    @NonNull
    public final FontTextView dialogViewMoreTvDesc;

    @NonNull
    public final FontTextView dialogViewMoreTvTitle;

    private DialogViewMoreBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FontTextView dialogViewMoreTvCancel,
                                 @NonNull FontTextView dialogViewMoreTvConfirm,
                                 @NonNull FontTextView dialogViewMoreTvDesc,
                                 @NonNull FontTextView dialogViewMoreTvTitle) {
        this.rootView = rootView;
        this.dialogViewMoreTvCancel = dialogViewMoreTvCancel;
        this.dialogViewMoreTvConfirm = dialogViewMoreTvConfirm;
        this.dialogViewMoreTvDesc = dialogViewMoreTvDesc;
        this.dialogViewMoreTvTitle = dialogViewMoreTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach give a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. The parent only supplies layout params, and attaching happens
        // by hand below.
        View root = inflater.inflate(R.layout.dialog_view_more, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewMoreBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends the block with its id.
        int id;
        missingId:
        {
            // Cancel, Confirm, Desc and Title are checked in that alphabetical order, so the first
            // absent one is the one reported.
            id = R.id.dialogViewMoreTvCancel;
            FontTextView dialogViewMoreTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogViewMoreTvCancel == null) {
                break missingId;
            }

            id = R.id.dialogViewMoreTvConfirm;
            FontTextView dialogViewMoreTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogViewMoreTvConfirm == null) {
                break missingId;
            }

            id = R.id.dialogViewMoreTvDesc;
            FontTextView dialogViewMoreTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (dialogViewMoreTvDesc == null) {
                break missingId;
            }

            id = R.id.dialogViewMoreTvTitle;
            FontTextView dialogViewMoreTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogViewMoreTvTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found. The root must be a ConstraintLayout, or
            // the cast throws.
            return new DialogViewMoreBinding((ConstraintLayout) rootView, dialogViewMoreTvCancel,
                    dialogViewMoreTvConfirm, dialogViewMoreTvDesc, dialogViewMoreTvTitle);
        }
        // id still holds the failed id, which is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
